/*
 * Supplies AppDatabase to the graph by passing the application Context from its provider into
 * RoomModule.provideAppDatabase.
 */
package ralretia.tech.wallpaper.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import ralretia.tech.wallpaper.framework.datasource.cache.database.AppDatabase;

/**
 * Builds the AppDatabase from the application Context provider on each get(). Any reuse of the
 * database depends on how the component wraps this factory.
 */
public final class RoomModule_ProvideAppDatabaseFactory implements Factory<AppDatabase> {
  private final Provider<Context> contextProvider;

  public RoomModule_ProvideAppDatabaseFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppDatabase get() {
    // The Context is fetched from the provider at get() time, not at construction, so creating the
    // factory opens nothing.
    return provideAppDatabase(contextProvider.get());
  }

  public static RoomModule_ProvideAppDatabaseFactory create(Provider<Context> contextProvider) {
    return new RoomModule_ProvideAppDatabaseFactory(contextProvider);
  }

  /**
   * checkNotNullFromProvides rejects a null database, so dependents never receive null.
   */
  public static AppDatabase provideAppDatabase(Context context) {
    return Preconditions.checkNotNullFromProvides(RoomModule.INSTANCE.provideAppDatabase(context));
  }
}
