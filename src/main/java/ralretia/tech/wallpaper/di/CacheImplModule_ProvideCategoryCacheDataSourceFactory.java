/*
 * Supplies a CategoryCacheDataSource built from a CategoryDao. get asks the DAO provider for an
 * instance on every call and hands it to the static provideCategoryCacheDataSource, which
 * delegates to the CacheImplModule singleton. A null result from that module becomes a
 * NullPointerException through checkNotNullFromProvides.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.cache.CategoryCacheDataSource;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao;

public final class CacheImplModule_ProvideCategoryCacheDataSourceFactory implements Factory<CategoryCacheDataSource> {
  private final Provider<CategoryDao> categoryDaoProvider;

  public CacheImplModule_ProvideCategoryCacheDataSourceFactory(
      Provider<CategoryDao> categoryDaoProvider) {
    this.categoryDaoProvider = categoryDaoProvider;
  }

  /**
   * Keeps no result, so any reuse of the data source depends on the scope of whoever holds this
   * factory.
   */
  @Override
  public CategoryCacheDataSource get() {
    return provideCategoryCacheDataSource(categoryDaoProvider.get());
  }

  public static CacheImplModule_ProvideCategoryCacheDataSourceFactory create(
      Provider<CategoryDao> categoryDaoProvider) {
    return new CacheImplModule_ProvideCategoryCacheDataSourceFactory(categoryDaoProvider);
  }

  public static CategoryCacheDataSource provideCategoryCacheDataSource(
      CategoryDao categoryDao) {
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideCategoryCacheDataSource(categoryDao));
  }
}
