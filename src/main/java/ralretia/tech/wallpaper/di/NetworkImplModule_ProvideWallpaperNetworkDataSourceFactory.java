/*
 * Supplies a WallpaperNetworkDataSource built around a WallpaperApi. get obtains the API from the
 * injected provider and passes it to the static provideWallpaperNetworkDataSource, which calls the
 * NetworkImplModule singleton and throws a NullPointerException via checkNotNullFromProvides if
 * that returns null.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.network.WallpaperNetworkDataSource;
import ralretia.tech.wallpaper.framework.datasource.network.api.WallpaperApi;

public final class NetworkImplModule_ProvideWallpaperNetworkDataSourceFactory implements Factory<WallpaperNetworkDataSource> {
  private final Provider<WallpaperApi> wallpaperApiProvider;

  public NetworkImplModule_ProvideWallpaperNetworkDataSourceFactory(
      Provider<WallpaperApi> wallpaperApiProvider) {
    this.wallpaperApiProvider = wallpaperApiProvider;
  }

  /**
   * The API provider is queried on every call and no data source is kept, so repeated calls may
   * yield distinct objects.
   */
  @Override
  public WallpaperNetworkDataSource get() {
    return provideWallpaperNetworkDataSource(wallpaperApiProvider.get());
  }

  public static NetworkImplModule_ProvideWallpaperNetworkDataSourceFactory create(
      Provider<WallpaperApi> wallpaperApiProvider) {
    return new NetworkImplModule_ProvideWallpaperNetworkDataSourceFactory(wallpaperApiProvider);
  }

  public static WallpaperNetworkDataSource provideWallpaperNetworkDataSource(
      WallpaperApi wallpaperApi) {
    return Preconditions.checkNotNullFromProvides(NetworkImplModule.INSTANCE.provideWallpaperNetworkDataSource(wallpaperApi));
  }
}
