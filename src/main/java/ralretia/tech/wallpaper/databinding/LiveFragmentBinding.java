/*
 * Builds a typed view holder for the live_fragment layout. inflate creates the view tree, and bind
 * then looks up ten child views in a fixed order. It wraps the inLive include in its own
 * AdsNativeMediumLoadingBinding before the private constructor stores everything in final fields.
 * Callers reach the whole screen through getRoot and each widget through the public fields. Lookup
 * stops at the first absent ID and throws a NullPointerException naming it, so a binding either
 * has every field set or is not created at all.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import ralretia.tech.wallpaper.R;

public final class LiveFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIapLive;

  @NonNull
  public final ImageView btnPreviewLive;

  /**
   * This is a nested binding for the included layout rather than a raw View, so its children are
   * reached through this object's own fields.
   */
  @NonNull
  public final AdsNativeMediumLoadingBinding inLive;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout layoutAdsViewLive;

  @NonNull
  public final Switch swDisableAds;

  @NonNull
  public final ConstraintLayout tbLive;

  @NonNull
  public final TabLayout tlLive;

  @NonNull
  public final TextView tvDisableAds;

  @NonNull
  public final ViewPager2 vpLive;

  /**
   * Only bind calls this constructor, so every argument has already passed its null check.
   */
  private LiveFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnIapLive,
      @NonNull ImageView btnPreviewLive, @NonNull AdsNativeMediumLoadingBinding inLive,
      @NonNull FrameLayout layoutAds, @NonNull FrameLayout layoutAdsViewLive,
      @NonNull Switch swDisableAds, @NonNull ConstraintLayout tbLive, @NonNull TabLayout tlLive,
      @NonNull TextView tvDisableAds, @NonNull ViewPager2 vpLive) {
    this.rootView = rootView;
    this.btnIapLive = btnIapLive;
    this.btnPreviewLive = btnPreviewLive;
    this.inLive = inLive;
    this.layoutAds = layoutAds;
    this.layoutAdsViewLive = layoutAdsViewLive;
    this.swDisableAds = swDisableAds;
    this.tbLive = tbLive;
    this.tlLive = tlLive;
    this.tvDisableAds = tvDisableAds;
    this.vpLive = vpLive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This builds a detached tree: there is no parent to supply layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterwards keeps the root returned by the inflater
    // equal to the inflated layout, which bind needs for its ConstraintLayout cast.
    View root = inflater.inflate(R.layout.live_fragment, parent, false);
    // A true flag with a null parent fails at addView, because only inflation tolerates the null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The lookup order decides which ID is reported when several are absent. If both btnIapLive
      // and vpLive are missing, only btnIapLive is named.
      id = R.id.btnIapLive;
      ImageView btnIapLive = rootView.findViewById(id);
      if (btnIapLive == null) {
        break missingId;
      }

      id = R.id.btnPreviewLive;
      ImageView btnPreviewLive = rootView.findViewById(id);
      if (btnPreviewLive == null) {
        break missingId;
      }

      id = R.id.inLive;
      View inLive = rootView.findViewById(id);
      if (inLive == null) {
        break missingId;
      }
      // The nested binding is created only after the null check, so
      // AdsNativeMediumLoadingBinding.bind always receives an existing view. Its result, not the
      // raw view, is what goes to the constructor.
      AdsNativeMediumLoadingBinding binding_inLive = AdsNativeMediumLoadingBinding.bind(inLive);

      id = R.id.layoutAds;
      FrameLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutAdsViewLive;
      FrameLayout layoutAdsViewLive = rootView.findViewById(id);
      if (layoutAdsViewLive == null) {
        break missingId;
      }

      id = R.id.swDisableAds;
      Switch swDisableAds = rootView.findViewById(id);
      if (swDisableAds == null) {
        break missingId;
      }

      id = R.id.tbLive;
      ConstraintLayout tbLive = rootView.findViewById(id);
      if (tbLive == null) {
        break missingId;
      }

      id = R.id.tlLive;
      TabLayout tlLive = rootView.findViewById(id);
      if (tlLive == null) {
        break missingId;
      }

      id = R.id.tvDisableAds;
      TextView tvDisableAds = rootView.findViewById(id);
      if (tvDisableAds == null) {
        break missingId;
      }

      id = R.id.vpLive;
      ViewPager2 vpLive = rootView.findViewById(id);
      if (vpLive == null) {
        break missingId;
      }

      // The root cast happens only here, after every lookup has succeeded, so a layout whose root
      // is not a ConstraintLayout fails with ClassCastException rather than the missing-view
      // error.
      return new LiveFragmentBinding((ConstraintLayout) rootView, btnIapLive, btnPreviewLive,
          binding_inLive, layoutAds, layoutAdsViewLive, swDisableAds, tbLive, tlLive,
          tvDisableAds, vpLive);
    }
    // At this point id is the last ID assigned before the break, so the message names exactly the
    // view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
