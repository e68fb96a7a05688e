/*
 * Maps the policy_fo_fragment layout onto three typed fields. inflate builds the tree, and bind
 * looks up each ID in order and hands the views to the private constructor. A missing ID causes a
 * NullPointerException naming it, so no instance is ever left partly filled.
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

public final class PolicyFoFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is declared as a TextView, so the layout's btnAgree element must be a TextView or one of
   * its subclasses.
   */
  @NonNull
  public final TextView btnAgree;

  @NonNull
  public final ImageView imgFo;

  @NonNull
  public final TextView tvClick;

  private PolicyFoFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnAgree, @NonNull ImageView imgFo, @NonNull TextView tvClick) {
    this.rootView = rootView;
    this.btnAgree = btnAgree;
    this.imgFo = imgFo;
    this.tvClick = tvClick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PolicyFoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a convenience overload that inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PolicyFoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is forced to false here, and the flag is honoured by the addView call below
    // instead.
    View root = inflater.inflate(R.layout.policy_fo_fragment, parent, false);
    // parent must not be null when this branch runs, because addView is invoked on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PolicyFoFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The checks run in the order btnAgree, imgFo, tvClick, and that order decides which ID the
      // error names when more than one is absent.
      id = R.id.btnAgree;
      TextView btnAgree = rootView.findViewById(id);
      if (btnAgree == null) {
        break missingId;
      }

      id = R.id.imgFo;
      ImageView imgFo = rootView.findViewById(id);
      if (imgFo == null) {
        break missingId;
      }

      id = R.id.tvClick;
      TextView tvClick = rootView.findViewById(id);
      if (tvClick == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, otherwise this cast throws ClassCastException after
      // all three lookups succeed.
      return new PolicyFoFragmentBinding((ConstraintLayout) rootView, btnAgree, imgFo, tvClick);
    }
    // getResourceName turns the failing int ID back into its package:id/entry name, so the message
    // reads for example "Missing required view with ID: …:id/tvClick".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
