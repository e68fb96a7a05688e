/*
 * Supplies a WallpaperRepository to the dependency graph. It pulls a network data source, three
 * cache data sources and the app dispatchers from their providers and hands them to
 * RepositoryModule.INSTANCE.provideWallpaperRepository. The providers are captured once, through
 * create or the constructor. Each get call then resolves all five in a fixed order and passes them
 * straight through. The static provideWallpaperRepository lets a caller that already holds the
 * five dependencies skip the providers while still getting the null check.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.cache.CategoryCacheDataSource;
import ralretia.tech.wallpaper.business.data.cache.MediaCacheDataSource;
import ralretia.tech.wallpaper.business.data.cache.ThemeCacheDataSource;
import ralretia.tech.wallpaper.business.data.network.WallpaperNetworkDataSource;
import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository;

public final class RepositoryModule_ProvideWallpaperRepositoryFactory implements Factory<WallpaperRepository> {
  private final Provider<WallpaperNetworkDataSource> wallpaperNetworkDataSourceProvider;

  private final Provider<ThemeCacheDataSource> themeCacheDataSourceProvider;

  private final Provider<CategoryCacheDataSource> categoryCacheDataSourceProvider;

  private final Provider<MediaCacheDataSource> mediaCacheDataSourceProvider;

  private final Provider<AppDispatchers> appDispatchersProvider;

  public RepositoryModule_ProvideWallpaperRepositoryFactory(
      Provider<WallpaperNetworkDataSource> wallpaperNetworkDataSourceProvider,
      Provider<ThemeCacheDataSource> themeCacheDataSourceProvider,
      Provider<CategoryCacheDataSource> categoryCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    this.wallpaperNetworkDataSourceProvider = wallpaperNetworkDataSourceProvider;
    this.themeCacheDataSourceProvider = themeCacheDataSourceProvider;
    this.categoryCacheDataSourceProvider = categoryCacheDataSourceProvider;
    this.mediaCacheDataSourceProvider = mediaCacheDataSourceProvider;
    this.appDispatchersProvider = appDispatchersProvider;
  }

  @Override
  public WallpaperRepository get() {
    // Each call asks every provider again, so whether the repository and its inputs are shared or
    // fresh depends on how those providers are scoped, not on this class.
    return provideWallpaperRepository(wallpaperNetworkDataSourceProvider.get(), themeCacheDataSourceProvider.get(), categoryCacheDataSourceProvider.get(), mediaCacheDataSourceProvider.get(), appDispatchersProvider.get());
  }

  /**
   * Static create mirrors the constructor, and the argument order must match the constructor's
   * parameter order because all five are positional.
   */
  public static RepositoryModule_ProvideWallpaperRepositoryFactory create(
      Provider<WallpaperNetworkDataSource> wallpaperNetworkDataSourceProvider,
      Provider<ThemeCacheDataSource> themeCacheDataSourceProvider,
      Provider<CategoryCacheDataSource> categoryCacheDataSourceProvider,
      Provider<MediaCacheDataSource> mediaCacheDataSourceProvider,
      Provider<AppDispatchers> appDispatchersProvider) {
    return new RepositoryModule_ProvideWallpaperRepositoryFactory(wallpaperNetworkDataSourceProvider, themeCacheDataSourceProvider, categoryCacheDataSourceProvider, mediaCacheDataSourceProvider, appDispatchersProvider);
  }

  public static WallpaperRepository provideWallpaperRepository(
      WallpaperNetworkDataSource wallpaperNetworkDataSource,
      ThemeCacheDataSource themeCacheDataSource, CategoryCacheDataSource categoryCacheDataSource,
      MediaCacheDataSource mediaCacheDataSource, AppDispatchers dispatchers) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null repository never reaches dependents.
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWallpaperRepository(wallpaperNetworkDataSource, themeCacheDataSource, categoryCacheDataSource, mediaCacheDataSource, dispatchers));
  }
}
