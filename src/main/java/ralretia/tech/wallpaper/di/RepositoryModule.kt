/*
 * Assembles the two repositories from the cache and network data sources and the shared
 * AppDispatchers. The dummy repository pairs one cache with one network source. The wallpaper
 * repository combines one network source with three caches, for themes, categories and media. Both
 * are singletons, so every use case that injects one sees the same repository instance.
 */
package ralretia.tech.wallpaper.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ralretia.tech.wallpaper.business.data.cache.CategoryCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.DummyCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.MediaCacheDataSource
import ralretia.tech.wallpaper.business.data.cache.ThemeCacheDataSource
import ralretia.tech.wallpaper.business.data.network.DummyNetworkDataSource
import ralretia.tech.wallpaper.business.data.network.WallpaperNetworkDataSource
import ralretia.tech.wallpaper.business.data.repository.DummyRepository
import ralretia.tech.wallpaper.business.data.repository.WallpaperRepository
import ralretia.tech.wallpaper.framework.datasource.repository.DummyRepositoryImpl
import ralretia.tech.wallpaper.framework.datasource.repository.WallpaperRepositoryImpl

@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {

    @Singleton
    @Provides
    fun provideDummyRepository(
        dummyCacheDataSource: DummyCacheDataSource,
        dummyNetworkDataSource: DummyNetworkDataSource,
        appDispatchers: AppDispatchers
    ): DummyRepository {
        return DummyRepositoryImpl(dummyCacheDataSource, dummyNetworkDataSource, appDispatchers)
    }

    @Singleton
    @Provides
    fun provideWallpaperRepository(
        wallpaperNetworkDataSource: WallpaperNetworkDataSource,
        themeCacheDataSource: ThemeCacheDataSource,
        categoryCacheDataSource: CategoryCacheDataSource,
        mediaCacheDataSource: MediaCacheDataSource,
        dispatchers: AppDispatchers
    ): WallpaperRepository {
        // Arguments are positional, in the order of WallpaperRepositoryImpl's constructor. Each
        // has its own type, so a misordered call fails to compile instead of mixing up caches.
        return WallpaperRepositoryImpl(
            wallpaperNetworkDataSource,
            themeCacheDataSource,
            categoryCacheDataSource,
            mediaCacheDataSource,
            dispatchers
        )
    }
}
