/*
 * Supplies a ThemeCacheDataSource from a ThemeDao. get takes a DAO from its provider and passes it
 * to the static provideThemeCacheDataSource, which delegates to the CacheImplModule singleton and,
 * via checkNotNullFromProvides, throws a NullPointerException if the module returns null.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.cache.ThemeCacheDataSource;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao;

public final class CacheImplModule_ProvideThemeCacheDataSourceFactory implements Factory<ThemeCacheDataSource> {
  private final Provider<ThemeDao> themeDaoProvider;

  public CacheImplModule_ProvideThemeCacheDataSourceFactory(
      Provider<ThemeDao> themeDaoProvider) {
    this.themeDaoProvider = themeDaoProvider;
  }

  /**
   * Nothing is stored between calls; any sharing comes from the provider's own scope.
   */
  @Override
  public ThemeCacheDataSource get() {
    return provideThemeCacheDataSource(themeDaoProvider.get());
  }

  public static CacheImplModule_ProvideThemeCacheDataSourceFactory create(
      Provider<ThemeDao> themeDaoProvider) {
    return new CacheImplModule_ProvideThemeCacheDataSourceFactory(themeDaoProvider);
  }

  public static ThemeCacheDataSource provideThemeCacheDataSource(ThemeDao themeDao) {
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideThemeCacheDataSource(themeDao));
  }
}
