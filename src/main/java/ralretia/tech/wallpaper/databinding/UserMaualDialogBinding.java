/*
 * Binds the user_maual_dialog layout, a ConstraintLayout root with two TextViews, to typed fields.
 * inflate builds the views and passes the root to bind, which checks tv and then tvGoit and throws
 * a NullPointerException naming the first one missing, so a returned binding always has both.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class UserMaualDialogBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvGoit;

  private UserMaualDialogBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tv,
      @NonNull TextView tvGoit) {
    this.rootView = rootView;
    this.tv = tv;
    this.tvGoit = tvGoit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserMaualDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserMaualDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; with attachToParent true the add is done
    // on the next lines, and a null parent then fails.
    View root = inflater.inflate(R.layout.user_maual_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserMaualDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // tv is looked up before tvGoit, so if neither exists the error names tv.
      id = R.id.tv;
      TextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvGoit;
      TextView tvGoit = rootView.findViewById(id);
      if (tvGoit == null) {
        break missingId;
      }

      // Both children were found; the cast throws ClassCastException when the root is not a
      // ConstraintLayout.
      return new UserMaualDialogBinding((ConstraintLayout) rootView, tv, tvGoit);
    }
    // Example: a layout lacking tvGoit leaves id at R.id.tvGoit, and the message carries its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
