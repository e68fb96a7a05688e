/*
 * Binds the setting_fragment layout to eight typed fields: a FrameLayout for ads, five
 * LinearLayout rows and two TextViews. The inflate overloads create the view tree and pass its
 * root to bind, which resolves every child by id before the private constructor runs. If any child
 * is missing, no binding is built and a NullPointerException naming that id is thrown instead.
 * getRoot hands back the ConstraintLayout the fields were found under.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class SettingFragmentBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, which returns the ConstraintLayout type rather
   * than a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout layoutAd;

  @NonNull
  public final LinearLayout layoutBug;

  @NonNull
  public final LinearLayout layoutPolicy;

  @NonNull
  public final LinearLayout layoutRemoveAds;

  @NonNull
  public final LinearLayout layoutTerm;

  @NonNull
  public final LinearLayout layoutUpdate;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvVersion;

  private SettingFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout layoutAd, @NonNull LinearLayout layoutBug,
      @NonNull LinearLayout layoutPolicy, @NonNull LinearLayout layoutRemoveAds,
      @NonNull LinearLayout layoutTerm, @NonNull LinearLayout layoutUpdate,
      @NonNull TextView tvSetting, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.layoutAd = layoutAd;
    this.layoutBug = layoutBug;
    this.layoutPolicy = layoutPolicy;
    this.layoutRemoveAds = layoutRemoveAds;
    this.layoutTerm = layoutTerm;
    this.layoutUpdate = layoutUpdate;
    this.tvSetting = tvSetting;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the returned root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attachToParent is true; the parent is only used to build layout
    // params, and the explicit addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.setting_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run from layoutAd through tvVersion, and the first one that returns null ends the
      // search, so an error names only the earliest missing view even when several are absent.
      id = R.id.layoutAd;
      FrameLayout layoutAd = rootView.findViewById(id);
      if (layoutAd == null) {
        break missingId;
      }

      id = R.id.layoutBug;
      LinearLayout layoutBug = rootView.findViewById(id);
      if (layoutBug == null) {
        break missingId;
      }

      id = R.id.layoutPolicy;
      LinearLayout layoutPolicy = rootView.findViewById(id);
      if (layoutPolicy == null) {
        break missingId;
      }

      id = R.id.layoutRemoveAds;
      LinearLayout layoutRemoveAds = rootView.findViewById(id);
      if (layoutRemoveAds == null) {
        break missingId;
      }

      id = R.id.layoutTerm;
      LinearLayout layoutTerm = rootView.findViewById(id);
      if (layoutTerm == null) {
        break missingId;
      }

      id = R.id.layoutUpdate;
      LinearLayout layoutUpdate = rootView.findViewById(id);
      if (layoutUpdate == null) {
        break missingId;
      }

      id = R.id.tvSetting;
      TextView tvSetting = rootView.findViewById(id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = rootView.findViewById(id);
      if (tvVersion == null) {
        break missingId;
      }

      // All eight lookups succeeded at this point; the cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new SettingFragmentBinding((ConstraintLayout) rootView, layoutAd, layoutBug,
          layoutPolicy, layoutRemoveAds, layoutTerm, layoutUpdate, tvSetting, tvVersion);
    }
    // getResourceName turns the numeric id into its full name, so for a missing tvVersion the
    // message ends in that package's id/tvVersion.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
