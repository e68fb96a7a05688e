/*
 * Wraps an inflated layout_tutorial_preview_button tree and exposes its child views as typed final
 * fields, so callers avoid repeated findViewById calls. Both inflate overloads build the tree and
 * hand it to bind. bind resolves every required ID once and then calls the private constructor,
 * and it can also be called directly on a view that is already inflated. A missing ID stops the
 * process with a NullPointerException that names that ID, so a partly filled binding is never
 * returned.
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
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class LayoutTutorialPreviewButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView: bind casts the root itself into this field instead of
   * looking it up by ID, so group and getRoot() always refer to one view.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView imgIconPreview;

  @NonNull
  public final ImageView imgLine;

  @NonNull
  public final View imgPreview;

  @NonNull
  public final TextView tvSet;

  @NonNull
  public final View viewBottom;

  /**
   * The constructor is private, so instances come only from bind, after every view has been
   * checked for null.
   */
  private LayoutTutorialPreviewButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull ImageView imgIconPreview,
      @NonNull ImageView imgLine, @NonNull View imgPreview, @NonNull TextView tvSet,
      @NonNull View viewBottom) {
    this.rootView = rootView;
    this.group = group;
    this.imgIconPreview = imgIconPreview;
    this.imgLine = imgLine;
    this.imgPreview = imgPreview;
    this.tvSet = tvSet;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTutorialPreviewButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTutorialPreviewButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToParent false, so the parent only supplies layout params.
    // Attaching happens separately below, which means the returned root is always the inflated
    // view and never the parent.
    View root = inflater.inflate(R.layout.layout_tutorial_preview_button, parent, false);
    // When attachToParent is true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTutorialPreviewButtonBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // This cast throws ClassCastException when the layout's root is not a ConstraintLayout,
      // before any child lookup runs.
      ConstraintLayout group = (ConstraintLayout) rootView;

      id = R.id.imgIconPreview;
      ImageView imgIconPreview = rootView.findViewById(id);
      if (imgIconPreview == null) {
        break missingId;
      }

      id = R.id.imgLine;
      ImageView imgLine = rootView.findViewById(id);
      if (imgLine == null) {
        break missingId;
      }

      id = R.id.imgPreview;
      View imgPreview = rootView.findViewById(id);
      if (imgPreview == null) {
        break missingId;
      }

      id = R.id.tvSet;
      TextView tvSet = rootView.findViewById(id);
      if (tvSet == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      View viewBottom = rootView.findViewById(id);
      if (viewBottom == null) {
        break missingId;
      }

      return new LayoutTutorialPreviewButtonBinding((ConstraintLayout) rootView, group,
          imgIconPreview, imgLine, imgPreview, tvSet, viewBottom);
    }
    // id still holds the ID whose check failed. For example, a layout without imgLine breaks at
    // that check, and the message carries imgLine's resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
