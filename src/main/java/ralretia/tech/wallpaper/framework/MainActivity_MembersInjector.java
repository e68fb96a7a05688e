/*
 * Fills MainActivity's prefUtil field from a PrefUtil provider; injectMembers works on an already
 * built instance and must run before the activity reads that field.
 */
package ralretia.tech.wallpaper.framework;

import dagger.MembersInjector;

import javax.inject.Provider;

import ralretia.tech.wallpaper.util.PrefUtil;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<PrefUtil> prefUtilProvider;

  public MainActivity_MembersInjector(Provider<PrefUtil> prefUtilProvider) {
    this.prefUtilProvider = prefUtilProvider;
  }

  public static MembersInjector<MainActivity> create(Provider<PrefUtil> prefUtilProvider) {
    return new MainActivity_MembersInjector(prefUtilProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    injectPrefUtil(instance, prefUtilProvider.get());
  }

  public static void injectPrefUtil(MainActivity instance, PrefUtil prefUtil) {
    // Direct field assignment needs prefUtil to be non-private and visible in this package; every
    // injectMembers call overwrites any earlier value.
    instance.prefUtil = prefUtil;
  }
}
