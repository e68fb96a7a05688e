/*
 * Supplies a DummyCacheDataSource from a DummyDao. Each get call fetches the DAO from its provider
 * and passes it to the static provideDummyCacheDataSource, which delegates to the CacheImplModule
 * singleton and rejects a null result with a NullPointerException via checkNotNullFromProvides.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.cache.DummyCacheDataSource;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao;

public final class CacheImplModule_ProvideDummyCacheDataSourceFactory implements Factory<DummyCacheDataSource> {
  private final Provider<DummyDao> dummyDaoProvider;

  public CacheImplModule_ProvideDummyCacheDataSourceFactory(
      Provider<DummyDao> dummyDaoProvider) {
    this.dummyDaoProvider = dummyDaoProvider;
  }

  /**
   * Caches nothing; each call repeats the provider lookup and the module call.
   */
  @Override
  public DummyCacheDataSource get() {
    return provideDummyCacheDataSource(dummyDaoProvider.get());
  }

  public static CacheImplModule_ProvideDummyCacheDataSourceFactory create(
      Provider<DummyDao> dummyDaoProvider) {
    return new CacheImplModule_ProvideDummyCacheDataSourceFactory(dummyDaoProvider);
  }

  public static DummyCacheDataSource provideDummyCacheDataSource(DummyDao dummyDao) {
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideDummyCacheDataSource(dummyDao));
  }
}
