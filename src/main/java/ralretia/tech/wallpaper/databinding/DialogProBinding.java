/*
 * Binds the dialog_pro layout, whose root is a ConstraintLayout, to typed fields: two ImageViews,
 * a RelativeLayout, three TextViews and a plain View. inflate creates the tree and passes it to
 * bind. bind checks each child in declaration order and builds the binding once all seven lookups
 * succeed. The first missing child ends the search with a NullPointerException naming its
 * resource. clPro is the root itself rather than a looked-up child.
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

import ralretia.tech.wallpaper.R;

public final class DialogProBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the one getRoot returns, so changes through either reference act on the same
   * view.
   */
  @NonNull
  public final ConstraintLayout clPro;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final RelativeLayout rlToolbar;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvGetPro;

  @NonNull
  public final TextView tvWatchAds;

  @NonNull
  public final View view;

  private DialogProBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clPro,
      @NonNull ImageView ivBack, @NonNull ImageView ivBanner, @NonNull RelativeLayout rlToolbar,
      @NonNull TextView tvContent, @NonNull TextView tvGetPro, @NonNull TextView tvWatchAds,
      @NonNull View view) {
    this.rootView = rootView;
    this.clPro = clPro;
    this.ivBack = ivBack;
    this.ivBanner = ivBanner;
    this.rlToolbar = rlToolbar;
    this.tvContent = tvContent;
    this.tvGetPro = tvGetPro;
    this.tvWatchAds = tvWatchAds;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView. attachToParent
    // true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_pro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Casting before the lookup block means a root of any other type throws ClassCastException
    // before any child lookup runs. It also needs no null check, since it is the root itself.
    ConstraintLayout clPro = (ConstraintLayout) rootView;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = rootView.findViewById(id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivBanner;
      ImageView ivBanner = rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      RelativeLayout rlToolbar = rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvGetPro;
      TextView tvGetPro = rootView.findViewById(id);
      if (tvGetPro == null) {
        break missingId;
      }

      id = R.id.tvWatchAds;
      TextView tvWatchAds = rootView.findViewById(id);
      if (tvWatchAds == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      return new DialogProBinding((ConstraintLayout) rootView, clPro, ivBack, ivBanner, rlToolbar,
          tvContent, tvGetPro, tvWatchAds, view);
    }
    // For example, if tvGetPro is missing, id was last set to R.id.tvGetPro. The message then ends
    // with a name of the form package:id/tvGetPro, and tvWatchAds and view are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
