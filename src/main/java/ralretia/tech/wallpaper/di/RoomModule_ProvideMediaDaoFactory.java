/*
 * Yields the MediaDao binding by taking the AppDatabase from its provider and passing it to
 * RoomModule.INSTANCE.provideMediaDao.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao;

public final class RoomModule_ProvideMediaDaoFactory implements Factory<MediaDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideMediaDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public MediaDao get() {
    return provideMediaDao(dbProvider.get());
  }

  public static RoomModule_ProvideMediaDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideMediaDaoFactory(dbProvider);
  }

  public static MediaDao provideMediaDao(AppDatabase db) {
    // A null MediaDao from the module raises a NullPointerException through
    // checkNotNullFromProvides; get asks the database provider anew on each call, so sharing
    // depends on that provider.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideMediaDao(db));
  }
}
