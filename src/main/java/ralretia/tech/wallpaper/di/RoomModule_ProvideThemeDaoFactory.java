/*
 * Yields the ThemeDao binding by taking the AppDatabase from its provider and passing it to
 * RoomModule.INSTANCE.provideThemeDao.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.ThemeDao;

public final class RoomModule_ProvideThemeDaoFactory implements Factory<ThemeDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideThemeDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public ThemeDao get() {
    return provideThemeDao(dbProvider.get());
  }

  public static RoomModule_ProvideThemeDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideThemeDaoFactory(dbProvider);
  }

  public static ThemeDao provideThemeDao(AppDatabase db) {
    // checkNotNullFromProvides rejects a null ThemeDao with a NullPointerException; get re-reads
    // the database provider on every call, so whether the database is shared rests on that
    // provider.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideThemeDao(db));
  }
}
