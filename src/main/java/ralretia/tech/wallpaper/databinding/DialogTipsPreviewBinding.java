/*
 * Binds the dialog_tips_preview layout to typed references under a ConstraintLayout root: a
 * background View, a TextView button, an ImageView and a content TextView. inflate builds the tree
 * and bind looks the four children up in a fixed order. The binding is constructed only when every
 * lookup succeeds. Otherwise the first missing child is named in a NullPointerException.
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

public final class DialogTipsPreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDialog;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final ImageView imvTips;

  @NonNull
  public final TextView tvContentTips;

  private DialogTipsPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDialog,
      @NonNull TextView btnSubmit, @NonNull ImageView imvTips, @NonNull TextView tvContentTips) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.btnSubmit = btnSubmit;
    this.imvTips = imvTips;
    this.tvContentTips = tvContentTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach false yields layout params for that parent while leaving the
    // root detached until addView. attachToParent true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bgDialog;
      View bgDialog = rootView.findViewById(id);
      if (bgDialog == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      TextView btnSubmit = rootView.findViewById(id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.imvTips;
      ImageView imvTips = rootView.findViewById(id);
      if (imvTips == null) {
        break missingId;
      }

      id = R.id.tvContentTips;
      TextView tvContentTips = rootView.findViewById(id);
      if (tvContentTips == null) {
        break missingId;
      }

      // The root is cast only here, after every child was found. A non-ConstraintLayout root fails
      // with ClassCastException.
      return new DialogTipsPreviewBinding((ConstraintLayout) rootView, bgDialog, btnSubmit, imvTips,
          tvContentTips);
    }
    // For example, a layout lacking imvTips stops at that lookup and reports imvTips;
    // tvContentTips is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
