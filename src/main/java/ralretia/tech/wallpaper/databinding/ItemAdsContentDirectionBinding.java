/*
 * Binds the item_ads_content_direction layout, whose root is a RelativeLayout, to a CardView and a
 * TextView. inflate builds the tree and bind looks up both children in order. A missing child
 * produces a NullPointerException naming the first one absent.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class ItemAdsContentDirectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView layoutNative;

  @NonNull
  public final TextView tvLoadingFail;

  private ItemAdsContentDirectionBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView layoutNative, @NonNull TextView tvLoadingFail) {
    this.rootView = rootView;
    this.layoutNative = layoutNative;
    this.tvLoadingFail = tvLoadingFail;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdsContentDirectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdsContentDirectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets matching layout params, but attaching is left to
    // addView. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_ads_content_direction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdsContentDirectionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.layoutNative;
      CardView layoutNative = rootView.findViewById(id);
      if (layoutNative == null) {
        break missingId;
      }

      id = R.id.tvLoadingFail;
      TextView tvLoadingFail = rootView.findViewById(id);
      if (tvLoadingFail == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast to RelativeLayout throws ClassCastException for any other
      // root type.
      return new ItemAdsContentDirectionBinding((RelativeLayout) rootView, layoutNative,
          tvLoadingFail);
    }
    // With layoutNative present but tvLoadingFail absent, id was last set to R.id.tvLoadingFail,
    // so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
