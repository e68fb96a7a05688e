/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the fields of
 * PolicyFoFragment.
 */
package ralretia.tech.wallpaper.framework.presentation.splash;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PolicyFoFragment_GeneratedInjector {
  void injectPolicyFoFragment(PolicyFoFragment policyFoFragment);
}
