/*
 * Supplies Retrofit to the dependency graph through RetrofitModule.provideRetrofit.
 */
package ralretia.tech.wallpaper.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.Retrofit;

/**
 * Takes no dependencies, so one shared factory instance serves every caller. Each get() builds a
 * new Retrofit for the base URL set at that moment.
 */
public final class RetrofitModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  @Override
  public Retrofit get() {
    return provideRetrofit();
  }

  /**
   * InstanceHolder is initialized only when create() first touches it, and class loading ensures a
   * single copy.
   */
  public static RetrofitModule_ProvideRetrofitFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static Retrofit provideRetrofit() {
    // Throws if the module returns null, so the graph never holds a null Retrofit.
    return Preconditions.checkNotNullFromProvides(RetrofitModule.INSTANCE.provideRetrofit());
  }

  private static final class InstanceHolder {
    private static final RetrofitModule_ProvideRetrofitFactory INSTANCE = new RetrofitModule_ProvideRetrofitFactory();
  }
}
