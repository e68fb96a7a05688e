/*
 * Hilt entry point installed in the fragment component, through which that component injects the
 * dependencies of PreviewFragment.
 */
package ralretia.tech.wallpaper.framework.presentation.preview;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PreviewFragment_GeneratedInjector {
  void injectPreviewFragment(PreviewFragment previewFragment);
}
