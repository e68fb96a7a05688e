/*
 * Registers CommonViewModel with Hilt's ViewModel factory. BindsModule, in the ViewModel
 * component, puts the instance into the map the factory builds from, keyed by its class.
 * KeyModule, in the activity-retained component, adds the same class key to a separate key set,
 * which marks the class as one Hilt creates.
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
 * Hilt's ViewModel modules for CommonViewModel, in the form Hilt's processor generates them.
 */
public final class CommonViewModel_HiltModules {
  private CommonViewModel_HiltModules() {
  }

  @Module
  @InstallIn(ViewModelComponent.class)
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @ClassKey(CommonViewModel.class)
    @HiltViewModelMap
    public abstract ViewModel binds(CommonViewModel vm);
  }

  @Module
  @InstallIn(ActivityRetainedComponent.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @ClassKey(CommonViewModel.class)
    @HiltViewModelMap.KeySet
    public static boolean provide() {
      // Only the key matters to the key set; the value is always true.
      return true;
    }
  }
}
