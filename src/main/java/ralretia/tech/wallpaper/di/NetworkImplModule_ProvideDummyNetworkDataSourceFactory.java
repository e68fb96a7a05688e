/*
 * Supplies a DummyNetworkDataSource built around a DummyApi. get fetches the API object from its
 * provider and passes it to the static provideDummyNetworkDataSource, which delegates to the
 * NetworkImplModule singleton. checkNotNullFromProvides makes a null result from the module fail
 * with a NullPointerException.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.network.DummyNetworkDataSource;
import ralretia.tech.wallpaper.framework.datasource.network.api.DummyApi;

public final class NetworkImplModule_ProvideDummyNetworkDataSourceFactory implements Factory<DummyNetworkDataSource> {
  private final Provider<DummyApi> dummyApiProvider;

  public NetworkImplModule_ProvideDummyNetworkDataSourceFactory(
      Provider<DummyApi> dummyApiProvider) {
    this.dummyApiProvider = dummyApiProvider;
  }

  /**
   * Caches nothing; each call builds its result through the module again.
   */
  @Override
  public DummyNetworkDataSource get() {
    return provideDummyNetworkDataSource(dummyApiProvider.get());
  }

  public static NetworkImplModule_ProvideDummyNetworkDataSourceFactory create(
      Provider<DummyApi> dummyApiProvider) {
    return new NetworkImplModule_ProvideDummyNetworkDataSourceFactory(dummyApiProvider);
  }

  public static DummyNetworkDataSource provideDummyNetworkDataSource(DummyApi dummyApi) {
    return Preconditions.checkNotNullFromProvides(NetworkImplModule.INSTANCE.provideDummyNetworkDataSource(dummyApi));
  }
}
