/*
 * Gives MainNavHostFragment Hilt injection and Hilt's ViewModel factory. On attach it lazily
 * builds one FragmentComponentManager per fragment and asks it for the component. It casts that
 * component to MainNavHostFragment_GeneratedInjector to fill the subclass's @Inject fields, so
 * those fields can be used from onCreate on but not in the constructor.
 */
package ralretia.tech.wallpaper.framework.presentation.common;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import androidx.navigation.fragment.NavHostFragment;

/**
 * Hilt base of MainNavHostFragment, in the form Hilt's Gradle plugin generates: it injects the
 * fragment when it attaches and hands out Hilt's ViewModel factory.
 */
public abstract class Hilt_MainNavHostFragment extends NavHostFragment implements GeneratedComponentManagerHolder {
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * Keeps inject from setting the fields more than once if onAttach runs again for the same
   * instance.
   */
  private boolean injected = false;

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
    // The volatile read skips the lock once the manager exists, and the second check inside the
    // lock stops two threads from each building one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((MainNavHostFragment_GeneratedInjector) this.generatedComponent()).injectMainNavHostFragment(UnsafeCasts.<MainNavHostFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory: ViewModels known to Hilt come from Hilt, and any other class
    // falls back to the default factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
