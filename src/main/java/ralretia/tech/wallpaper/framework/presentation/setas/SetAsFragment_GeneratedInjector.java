/*
 * Hilt entry point, installed in the fragment component, through which Hilt injects the fields of
 * SetAsFragment.
 */
package ralretia.tech.wallpaper.framework.presentation.setas;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SetAsFragment_GeneratedInjector {
  void injectSetAsFragment(SetAsFragment setAsFragment);
}
