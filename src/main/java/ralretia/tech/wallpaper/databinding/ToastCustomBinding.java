/*
 * Binds the toast_custom layout, whose root is a LinearLayout holding an image and a text view, to
 * typed fields. inflate creates the views and passes the root to bind, which checks both children
 * before building the instance, so a binding never holds a null child.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class ToastCustomBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout, the type the cast in bind requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imvToast;

  @NonNull
  public final TextView tvToast;

  private ToastCustomBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imvToast, @NonNull TextView tvToast) {
    this.rootView = rootView;
    this.imvToast = imvToast;
    this.tvToast = tvToast;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToastCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflating, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.toast_custom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToastCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.imvToast;
      // Checked first, so when both children are missing the error names imvToast.
      AppCompatImageView imvToast = rootView.findViewById(id);
      if (imvToast == null) {
        break missingId;
      }

      id = R.id.tvToast;
      TextView tvToast = rootView.findViewById(id);
      if (tvToast == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a LinearLayout.
      return new ToastCustomBinding((LinearLayout) rootView, imvToast, tvToast);
    }
    // Reached only by a break; id holds the first id whose lookup returned null, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
