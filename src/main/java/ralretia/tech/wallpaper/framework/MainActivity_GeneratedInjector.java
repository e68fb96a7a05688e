/*
 * Entry point in the activity component. inject() in Hilt_MainActivity casts the component to this
 * type to inject MainActivity.
 */
package ralretia.tech.wallpaper.framework;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
