/*
 * Binds the dialog_load_ads_new layout: a SeekBarCountDown, two text views and a plain view. bind
 * looks up the four children from the given root in that order and throws, naming the first absent
 * one. Otherwise it wraps them with the root, which getRoot returns. The inflate overloads only
 * create the root and then call bind.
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
import ralretia.tech.wallpaper.framework.presentation.splash.SeekBarCountDown;

public final class DialogLoadAdsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBarCountDown seekbarLoading;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tvAre;

  /**
   * A plain View, so any view class under R.id.view1 is accepted.
   */
  @NonNull
  public final View view1;

  private DialogLoadAdsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBarCountDown seekbarLoading, @NonNull TextView tv1, @NonNull TextView tvAre,
      @NonNull View view1) {
    this.rootView = rootView;
    this.seekbarLoading = seekbarLoading;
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
  public static DialogLoadAdsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadAdsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; a given parent only provides layout params, and addView below
    // attaches when asked, needing a non-null parent in that case.
    View root = inflater.inflate(R.layout.dialog_load_ads_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadAdsNewBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.seekbarLoading;
      // The view under R.id.seekbarLoading must be a SeekBarCountDown or a subclass, or this cast
      // throws ClassCastException before the null check.
      SeekBarCountDown seekbarLoading = (SeekBarCountDown) rootView.findViewById(id);
      if (seekbarLoading == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = (TextView) rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tvAre;
      TextView tvAre = (TextView) rootView.findViewById(id);
      if (tvAre == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = rootView.findViewById(id);
      if (view1 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four children are found.
      return new DialogLoadAdsNewBinding((ConstraintLayout) rootView, seekbarLoading, tv1, tvAre,
          view1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
