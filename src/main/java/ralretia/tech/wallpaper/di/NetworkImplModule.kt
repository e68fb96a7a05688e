/*
 * Binds the two network data-source interfaces to implementations that wrap the Retrofit APIs from
 * RetrofitModule. Both are singletons, so every repository shares the same network layer and the
 * same Retrofit client underneath.
 */
package ralretia.tech.wallpaper.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ralretia.tech.wallpaper.business.data.network.DummyNetworkDataSource
import ralretia.tech.wallpaper.business.data.network.WallpaperNetworkDataSource
import ralretia.tech.wallpaper.framework.datasource.network.api.DummyApi
import ralretia.tech.wallpaper.framework.datasource.network.api.WallpaperApi
import ralretia.tech.wallpaper.framework.datasource.network.implementation.DummyNetworkImpl
import ralretia.tech.wallpaper.framework.datasource.network.implementation.WallpaperNetworkImpl

@Module
@InstallIn(SingletonComponent::class)
object NetworkImplModule {

    @Singleton
    @Provides
    fun provideDummyNetworkDataSource(dummyApi: DummyApi): DummyNetworkDataSource {
        return DummyNetworkImpl(dummyApi)
    }

    /**
     * Feeds WallpaperRepositoryImpl, which takes this as its only network source.
     */
    @Singleton
    @Provides
    fun provideWallpaperNetworkDataSource(wallpaperApi: WallpaperApi): WallpaperNetworkDataSource {
        return WallpaperNetworkImpl(wallpaperApi)
    }
}
