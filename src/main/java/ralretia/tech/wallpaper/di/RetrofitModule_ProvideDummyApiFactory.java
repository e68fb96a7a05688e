/*
 * Yields the DummyApi binding by taking a Retrofit instance from its provider and passing it to
 * RetrofitModule.INSTANCE.provideDummyApi.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

import ralretia.tech.wallpaper.framework.datasource.network.api.DummyApi;

public final class RetrofitModule_ProvideDummyApiFactory implements Factory<DummyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public RetrofitModule_ProvideDummyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DummyApi get() {
    return provideDummyApi(retrofitProvider.get());
  }

  public static RetrofitModule_ProvideDummyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new RetrofitModule_ProvideDummyApiFactory(retrofitProvider);
  }

  public static DummyApi provideDummyApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException rather than hand a null DummyApi to
    // dependents; get re-reads the Retrofit provider on every call.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideDummyApi(retrofit));
  }
}
