/*
 * Holds typed references to the views of the item_media layout. It can build them by inflating
 * that layout or by binding a view tree that already exists. Both inflate overloads end in bind,
 * which looks up each required child by id in a fixed order. bind then either builds the binding
 * or throws, naming the first view it could not find. The constructor is private, so every
 * instance comes from bind, and each field is final and set once there.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.makeramen.roundedimageview.RoundedImageView;

import ralretia.tech.wallpaper.R;

import xyz.peridy.shimmerlayout.ShimmerLayout;

public final class ItemMediaBinding implements ViewBinding {
  /**
   * The layout's top-level view, returned by getRoot. bind gets it by casting the view it was
   * given, so that view must be a ConstraintLayout or a ClassCastException is thrown.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline gh1;

  @NonNull
  public final RoundedImageView imvFile;

  @NonNull
  public final ImageView imvPro;

  @NonNull
  public final ImageView ivPreviewCamera;

  @NonNull
  public final ImageView ivPreviewDate;

  @NonNull
  public final ImageView ivPreviewFlash;

  @NonNull
  public final ImageView ivPreviewLock;

  @NonNull
  public final ImageView ivPreviewTime;

  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so setting it
   * shows or hides those views together.
   */
  @NonNull
  public final Group previewGroup;

  @NonNull
  public final ShimmerLayout shimmerLayout;

  private ItemMediaBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline gh1,
      @NonNull RoundedImageView imvFile, @NonNull ImageView imvPro,
      @NonNull ImageView ivPreviewCamera, @NonNull ImageView ivPreviewDate,
      @NonNull ImageView ivPreviewFlash, @NonNull ImageView ivPreviewLock,
      @NonNull ImageView ivPreviewTime, @NonNull Group previewGroup,
      @NonNull ShimmerLayout shimmerLayout) {
    // Only bind calls this, after each argument has passed its null check, which is what lets the
    // @NonNull field annotations hold.
    this.rootView = rootView;
    this.gh1 = gh1;
    this.imvFile = imvFile;
    this.imvPro = imvPro;
    this.ivPreviewCamera = ivPreviewCamera;
    this.ivPreviewDate = ivPreviewDate;
    this.ivPreviewFlash = ivPreviewFlash;
    this.ivPreviewLock = ivPreviewLock;
    this.ivPreviewTime = ivPreviewTime;
    this.previewGroup = previewGroup;
    this.shimmerLayout = shimmerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater has no container to build layout parameters from, so the
    // root's layout_ attributes from the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root, which bind needs, rather than
    // the parent. The parent, when one is given, still supplies the layout parameters.
    View root = inflater.inflate(R.layout.item_media, parent, false);
    if (attachToParent) {
      // Attaching happens here instead of in the inflater. parent must be non-null whenever
      // attachToParent is true, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMediaBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // Every failed lookup leaves through this label: a break skips the return and falls through to
    // the throw, with id still holding the view that was missing.
    missingId: {
      id = R.id.gh1;
      Guideline gh1 = rootView.findViewById(R.id.gh1);
      if (gh1 == null) {
        break missingId;
      }

      id = R.id.imvFile;
      RoundedImageView imvFile = rootView.findViewById(R.id.imvFile);
      if (imvFile == null) {
        break missingId;
      }

      id = R.id.imvPro;
      ImageView imvPro = rootView.findViewById(R.id.imvPro);
      if (imvPro == null) {
        break missingId;
      }

      id = R.id.ivPreviewCamera;
      ImageView ivPreviewCamera = rootView.findViewById(R.id.ivPreviewCamera);
      if (ivPreviewCamera == null) {
        break missingId;
      }

      id = R.id.ivPreviewDate;
      ImageView ivPreviewDate = rootView.findViewById(R.id.ivPreviewDate);
      if (ivPreviewDate == null) {
        break missingId;
      }

      id = R.id.ivPreviewFlash;
      ImageView ivPreviewFlash = rootView.findViewById(R.id.ivPreviewFlash);
      if (ivPreviewFlash == null) {
        break missingId;
      }

      id = R.id.ivPreviewLock;
      ImageView ivPreviewLock = rootView.findViewById(R.id.ivPreviewLock);
      if (ivPreviewLock == null) {
        break missingId;
      }

      id = R.id.ivPreviewTime;
      ImageView ivPreviewTime = rootView.findViewById(R.id.ivPreviewTime);
      if (ivPreviewTime == null) {
        break missingId;
      }

      id = R.id.previewGroup;
      Group previewGroup = rootView.findViewById(R.id.previewGroup);
      if (previewGroup == null) {
        break missingId;
      }

      id = R.id.shimmerLayout;
      ShimmerLayout shimmerLayout = rootView.findViewById(R.id.shimmerLayout);
      if (shimmerLayout == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned a view.
      return new ItemMediaBinding((ConstraintLayout) rootView, gh1, imvFile, imvPro,
          ivPreviewCamera, ivPreviewDate, ivPreviewFlash, ivPreviewLock, ivPreviewTime,
          previewGroup, shimmerLayout);
    }
    // getResourceName gives the full name, e.g. "ralretia.tech.wallpaper:id/imvPro" when imvPro is
    // absent, so the message names the view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
