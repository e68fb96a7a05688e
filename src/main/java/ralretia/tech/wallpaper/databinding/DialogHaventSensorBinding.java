/*
 * Binds the dialog_havent_sensor layout: a background view, two text views named as buttons, an
 * image and a content text. inflate builds the view tree and passes its root to bind. bind finds
 * the five children by id and constructs the binding only if all are present, and getRoot returns
 * the same root.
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

public final class DialogHaventSensorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class under R.id.bgDialog.
   */
  @NonNull
  public final View bgDialog;

  @NonNull
  public final TextView btnGoIt;

  @NonNull
  public final TextView btnViewLive;

  @NonNull
  public final ImageView imvTips;

  @NonNull
  public final TextView tvContentTips;

  private DialogHaventSensorBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDialog,
      @NonNull TextView btnGoIt, @NonNull TextView btnViewLive, @NonNull ImageView imvTips,
      @NonNull TextView tvContentTips) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.btnGoIt = btnGoIt;
    this.btnViewLive = btnViewLive;
    this.imvTips = imvTips;
    this.tvContentTips = tvContentTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogHaventSensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogHaventSensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent then only shapes layout params,
    // and attaching happens through addView, which requires a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.dialog_havent_sensor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogHaventSensorBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bgDialog;
      // No cast here, unlike the other lookups, so only a missing bgDialog can stop binding at
      // this step.
      View bgDialog = rootView.findViewById(id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.btnGoIt;
      TextView btnGoIt = (TextView) rootView.findViewById(id);
      if (btnGoIt == null) {
        break missingId;
      }

      id = R.id.btnViewLive;
      TextView btnViewLive = (TextView) rootView.findViewById(id);
      if (btnViewLive == null) {
        break missingId;
      }

      id = R.id.imvTips;
      ImageView imvTips = (ImageView) rootView.findViewById(id);
      if (imvTips == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = (TextView) rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type throws ClassCastException even
      // though all children were found.
      return new DialogHaventSensorBinding((ConstraintLayout) rootView, bgDialog, btnGoIt,
          btnViewLive, imvTips, tvContentTips);
    }
    // The message carries the resource name of the first missing view, in check order from
    // bgDialog to tvContentTips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
