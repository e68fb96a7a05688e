/*
 * Gives typed access to the content_direction_fragment layout: the btnBack, btnTip and imvBlur
 * ImageViews, the flAdss FrameLayout, a Banner, the tbContentDirection View, two TextViews and an
 * included ads_banner section. bind looks up each child under the ConstraintLayout root and, for
 * the included flAdssGroup view, builds a nested AdsBannerBinding, so that section's own children
 * are checked as part of this binding. A returned binding has every field non-null; otherwise the
 * first missing view is named in a NullPointerException.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.youth.banner.Banner;

import ralretia.tech.wallpaper.R;

public final class ContentDirectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnTip;

  @NonNull
  public final FrameLayout flAdss;

  /**
   * Holds a nested binding rather than a View, so callers reach the included section's adViewGroup
   * and tvLoading through it, and its root through getRoot.
   */
  @NonNull
  public final AdsBannerBinding flAdssGroup;

  @NonNull
  public final ImageView imvBlur;

  @NonNull
  public final Banner slideViewpager;

  @NonNull
  public final View tbContentDirection;

  @NonNull
  public final TextView tvAdvertiseAdd;

  @NonNull
  public final TextView tvTitleContentDirection;

  private ContentDirectionFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnBack, @NonNull ImageView btnTip, @NonNull FrameLayout flAdss,
      @NonNull AdsBannerBinding flAdssGroup, @NonNull ImageView imvBlur,
      @NonNull Banner slideViewpager, @NonNull View tbContentDirection,
      @NonNull TextView tvAdvertiseAdd, @NonNull TextView tvTitleContentDirection) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnTip = btnTip;
    this.flAdss = flAdss;
    this.flAdssGroup = flAdssGroup;
    this.imvBlur = imvBlur;
    this.slideViewpager = slideViewpager;
    this.tbContentDirection = tbContentDirection;
    this.tvAdvertiseAdd = tvAdvertiseAdd;
    this.tvTitleContentDirection = tvTitleContentDirection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDirectionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; the root joins parent below only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.content_direction_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDirectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnTip;
      ImageView btnTip = rootView.findViewById(id);
      if (btnTip == null) {
        break missingId;
      }

      id = R.id.flAdss;
      FrameLayout flAdss = rootView.findViewById(id);
      if (flAdss == null) {
        break missingId;
      }

      id = R.id.flAdssGroup;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested bind call below.
      View flAdssGroup = rootView.findViewById(id);
      if (flAdssGroup == null) {
        break missingId;
      }
      // This nested bind can throw its own missing-view error for ad_view_group or tvLoading, and
      // the included root must be a RelativeLayout; that happens before imvBlur and the later ids
      // are checked.
      AdsBannerBinding binding_flAdssGroup = AdsBannerBinding.bind(flAdssGroup);

      id = R.id.imvBlur;
      ImageView imvBlur = rootView.findViewById(id);
      if (imvBlur == null) {
        break missingId;
      }

      id = R.id.slideViewpager;
      Banner slideViewpager = rootView.findViewById(id);
      if (slideViewpager == null) {
        break missingId;
      }

      id = R.id.tbContentDirection;
      View tbContentDirection = rootView.findViewById(id);
      if (tbContentDirection == null) {
        break missingId;
      }

      id = R.id.tvAdvertiseAdd;
      TextView tvAdvertiseAdd = rootView.findViewById(id);
      if (tvAdvertiseAdd == null) {
        break missingId;
      }

      id = R.id.tvTitleContentDirection;
      TextView tvTitleContentDirection = rootView.findViewById(id);
      if (tvTitleContentDirection == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout throws if the layout root is another type.
      return new ContentDirectionFragmentBinding((ConstraintLayout) rootView, btnBack, btnTip, flAdss,
          binding_flAdssGroup, imvBlur, slideViewpager, tbContentDirection, tvAdvertiseAdd,
          tvTitleContentDirection);
    }
    // Reached only by a break; id then holds the failing lookup, such as R.id.imvBlur if that view
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
