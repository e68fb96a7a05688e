/*
 * Wraps the ads_native_medium_loading layout, whose only referenced view is its ConstraintLayout
 * root, so bind does no child lookups and cannot report a missing id.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class AdsNativeMediumLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private AdsNativeMediumLoadingBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdsNativeMediumLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdsNativeMediumLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params during inflation; the root is added to it afterwards just
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.ads_native_medium_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdsNativeMediumLoadingBinding bind(@NonNull View rootView) {
    // Without child lookups nothing dereferences rootView, and casting null would succeed, so this
    // check keeps a null root out of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdsNativeMediumLoadingBinding((ConstraintLayout) rootView);
  }
}
