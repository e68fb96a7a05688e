/*
 * Binds the item_content_direction layout, whose root is a ConstraintLayout, to twelve typed
 * fields. These are TextViews, ImageViews, a RoundedImageView, a Guideline, a Group and a plain
 * View, plus rootItemContent, which is the root itself. inflate builds the tree and bind looks up
 * the other eleven children in declaration order. The binding is constructed once all eleven are
 * found. Otherwise the first absent id is reported in a NullPointerException.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.wallpaper.R;

public final class ItemContentDirectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnTryAgain;

  @NonNull
  public final Guideline glFail;

  @NonNull
  public final Group grLoadFail;

  @NonNull
  public final RoundedImageView imgContentDirection;

  @NonNull
  public final ImageView imgLoadingFail;

  @NonNull
  public final ImageView imvPro;

  @NonNull
  public final ImageView pgLoadImage;

  /**
   * Same object as the one getRoot returns; bind takes it from the root instead of searching for
   * it.
   */
  @NonNull
  public final ConstraintLayout rootItemContent;

  @NonNull
  public final TextView tvCheckInternet;

  @NonNull
  public final TextView tvLoadImage;

  @NonNull
  public final TextView tvLoadingFail;

  @NonNull
  public final View viewLoading;

  private ItemContentDirectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnTryAgain, @NonNull Guideline glFail, @NonNull Group grLoadFail,
      @NonNull RoundedImageView imgContentDirection, @NonNull ImageView imgLoadingFail,
      @NonNull ImageView imvPro, @NonNull ImageView pgLoadImage,
      @NonNull ConstraintLayout rootItemContent, @NonNull TextView tvCheckInternet,
      @NonNull TextView tvLoadImage, @NonNull TextView tvLoadingFail, @NonNull View viewLoading) {
    this.rootView = rootView;
    this.btnTryAgain = btnTryAgain;
    this.glFail = glFail;
    this.grLoadFail = grLoadFail;
    this.imgContentDirection = imgContentDirection;
    this.imgLoadingFail = imgLoadingFail;
    this.imvPro = imvPro;
    this.pgLoadImage = pgLoadImage;
    this.rootItemContent = rootItemContent;
    this.tvCheckInternet = tvCheckInternet;
    this.tvLoadImage = tvLoadImage;
    this.tvLoadingFail = tvLoadingFail;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContentDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContentDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout params for that parent while leaving
    // it detached; addView attaches it. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_content_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContentDirectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnTryAgain;
      TextView btnTryAgain = rootView.findViewById(id);
      if (btnTryAgain == null) {
        break missingId;
      }

      id = R.id.glFail;
      // Guideline and Group are ConstraintLayout helper views. They are found with findViewById
      // like any other child, so the layout must give them these ids.
      Guideline glFail = rootView.findViewById(id);
      if (glFail == null) {
        break missingId;
      }

      id = R.id.grLoadFail;
      Group grLoadFail = rootView.findViewById(id);
      if (grLoadFail == null) {
        break missingId;
      }

      id = R.id.imgContentDirection;
      RoundedImageView imgContentDirection = rootView.findViewById(id);
      if (imgContentDirection == null) {
        break missingId;
      }

      id = R.id.imgLoadingFail;
      ImageView imgLoadingFail = rootView.findViewById(id);
      if (imgLoadingFail == null) {
        break missingId;
      }

      id = R.id.imvPro;
      ImageView imvPro = rootView.findViewById(id);
      if (imvPro == null) {
        break missingId;
      }

      id = R.id.pgLoadImage;
      ImageView pgLoadImage = rootView.findViewById(id);
      if (pgLoadImage == null) {
        break missingId;
      }

      // Casting here, after seven lookups, means a non-ConstraintLayout root passes those lookups
      // and then throws ClassCastException instead of a missing-view error. rootItemContent needs
      // no lookup or null check because it is the root.
      ConstraintLayout rootItemContent = (ConstraintLayout) rootView;

      id = R.id.tvCheckInternet;
      TextView tvCheckInternet = rootView.findViewById(id);
      if (tvCheckInternet == null) {
        break missingId;
      }

      id = R.id.tvLoadImage;
      TextView tvLoadImage = rootView.findViewById(id);
      if (tvLoadImage == null) {
        break missingId;
      }

      id = R.id.tvLoadingFail;
      TextView tvLoadingFail = rootView.findViewById(id);
      if (tvLoadingFail == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = rootView.findViewById(id);
      if (viewLoading == null) {
        break missingId;
      }

      // rootView and rootItemContent receive the same object, so the binding holds two references
      // to one view.
      return new ItemContentDirectionBinding((ConstraintLayout) rootView, btnTryAgain, glFail,
          grLoadFail, imgContentDirection, imgLoadingFail, imvPro, pgLoadImage, rootItemContent,
          tvCheckInternet, tvLoadImage, tvLoadingFail, viewLoading);
    }
    // For example, if tvLoadImage is absent, id holds R.id.tvLoadImage at the break. The message
    // then names tvLoadImage, and tvLoadingFail and viewLoading are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
