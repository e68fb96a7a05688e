/*
 * Entry point in the fragment component through which Hilt_MainNavHostFragment.inject fills
 * MainNavHostFragment's glide and prefUtil fields.
 */
package ralretia.tech.wallpaper.framework.presentation.common;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface MainNavHostFragment_GeneratedInjector {
  void injectMainNavHostFragment(MainNavHostFragment mainNavHostFragment);
}
