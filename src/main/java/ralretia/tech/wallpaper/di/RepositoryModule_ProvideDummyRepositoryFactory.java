/*
 * Supplies a DummyRepository from three dependencies: a cache data source, a network data source
 * and AppDispatchers. get pulls one value from each provider and passes them to the static
 * provideDummyRepository, which delegates to the RepositoryModule singleton and throws a
 * NullPointerException via checkNotNullFromProvides if the module returns null. The factory stores
 * only the three providers, never a repository.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.cache.DummyCacheDataSource;
import ralretia.tech.wallpaper.business.data.network.DummyNetworkDataSource;
import ralretia.tech.wallpaper.business.data.repository.DummyRepository;

public final class RepositoryModule_ProvideDummyRepositoryFactory implements Factory<DummyRepository> {
  private final Provider<DummyCacheDataSource> dummyCacheDataSourceProvider;

  private final Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  /**
   * Takes the providers in cache, network, dispatchers order, and create repeats that order, so
   * callers must pass them the same way.
   */
  public RepositoryModule_ProvideDummyRepositoryFactory(
      Provider<DummyCacheDataSource> dummyCacheDataSourceProvider,
      Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.dummyCacheDataSourceProvider = dummyCacheDataSourceProvider;
    this.dummyNetworkDataSourceProvider = dummyNetworkDataSourceProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  /**
   * The providers are queried in cache, network, dispatchers order on every call; nothing is
   * reused, so each call reaches the module with whatever those providers return then.
   */
  @Override
  public DummyRepository get() {
    return provideDummyRepository(dummyCacheDataSourceProvider.get(), dummyNetworkDataSourceProvider.get(), appDispatchersProvider.get());
  }

  public static RepositoryModule_ProvideDummyRepositoryFactory create(
      Provider<DummyCacheDataSource> dummyCacheDataSourceProvider,
      Provider<DummyNetworkDataSource> dummyNetworkDataSourceProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new RepositoryModule_ProvideDummyRepositoryFactory(dummyCacheDataSourceProvider, dummyNetworkDataSourceProvider, appDispatchersProvider);
  }

  /**
   * Can be called directly with ready values, bypassing the providers while keeping the null check
   * on the result.
   */
  public static DummyRepository provideDummyRepository(DummyCacheDataSource dummyCacheDataSource,
      DummyNetworkDataSource dummyNetworkDataSource, AppDispatchers appDispatchers) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideDummyRepository(dummyCacheDataSource, dummyNetworkDataSource, appDispatchers));
  }
}
