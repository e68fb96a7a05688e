/*
 * Binds the item_tips_cd layout to an image view and a text view beneath a ConstraintLayout root.
 * inflate or bind returns a complete binding, or fails by naming the child id that was not found.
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

public final class ItemTipsCdBinding implements ViewBinding {
  /**
   * Filled by casting the view handed to bind, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imvTips;

  @NonNull
  public final TextView tvContentTips;

  private ItemTipsCdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imvTips,
      @NonNull TextView tvContentTips) {
    this.rootView = rootView;
    this.imvTips = imvTips;
    this.tvContentTips = tvContentTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTipsCdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new tree unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTipsCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root instead of the parent.
    View root = inflater.inflate(R.layout.item_tips_cd, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTipsCdBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // imvTips is checked before tvContentTips, so if both are absent only imvTips appears in the
    // message.
    missingId: {
      id = R.id.imvTips;
      ImageView imvTips = rootView.findViewById(R.id.imvTips);
      if (imvTips == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = rootView.findViewById(R.id.tvContentTips);
      if (tvContentTips == null) {
        break missingId;
      }

      return new ItemTipsCdBinding((ConstraintLayout) rootView, imvTips, tvContentTips);
    }
    // getResourceName expands the int id into its readable package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
