/*
 * Keeps a Provider of AppDatabase rather than the database itself, so the database is resolved
 * only when a CategoryDao is first requested.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.CategoryDao;

/**
 * Returns the CategoryDao of the AppDatabase the provider yields on each get().
 */
public final class RoomModule_ProvideCategoryDaoFactory implements Factory<CategoryDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideCategoryDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public CategoryDao get() {
    // Each get() asks the provider again. Whether that returns the same database depends on the
    // provider, while AppDatabase_Impl hands back one CategoryDao per database.
    return provideCategoryDao(dbProvider.get());
  }

  public static RoomModule_ProvideCategoryDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideCategoryDaoFactory(dbProvider);
  }

  public static CategoryDao provideCategoryDao(AppDatabase db) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideCategoryDao(db));
  }
}
