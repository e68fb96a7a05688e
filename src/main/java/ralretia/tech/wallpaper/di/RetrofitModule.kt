/*
 * Builds one Retrofit client with a Gson converter and creates the WallpaperApi and DummyApi
 * proxies from it.
 */
package ralretia.tech.wallpaper.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import ralretia.tech.wallpaper.framework.datasource.network.api.DummyApi
import ralretia.tech.wallpaper.framework.datasource.network.api.WallpaperApi
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object RetrofitModule {

    // The content server's base URL is this system property (tests and the start command set it)
    const val BASE_URL_PROPERTY = "wallpaper.baseUrl"

    // Used when the property is unset: the content server on this machine's default port
    const val DEFAULT_BASE_URL = "http://localhost:8080/"

    @Singleton
    @Provides
    fun provideRetrofit(): Retrofit {
        // The property is read when the client is built. As a singleton that happens once, so
        // later changes to the property do not reach this client. Retrofit rejects a base URL
        // whose path does not end in a slash.
        return Retrofit.Builder()
            .baseUrl(System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    @Singleton
    @Provides
    fun provideWallpaperApi(retrofit: Retrofit): WallpaperApi {
        // The same Retrofit builds both APIs, so they share one base URL and one Gson converter.
        return retrofit.create(WallpaperApi::class.java)
    }

    @Singleton
    @Provides
    fun provideDummyApi(retrofit: Retrofit): DummyApi {
        return retrofit.create(DummyApi::class.java)
    }
}
