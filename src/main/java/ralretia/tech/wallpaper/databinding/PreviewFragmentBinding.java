/*
 * Holds typed references to every required view of the preview_fragment layout. inflate builds the
 * view tree, and bind resolves the views one by one in declaration order. Four of the looked-up
 * views are includes, and each is wrapped in its own binding class through that class's bind:
 * AdsBannerBinding, LayoutTutorialPreviewButtonBinding, LayoutPreviewTutorial1Binding and
 * LayoutPreviewTutorial4Binding. All results flow into the private constructor and are stored in
 * final fields, so the holder never changes after creation. A missing ID ends bind with a
 * NullPointerException naming the first absent view. A root that is not a ConstraintLayout fails
 * at the final cast.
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
import androidx.viewpager2.widget.ViewPager2;

import ralretia.tech.wallpaper.R;

public final class PreviewFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clGroup is a separate view found by ID, unlike LayoutTutorialPreviewButtonBinding.group, which
   * is the root itself.
   */
  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final ConstraintLayout clPreviewBottom;

  @NonNull
  public final ConstraintLayout clTooBar;

  @NonNull
  public final FrameLayout flAdss;

  /**
   * This field holds the binding of the included banner layout, not the FrameLayout-typed flAdss
   * that sits beside it. The two are distinct views with distinct IDs.
   */
  @NonNull
  public final AdsBannerBinding flAdssGroup;

  @NonNull
  public final FrameLayout groupDialogPreview;

  @NonNull
  public final ImageView imvAlertSensor;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvDownload;

  @NonNull
  public final ImageView imvIap;

  @NonNull
  public final ImageView imvPreview;

  /**
   * This is a whole nested binding. Its own fields, such as tvSet, are separate from this class's
   * tvSet, even though the two share a field name.
   */
  @NonNull
  public final LayoutTutorialPreviewButtonBinding layoutTutorialPreview;

  @NonNull
  public final LayoutPreviewTutorial1Binding layoutTutorialSwipe;

  @NonNull
  public final LayoutPreviewTutorial4Binding layoutTutorialSwipe4;

  @NonNull
  public final TextView tvAdvertiseAdd;

  @NonNull
  public final TextView tvSet;

  /**
   * This is typed as a plain View, so bind accepts any view class under this ID.
   */
  @NonNull
  public final View viewClick;

  /**
   * vpMedia and vpPreview are two independent ViewPager2 instances, each resolved by its own ID.
   */
  @NonNull
  public final ViewPager2 vpMedia;

  @NonNull
  public final ViewPager2 vpPreview;

  /**
   * The constructor is private and called only from bind once all nineteen child lookups have
   * succeeded. It therefore never receives null.
   */
  private PreviewFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clGroup, @NonNull ConstraintLayout clPreviewBottom,
      @NonNull ConstraintLayout clTooBar, @NonNull FrameLayout flAdss,
      @NonNull AdsBannerBinding flAdssGroup, @NonNull FrameLayout groupDialogPreview,
      @NonNull ImageView imvAlertSensor, @NonNull ImageView imvBack,
      @NonNull ImageView imvDownload, @NonNull ImageView imvIap, @NonNull ImageView imvPreview,
      @NonNull LayoutTutorialPreviewButtonBinding layoutTutorialPreview,
      @NonNull LayoutPreviewTutorial1Binding layoutTutorialSwipe,
      @NonNull LayoutPreviewTutorial4Binding layoutTutorialSwipe4,
      @NonNull TextView tvAdvertiseAdd, @NonNull TextView tvSet, @NonNull View viewClick,
      @NonNull ViewPager2 vpMedia, @NonNull ViewPager2 vpPreview) {
    this.rootView = rootView;
    this.clGroup = clGroup;
    this.clPreviewBottom = clPreviewBottom;
    this.clTooBar = clTooBar;
    this.flAdss = flAdss;
    this.flAdssGroup = flAdssGroup;
    this.groupDialogPreview = groupDialogPreview;
    this.imvAlertSensor = imvAlertSensor;
    this.imvBack = imvBack;
    this.imvDownload = imvDownload;
    this.imvIap = imvIap;
    this.imvPreview = imvPreview;
    this.layoutTutorialPreview = layoutTutorialPreview;
    this.layoutTutorialSwipe = layoutTutorialSwipe;
    this.layoutTutorialSwipe4 = layoutTutorialSwipe4;
    this.tvAdvertiseAdd = tvAdvertiseAdd;
    this.tvSet = tvSet;
    this.viewClick = viewClick;
    this.vpMedia = vpMedia;
    this.vpPreview = vpPreview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the standalone form: no parent supplies layout params, and the tree is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PreviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself, so this root is the layout's own top view whether
    // or not a parent is given.
    View root = inflater.inflate(R.layout.preview_fragment, parent, false);
    // A null parent combined with attachToParent true throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs on the freshly inflated root, a layout change that removes a required ID
    // surfaces here as a NullPointerException.
    return bind(root);
  }

  @NonNull
  public static PreviewFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The checks follow the declared field order. The first absent ID in that sequence is the
      // one reported, even when later IDs are also missing.
      id = R.id.clGroup;
      ConstraintLayout clGroup = rootView.findViewById(id);
      if (clGroup == null) {
        break missingId;
      }

      id = R.id.clPreviewBottom;
      ConstraintLayout clPreviewBottom = rootView.findViewById(id);
      if (clPreviewBottom == null) {
        break missingId;
      }

      id = R.id.clTooBar;
      ConstraintLayout clTooBar = rootView.findViewById(id);
      if (clTooBar == null) {
        break missingId;
      }

      id = R.id.flAdss;
      FrameLayout flAdss = rootView.findViewById(id);
      if (flAdss == null) {
        break missingId;
      }

      id = R.id.flAdssGroup;
      View flAdssGroup = rootView.findViewById(id);
      if (flAdssGroup == null) {
        break missingId;
      }
      // The banner binding is created only after its view has passed the null check. The raw
      // flAdssGroup view then goes unused, and the constructor receives the binding instead.
      AdsBannerBinding binding_flAdssGroup = AdsBannerBinding.bind(flAdssGroup);

      id = R.id.groupDialogPreview;
      FrameLayout groupDialogPreview = rootView.findViewById(id);
      if (groupDialogPreview == null) {
        break missingId;
      }

      id = R.id.imvAlertSensor;
      ImageView imvAlertSensor = rootView.findViewById(id);
      if (imvAlertSensor == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvDownload;
      ImageView imvDownload = rootView.findViewById(id);
      if (imvDownload == null) {
        break missingId;
      }

      id = R.id.imvIap;
      ImageView imvIap = rootView.findViewById(id);
      if (imvIap == null) {
        break missingId;
      }

      id = R.id.imvPreview;
      ImageView imvPreview = rootView.findViewById(id);
      if (imvPreview == null) {
        break missingId;
      }

      // The next three views are includes. Each is null-checked by ID in this class and then
      // passed to its own binding's bind method.
      id = R.id.layoutTutorialPreview;
      View layoutTutorialPreview = rootView.findViewById(id);
      if (layoutTutorialPreview == null) {
        break missingId;
      }
      // This nested bind receives the included root, so LayoutTutorialPreviewButtonBinding's group
      // and root both refer to this same included view.
      LayoutTutorialPreviewButtonBinding binding_layoutTutorialPreview = LayoutTutorialPreviewButtonBinding.bind(layoutTutorialPreview);

      id = R.id.layoutTutorialSwipe;
      View layoutTutorialSwipe = rootView.findViewById(id);
      if (layoutTutorialSwipe == null) {
        break missingId;
      }
      // The swipe tutorial include is bound with the LayoutPreviewTutorial1Binding class.
      LayoutPreviewTutorial1Binding binding_layoutTutorialSwipe = LayoutPreviewTutorial1Binding.bind(layoutTutorialSwipe);

      id = R.id.layoutTutorialSwipe4;
      View layoutTutorialSwipe4 = rootView.findViewById(id);
      if (layoutTutorialSwipe4 == null) {
        break missingId;
      }
      // The second swipe include is bound with LayoutPreviewTutorial4Binding, a different class
      // from the one used for layoutTutorialSwipe.
      LayoutPreviewTutorial4Binding binding_layoutTutorialSwipe4 = LayoutPreviewTutorial4Binding.bind(layoutTutorialSwipe4);

      id = R.id.tvAdvertiseAdd;
      TextView tvAdvertiseAdd = rootView.findViewById(id);
      if (tvAdvertiseAdd == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.viewClick;
      View viewClick = rootView.findViewById(id);
      if (viewClick == null) {
        break missingId;
      }

      id = R.id.vpMedia;
      ViewPager2 vpMedia = rootView.findViewById(id);
      if (vpMedia == null) {
        break missingId;
      }

      id = R.id.vpPreview;
      ViewPager2 vpPreview = rootView.findViewById(id);
      if (vpPreview == null) {
        break missingId;
      }

      // The rootView cast runs only here, after every lookup has passed, so a root of the wrong
      // type shows up as ClassCastException rather than as a missing-view error.
      return new PreviewFragmentBinding((ConstraintLayout) rootView, clGroup, clPreviewBottom,
          clTooBar, flAdss, binding_flAdssGroup, groupDialogPreview, imvAlertSensor, imvBack,
          imvDownload, imvIap, imvPreview, binding_layoutTutorialPreview, binding_layoutTutorialSwipe,
          binding_layoutTutorialSwipe4, tvAdvertiseAdd, tvSet, viewClick, vpMedia, vpPreview);
    }
    // id is whatever was assigned just before the break. For example, a layout without vpPreview
    // reaches this line with R.id.vpPreview, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
