/*
 * Hilt base class for PreviewFragment. It creates one FragmentComponentManager per fragment on
 * first use, uses that component to inject PreviewFragment on the first onAttach, and wraps the
 * default ViewModel factory with Hilt's factory. The inflate function goes straight through to
 * BaseFragment.
 */
package ralretia.tech.wallpaper.framework.presentation.preview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;
import kotlin.jvm.functions.Function3;
import ralretia.tech.wallpaper.framework.presentation.common.BaseFragment;

/**
 * Hilt base of PreviewFragment, in the form Hilt's Gradle plugin generates: it injects the
 * fragment when it attaches and hands out Hilt's ViewModel factory.
 */
public abstract class Hilt_PreviewFragment<B extends ViewBinding> extends BaseFragment<B> implements GeneratedComponentManagerHolder {
  /**
   * volatile, so the double-checked creation in componentManager hands other threads a fully built
   * manager.
   */
  private volatile FragmentComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  /**
   * onAttach can run more than once for the same fragment instance; this flag limits injection to
   * the first call.
   */
  private boolean injected = false;

  Hilt_PreviewFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
    super(inflate);
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Injection follows super.onAttach, so the fragment is already attached to its host when its
    // component is built.
    inject();
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  @Override
  public final FragmentComponentManager componentManager() {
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
      // The flag is set before injecting, so a nested call to inject does nothing.
      injected = true;
      ((PreviewFragment_GeneratedInjector) this.generatedComponent()).injectPreviewFragment(UnsafeCasts.<PreviewFragment>unsafeCast(this));
    }
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the fragment's default factory, which it receives here.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
