/*
 * Binds the fragment_splash layout to typed references under a ConstraintLayout root: an
 * ImageView, a ProgressCustom and a DynamicPreview. inflate builds the tree and bind resolves the
 * three children in order. bind builds the binding once all are found, and otherwise throws a
 * NullPointerException naming the first missing one.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralretia.wallpaper.dynamic.DynamicPreview;

import ralretia.tech.wallpaper.R;
import ralretia.tech.wallpaper.framework.presentation.splash.ProgressCustom;

public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvApp;

  @NonNull
  public final ProgressCustom pbLoading;

  @NonNull
  public final DynamicPreview preview;

  private FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvApp,
      @NonNull ProgressCustom pbLoading, @NonNull DynamicPreview preview) {
    this.rootView = rootView;
    this.imvApp = imvApp;
    this.pbLoading = pbLoading;
    this.preview = preview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; addView attaches it. attachToParent true
    // thus requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imvApp;
      ImageView imvApp = rootView.findViewById(id);
      if (imvApp == null) {
        break missingId;
      }

      id = R.id.pbLoading;
      ProgressCustom pbLoading = rootView.findViewById(id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.preview;
      DynamicPreview preview = rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      // The root cast comes after the three lookups, so a wrong root type raises
      // ClassCastException here.
      return new FragmentSplashBinding((ConstraintLayout) rootView, imvApp, pbLoading, preview);
    }
    // If pbLoading is missing, id holds R.id.pbLoading at the break, so the message names
    // pbLoading and preview is not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
