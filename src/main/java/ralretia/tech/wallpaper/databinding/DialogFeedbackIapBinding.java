/*
 * Gives typed access to the views of the dialog_feedback_iap layout: a submit text view, a
 * feedback EditText, a cancel image, two nested layouts, a RadioGroup with six RadioButtons and
 * two text views. Both inflate overloads end in bind. bind resolves every id against the root and
 * constructs the object only when none is missing; otherwise it throws, naming the first missing
 * id. The fields are final, so a binding stays tied to the one view tree it was built from, which
 * getRoot returns.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class DialogFeedbackIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final EditText edFeedback;

  @NonNull
  public final ImageView ivCancel2;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbFeedback1;

  @NonNull
  public final RadioButton rbFeedback2;

  @NonNull
  public final RadioButton rbFeedback3;

  @NonNull
  public final RadioButton rbFeedback4;

  @NonNull
  public final RadioButton rbFeedback5;

  @NonNull
  public final RadioButton rbFeedback6;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvRate;

  private DialogFeedbackIapBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnSubmit,
      @NonNull EditText edFeedback, @NonNull ImageView ivCancel2,
      @NonNull ConstraintLayout layout, @NonNull LinearLayout layoutText,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbFeedback1,
      @NonNull RadioButton rbFeedback2, @NonNull RadioButton rbFeedback3,
      @NonNull RadioButton rbFeedback4, @NonNull RadioButton rbFeedback5,
      @NonNull RadioButton rbFeedback6, @NonNull TextView tvDescription,
      @NonNull TextView tvRate) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edFeedback = edFeedback;
    this.ivCancel2 = ivCancel2;
    this.layout = layout;
    this.layoutText = layoutText;
    this.radioGroup = radioGroup;
    this.rbFeedback1 = rbFeedback1;
    this.rbFeedback2 = rbFeedback2;
    this.rbFeedback3 = rbFeedback3;
    this.rbFeedback4 = rbFeedback4;
    this.rbFeedback5 = rbFeedback5;
    this.rbFeedback6 = rbFeedback6;
    this.tvDescription = tvDescription;
    this.tvRate = tvRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent with no attaching means the root gets no layout params from a
    // container until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; the root is inflated detached and attached
    // below with addView, so a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_feedback_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackIapBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in this order, btnSubmit first and tvRate last, so when several views are
      // absent only the earliest one in this order appears in the exception.
      id = R.id.btnSubmit;
      TextView btnSubmit = (TextView) rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edFeedback;
      // The cast trusts the layout: a view of another class under R.id.edFeedback throws
      // ClassCastException here instead of the missing-view exception.
      EditText edFeedback = (EditText) rootView.findViewById(id);
      if (edFeedback == null) {
        break missingId;
      }

      id = R.id.ivCancel2;
      ImageView ivCancel2 = (ImageView) rootView.findViewById(id);
      if (ivCancel2 == null) {
        break missingId;
      }

      id = R.id.layout;
      ConstraintLayout layout = (ConstraintLayout) rootView.findViewById(id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layoutText;
      LinearLayout layoutText = (LinearLayout) rootView.findViewById(id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) rootView.findViewById(id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rbFeedback1;
      // The radio buttons are looked up from the root, not from radioGroup, so bind does not check
      // that they are children of that group.
      RadioButton rbFeedback1 = (RadioButton) rootView.findViewById(id);
      if (rbFeedback1 == null) {
        break missingId;
      }

      id = R.id.rbFeedback2;
      RadioButton rbFeedback2 = (RadioButton) rootView.findViewById(id);
      if (rbFeedback2 == null) {
        break missingId;
      }

      id = R.id.rbFeedback3;
      RadioButton rbFeedback3 = (RadioButton) rootView.findViewById(id);
      if (rbFeedback3 == null) {
        break missingId;
      }

      id = R.id.rbFeedback4;
      RadioButton rbFeedback4 = (RadioButton) rootView.findViewById(id);
      if (rbFeedback4 == null) {
        break missingId;
      }

      id = R.id.rbFeedback5;
      RadioButton rbFeedback5 = (RadioButton) rootView.findViewById(id);
      if (rbFeedback5 == null) {
        break missingId;
      }

      id = R.id.rbFeedback6;
      RadioButton rbFeedback6 = (RadioButton) rootView.findViewById(id);
      if (rbFeedback6 == null) {
        break missingId;
      }

      id = R.id.tvDescription;
      TextView tvDescription = (TextView) rootView.findViewById(id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = (TextView) rootView.findViewById(id);
      if (tvRate == null) {
        break missingId;
      }

      // All fourteen child lookups have succeeded by this point; the root itself is cast to
      // ConstraintLayout and fails with ClassCastException if it is another type.
      return new DialogFeedbackIapBinding((ConstraintLayout) rootView, btnSubmit, edFeedback,
          ivCancel2, layout, layoutText, radioGroup, rbFeedback1, rbFeedback2, rbFeedback3,
          rbFeedback4, rbFeedback5, rbFeedback6, tvDescription, tvRate);
    }
    // The resource name gives a readable id of the form package:id/name rather than the raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
