/*
 * Binds the dialog_loading_inter_ads_preload layout to typed references under a ConstraintLayout
 * root: a SeekBarCountDown, two TextViews and a plain View. The inflate overloads build the view
 * tree and hand it to bind. bind looks up the four children in a fixed order and constructs the
 * binding only when every one is found. The first missing child stops the search and is reported
 * by its resource name in a NullPointerException.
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

public final class DialogLoadingInterAdsPreloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SeekBarCountDown seekbarLoading;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final View view;

  private DialogLoadingInterAdsPreloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull SeekBarCountDown seekbarLoading, @NonNull TextView textView1,
      @NonNull TextView textView6, @NonNull View view) {
    this.rootView = rootView;
    this.seekbarLoading = seekbarLoading;
    this.textView1 = textView1;
    this.textView6 = textView6;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingInterAdsPreloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingInterAdsPreloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the root get layout params made for that parent
    // without being added to it. The addView below does the attaching, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_loading_inter_ads_preload, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingInterAdsPreloadBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.seekbarLoading;
      SeekBarCountDown seekbarLoading = rootView.findViewById(id);
      if (seekbarLoading == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.textView6;
      TextView textView6 = rootView.findViewById(id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = rootView.findViewById(id);
      if (view == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException, not with the missing-view
      // message.
      return new DialogLoadingInterAdsPreloadBinding((ConstraintLayout) rootView, seekbarLoading,
          textView1, textView6, view);
    }
    // id still holds the last id tried, so if textView6 is absent the message names textView6 and
    // view is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
