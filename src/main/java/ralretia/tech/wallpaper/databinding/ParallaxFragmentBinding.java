/*
 * Binds the parallax_fragment layout into a holder of final, typed fields. The two inflate
 * overloads produce a tree and pass it to bind. bind then searches the tree for each required ID,
 * turns the inParallax include into an AdsNativeMediumLoadingBinding, and passes the results to
 * the private constructor. Every field is resolved exactly once at bind time, and later access is
 * a plain field read. If any ID is absent, bind throws a NullPointerException that carries the
 * resource name of the first missing one, and no instance is created.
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

public final class ParallaxFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnIapParallax;

  @NonNull
  public final ImageView btnPreviewParallax;

  /**
   * This field holds the binding for the included layout instead of its root view, which gives
   * typed access to the included children.
   */
  @NonNull
  public final AdsNativeMediumLoadingBinding inParallax;

  @NonNull
  public final FrameLayout layoutAds;

  @NonNull
  public final FrameLayout layoutAdsParallax;

  @NonNull
  public final Switch swDisableAds;

  @NonNull
  public final ConstraintLayout tbParallax;

  @NonNull
  public final TabLayout tlParallax;

  @NonNull
  public final TextView tvDisableAds;

  @NonNull
  public final ViewPager2 vpParallax;

  /**
   * The constructor is reached only from bind, so all eleven references are non-null when they are
   * stored.
   */
  private ParallaxFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnIapParallax, @NonNull ImageView btnPreviewParallax,
      @NonNull AdsNativeMediumLoadingBinding inParallax, @NonNull FrameLayout layoutAds,
      @NonNull FrameLayout layoutAdsParallax, @NonNull Switch swDisableAds,
      @NonNull ConstraintLayout tbParallax, @NonNull TabLayout tlParallax,
      @NonNull TextView tvDisableAds, @NonNull ViewPager2 vpParallax) {
    this.rootView = rootView;
    this.btnIapParallax = btnIapParallax;
    this.btnPreviewParallax = btnPreviewParallax;
    this.inParallax = inParallax;
    this.layoutAds = layoutAds;
    this.layoutAdsParallax = layoutAdsParallax;
    this.swDisableAds = swDisableAds;
    this.tbParallax = tbParallax;
    this.tlParallax = tlParallax;
    this.tvDisableAds = tvDisableAds;
    this.vpParallax = vpParallax;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This returns the inflated root itself. Adding the binding to a hierarchy means adding this
    // view.
    return rootView;
  }

  @NonNull
  public static ParallaxFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for a standalone tree, equal to inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ParallaxFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here, because attachment is
    // deferred to the explicit addView call below.
    View root = inflater.inflate(R.layout.parallax_fragment, parent, false);
    // With attachToParent true and a null parent, addView throws NullPointerException; the
    // Nullable annotation covers only the false case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ParallaxFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findViewById checks rootView and then its descendants, so an ID anywhere in the tree
      // satisfies the check. When several views share an ID, the first match found is used.
      id = R.id.btnIapParallax;
      ImageView btnIapParallax = rootView.findViewById(id);
      if (btnIapParallax == null) {
        break missingId;
      }

      id = R.id.btnPreviewParallax;
      ImageView btnPreviewParallax = rootView.findViewById(id);
      if (btnPreviewParallax == null) {
        break missingId;
      }

      id = R.id.inParallax;
      View inParallax = rootView.findViewById(id);
      if (inParallax == null) {
        break missingId;
      }
      // This wrapping waits until the null check has passed. The constructor then receives the
      // AdsNativeMediumLoadingBinding, while the bare inParallax view is dropped.
      AdsNativeMediumLoadingBinding binding_inParallax = AdsNativeMediumLoadingBinding.bind(inParallax);

      id = R.id.layoutAds;
      FrameLayout layoutAds = rootView.findViewById(id);
      if (layoutAds == null) {
        break missingId;
      }

      id = R.id.layoutAdsParallax;
      FrameLayout layoutAdsParallax = rootView.findViewById(id);
      if (layoutAdsParallax == null) {
        break missingId;
      }

      id = R.id.swDisableAds;
      Switch swDisableAds = rootView.findViewById(id);
      if (swDisableAds == null) {
        break missingId;
      }

      id = R.id.tbParallax;
      ConstraintLayout tbParallax = rootView.findViewById(id);
      if (tbParallax == null) {
        break missingId;
      }

      id = R.id.tlParallax;
      TabLayout tlParallax = rootView.findViewById(id);
      if (tlParallax == null) {
        break missingId;
      }

      id = R.id.tvDisableAds;
      TextView tvDisableAds = rootView.findViewById(id);
      if (tvDisableAds == null) {
        break missingId;
      }

      id = R.id.vpParallax;
      ViewPager2 vpParallax = rootView.findViewById(id);
      if (vpParallax == null) {
        break missingId;
      }

      // The root cast sits at the end, after all ten lookups. A root of the wrong type therefore
      // surfaces as ClassCastException only once every child has been found.
      return new ParallaxFragmentBinding((ConstraintLayout) rootView, btnIapParallax,
          btnPreviewParallax, binding_inParallax, layoutAds, layoutAdsParallax, swDisableAds,
          tbParallax, tlParallax, tvDisableAds, vpParallax);
    }
    // For example, a layout lacking tlParallax breaks with id equal to R.id.tlParallax, so
    // getResourceName yields that entry's package:id/tlParallax name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
