/*
 * Registers NavViewModel with Hilt's ViewModel factory. BindsModule puts the instance into the
 * ViewModel component's map under its class. KeyModule adds the same class key to the
 * activity-retained key set, which lets the factory tell that Hilt creates this class.
 */
package ralretia.tech.wallpaper.framework.presentation.common;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Hilt's ViewModel modules for NavViewModel, in the form Hilt's processor generates them.
 */
public final class NavViewModel_HiltModules {
  private NavViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(NavViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(NavViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(NavViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; the value is always true.
      return true;
    }
  }
}
