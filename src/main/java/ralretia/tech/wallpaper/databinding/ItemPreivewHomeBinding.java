/*
 * Binds the item_preivew_home layout to five typed child fields plus its ConstraintLayout root.
 * Callers either inflate the layout through one of the inflate methods or pass an existing root to
 * bind. Both paths check every required child before an instance exists, so the fields never hold
 * null.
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

public final class ItemPreivewHomeBinding implements ViewBinding {
  /**
   * bind fills this by casting the supplied view itself, not by searching for an id.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewItem;

  @NonNull
  public final ImageView imgWeather;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWeather;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewLine;

  private ItemPreivewHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewItem, @NonNull ImageView imgWeather, @NonNull TextView tvTime,
      @NonNull TextView tvWeather, @NonNull View viewLine) {
    this.rootView = rootView;
    this.imageViewItem = imageViewItem;
    this.imgWeather = imgWeather;
    this.tvTime = tvTime;
    this.tvWeather = tvWeather;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreivewHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a container and never attaches the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreivewHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the layout root, so bind searches the right tree even when
    // a parent is supplied for layout parameters.
    View root = inflater.inflate(R.layout.item_preivew_home, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreivewHomeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order written. When several children are missing, only the first one,
    // starting from imageViewItem, is reported.
    missingId: {
      id = R.id.imageViewItem;
      ImageView imageViewItem = rootView.findViewById(R.id.imageViewItem);
      if (imageViewItem == null) {
        break missingId;
      }

      id = R.id.imgWeather;
      ImageView imgWeather = rootView.findViewById(R.id.imgWeather);
      if (imgWeather == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = rootView.findViewById(R.id.tvTime);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvWeather;
      TextView tvWeather = rootView.findViewById(R.id.tvWeather);
      if (tvWeather == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = rootView.findViewById(R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemPreivewHomeBinding((ConstraintLayout) rootView, imageViewItem, imgWeather,
          tvTime, tvWeather, viewLine);
    }
    // Turns the int id left by the last lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
