/*
 * Gives typed access to the dialog_ads_new layout: a SpinKitView, the tv1 and tvAre TextViews and
 * a plain view1 View under a ConstraintLayout root. inflate builds the tree and bind resolves all
 * four children or throws, naming the first one not found.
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

import com.github.ybq.android.spinkit.SpinKitView;

import ralretia.tech.wallpaper.R;

public final class DialogAdsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SpinKitView spinKit;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAre;

  /**
   * Typed only as View, so callers get no subclass methods without a cast.
   */
  @NonNull
  public final View view1;

  private DialogAdsNewBinding(@NonNull ConstraintLayout rootView, @NonNull SpinKitView spinKit,
      @NonNull TextView tv1, @NonNull TextView tvAre, @NonNull View view1) {
    this.rootView = rootView;
    this.spinKit = spinKit;
    this.tv1 = tv1;
    this.tvAre = tvAre;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; the root is added to it separately below, and
    // only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ads_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdsNewBinding bind(@NonNull View rootView) {
    // Lookups run spin_kit, tv1, tvAre, view1; id holds whichever failed, so a layout lacking both
    // tv1 and view1 gets a message naming tv1 only.
    int id;
    missingId: {
      id = R.id.spin_kit;
      SpinKitView spinKit = rootView.findViewById(id);
      if (spinKit == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAre;
      TextView tvAre = rootView.findViewById(id);
      if (tvAre == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws.
      return new DialogAdsNewBinding((ConstraintLayout) rootView, spinKit, tv1, tvAre, view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
