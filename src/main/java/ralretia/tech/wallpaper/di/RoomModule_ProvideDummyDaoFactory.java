/*
 * Yields the DummyDao binding by taking the AppDatabase from its provider and passing it to
 * RoomModule.INSTANCE.provideDummyDao.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.framework.datasource.cache.database.AppDatabase;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.DummyDao;

public final class RoomModule_ProvideDummyDaoFactory implements Factory<DummyDao> {
  private final Provider<AppDatabase> dbProvider;

  public RoomModule_ProvideDummyDaoFactory(Provider<AppDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public DummyDao get() {
    return provideDummyDao(dbProvider.get());
  }

  public static RoomModule_ProvideDummyDaoFactory create(Provider<AppDatabase> dbProvider) {
    return new RoomModule_ProvideDummyDaoFactory(dbProvider);
  }

  public static DummyDao provideDummyDao(AppDatabase db) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException here; get
    // asks the database provider again each time, so sharing depends on that provider.
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideDummyDao(db));
  }
}
