/*
 * Binds the layout_toast_waring layout. Its root is exposed both through getRoot and as the field
 * group, alongside an image view and a text view. inflate creates the view tree and hands its root
 * to bind. bind checks the two children and either builds the binding or throws, naming the
 * missing id.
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

public final class LayoutToastWaringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final ConstraintLayout group;

  @NonNull
  public final ImageView ivToast;

  @NonNull
  public final TextView tvContentToast;

  private LayoutToastWaringBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout group, @NonNull ImageView ivToast,
      @NonNull TextView tvContentToast) {
    this.rootView = rootView;
    this.group = group;
    this.ivToast = ivToast;
    this.tvContentToast = tvContentToast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutToastWaringBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the tree with no container and leaves it unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutToastWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching lets the call return the layout root, which bind requires.
    View root = inflater.inflate(R.layout.layout_toast_waring, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutToastWaringBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // A cast, not an id lookup. If the root is not a ConstraintLayout, this fails before either
      // child is checked.
      ConstraintLayout group = (ConstraintLayout) rootView;

      id = R.id.ivToast;
      ImageView ivToast = rootView.findViewById(R.id.ivToast);
      if (ivToast == null) {
        break missingId;
      }

      id = R.id.tvContentToast;
      TextView tvContentToast = rootView.findViewById(R.id.tvContentToast);
      if (tvContentToast == null) {
        break missingId;
      }

      // Reached only after ivToast and tvContentToast were both found.
      return new LayoutToastWaringBinding((ConstraintLayout) rootView, group, ivToast,
          tvContentToast);
    }
    // Converts the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
