/*
 * Supplies a MediaCacheDataSource from a MediaDao. get obtains the DAO from its provider and
 * passes it to the static provideMediaCacheDataSource, which calls the CacheImplModule singleton
 * and turns a null return into a NullPointerException via checkNotNullFromProvides.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.business.data.cache.MediaCacheDataSource;
import ralretia.tech.wallpaper.framework.datasource.cache.database.dao.MediaDao;

public final class CacheImplModule_ProvideMediaCacheDataSourceFactory implements Factory<MediaCacheDataSource> {
  private final Provider<MediaDao> mediaDaoProvider;

  public CacheImplModule_ProvideMediaCacheDataSourceFactory(
      Provider<MediaDao> mediaDaoProvider) {
    this.mediaDaoProvider = mediaDaoProvider;
  }

  /**
   * Holds no instance itself, so each call asks the provider and the module again.
   */
  @Override
  public MediaCacheDataSource get() {
    return provideMediaCacheDataSource(mediaDaoProvider.get());
  }

  public static CacheImplModule_ProvideMediaCacheDataSourceFactory create(
      Provider<MediaDao> mediaDaoProvider) {
    return new CacheImplModule_ProvideMediaCacheDataSourceFactory(mediaDaoProvider);
  }

  public static MediaCacheDataSource provideMediaCacheDataSource(MediaDao mediaDao) {
    return Preconditions.checkNotNullFromProvides(CacheImplModule.INSTANCE.provideMediaCacheDataSource(mediaDao));
  }
}
