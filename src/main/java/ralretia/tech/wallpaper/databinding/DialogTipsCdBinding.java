/*
 * Binds the dialog_tips_cd layout to typed references under a ConstraintLayout root: a background
 * View, a TextView button, a RectangleIndicator and a Banner from the com.youth.banner library.
 * inflate builds the tree and bind resolves the four children in order. The first absent child
 * causes a NullPointerException carrying its resource name. The indicator and banner are only
 * stored as references; nothing here links them.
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

import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import ralretia.tech.wallpaper.R;

public final class DialogTipsCdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bgDialog;

  @NonNull
  public final TextView btnSubmit;

  @NonNull
  public final RectangleIndicator indicator;

  @NonNull
  public final Banner slideTipsCd;

  private DialogTipsCdBinding(@NonNull ConstraintLayout rootView, @NonNull View bgDialog,
      @NonNull TextView btnSubmit, @NonNull RectangleIndicator indicator,
      @NonNull Banner slideTipsCd) {
    this.rootView = rootView;
    this.bgDialog = bgDialog;
    this.btnSubmit = btnSubmit;
    this.indicator = indicator;
    this.slideTipsCd = slideTipsCd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipsCdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipsCdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; addView does the attaching.
    // attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_tips_cd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipsCdBinding bind(@NonNull View rootView) {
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

      id = R.id.indicator;
      RectangleIndicator indicator = rootView.findViewById(id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.slideTipsCd;
      Banner slideTipsCd = rootView.findViewById(id);
      if (slideTipsCd == null) {
        break missingId;
      }

      // This point is reached only after all four lookups returned non-null. The root cast happens
      // here, so a wrong root type surfaces as ClassCastException.
      return new DialogTipsCdBinding((ConstraintLayout) rootView, bgDialog, btnSubmit, indicator,
          slideTipsCd);
    }
    // If only slideTipsCd is missing, the message names slideTipsCd, because id was updated just
    // before that lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
