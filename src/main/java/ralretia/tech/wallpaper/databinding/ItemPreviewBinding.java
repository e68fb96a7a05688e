/*
 * Holds typed references to the children of the item_preview layout. The views include a
 * PlayerView from ExoPlayer's UI module and a DynamicPreview alongside ordinary images, texts and
 * layouts. inflate creates the view tree and hands its root to bind. bind checks fifteen children
 * by id and builds the binding only if every one is present. Callers then use the public final
 * fields directly instead of calling findViewById again.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.ralretia.wallpaper.dynamic.DynamicPreview;

import ralretia.tech.wallpaper.R;

public final class ItemPreviewBinding implements ViewBinding {
  /**
   * The root, obtained in bind by casting the given view. getRoot returns this field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPro;

  @NonNull
  public final ImageView imvPreview;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivDownloadItem;

  /**
   * ExoPlayer's PlayerView shows the video output and controls of whatever player is set on it.
   * Nothing here sets a player.
   */
  @NonNull
  public final PlayerView playerView;

  /**
   * Declared only as a View, so its concrete type in the layout does not matter to this class.
   */
  @NonNull
  public final View playerViewOnClick;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final DynamicPreview threeDPreview;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetPro;

  @NonNull
  public final TextView tvWatchAds;

  /**
   * The field named view refers to the child with id R.id.view and is separate from rootView.
   */
  @NonNull
  public final View view;

  @NonNull
  public final RelativeLayout viewLoading;

  @NonNull
  public final View viewPro;

  private ItemPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPro,
      @NonNull ImageView imvPreview, @NonNull ImageView ivBack, @NonNull ImageView ivBanner,
      @NonNull ImageView ivDownloadItem, @NonNull PlayerView playerView,
      @NonNull View playerViewOnClick, @NonNull RelativeLayout rlToolbar,
      @NonNull DynamicPreview threeDPreview, @NonNull TextView tvContent, @NonNull TextView tvGetPro,
      @NonNull TextView tvWatchAds, @NonNull View view, @NonNull RelativeLayout viewLoading,
      @NonNull View viewPro) {
    // Reached only from bind after all fifteen child lookups succeeded, so every field is non-null
    // from construction onward.
    this.rootView = rootView;
    this.clPro = clPro;
    this.imvPreview = imvPreview;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.ivDownloadItem = ivDownloadItem;
    this.playerView = playerView;
    this.playerViewOnClick = playerViewOnClick;
    this.rlToolbar = rlToolbar;
    this.threeDPreview = threeDPreview;
    this.tvContent = tvContent;
    this.tvGetPro = tvGetPro;
    this.tvWatchAds = tvWatchAds;
    this.view = view;
    this.viewLoading = viewLoading;
    this.viewPro = viewPro;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no container means the root's XML layout_ attributes cannot be applied until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it always returns the item_preview root itself.
    // Attaching is done by the explicit addView below.
    View root = inflater.inflate(R.layout.item_preview, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The checks stop at the first missing child. For example, if both tvGetPro and viewPro are
    // absent, only tvGetPro is named, because it is checked earlier.
    missingId: {
      id = R.id.clPro;
      ConstraintLayout clPro = rootView.findViewById(R.id.clPro);
      if (clPro == null) {
        break missingId;
      }

      id = R.id.imvPreview;
      ImageView imvPreview = rootView.findViewById(R.id.imvPreview);
      if (imvPreview == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(R.id.ivBack);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(R.id.ivBanner);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivDownloadItem;
      ImageView ivDownloadItem = rootView.findViewById(R.id.ivDownloadItem);
      if (ivDownloadItem == null) {
        break missingId;
      }

      id = R.id.playerView;
      PlayerView playerView = rootView.findViewById(R.id.playerView);
      if (playerView == null) {
        break missingId;
      }

      id = R.id.playerViewOnClick;
      View playerViewOnClick = rootView.findViewById(R.id.playerViewOnClick);
      if (playerViewOnClick == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(R.id.rlToolbar);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.threeDPreview;
      // The type of this lookup is DynamicPreview, so the view under this id must be that class or
      // a subclass, or the assignment fails with a ClassCastException.
      DynamicPreview threeDPreview = rootView.findViewById(R.id.threeDPreview);
      if (threeDPreview == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(R.id.tvContent);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetPro;
      TextView tvGetPro = rootView.findViewById(R.id.tvGetPro);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tvWatchAds;
      TextView tvWatchAds = rootView.findViewById(R.id.tvWatchAds);
      if (tvWatchAds == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(R.id.view);
      if (view == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      RelativeLayout viewLoading = rootView.findViewById(R.id.viewLoading);
      if (viewLoading == null) {
        break missingId;
      }

      id = R.id.viewPro;
      View viewPro = rootView.findViewById(R.id.viewPro);
      if (viewPro == null) {
        break missingId;
      }

      // Runs only when all fifteen lookups returned views. The root cast fails if the supplied
      // view is not a ConstraintLayout.
      return new ItemPreviewBinding((ConstraintLayout) rootView, clPro, imvPreview, ivBack, ivBanner,
          ivDownloadItem, playerView, playerViewOnClick, rlToolbar, threeDPreview, tvContent,
          tvGetPro, tvWatchAds, view, viewLoading, viewPro);
    }
    // The id holds the one lookup that failed. getResourceName expands it to a package:type/entry
    // string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
