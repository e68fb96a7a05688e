/*
 * Supplies WallpaperApi to the graph. It takes Retrofit from a provider, so the Retrofit
 * dependency is resolved only when get() runs.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ralretia.tech.wallpaper.framework.datasource.network.api.WallpaperApi;

/**
 * Creates a WallpaperApi from the Retrofit provider on every get(). Nothing is cached here.
 */
public final class RetrofitModule_ProvideWallpaperApiFactory implements Factory<WallpaperApi> {
  /**
   * Whether every WallpaperApi shares one Retrofit depends on the provider passed in here.
   */
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideWallpaperApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WallpaperApi get() {
    return provideWallpaperApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideWallpaperApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideWallpaperApiFactory(retrofitProvider);
  }

  /**
   * Static entry for callers that already hold a Retrofit and can skip the provider.
   * checkNotNullFromProvides throws if the module returns null.
   */
  public static WallpaperApi provideWallpaperApi(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideWallpaperApi(retrofit));
  }
}
