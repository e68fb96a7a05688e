/*
 * Binds the item_preview_lock layout, exposing an image view and two text views next to its
 * ConstraintLayout root. inflate creates the view tree and delegates to bind. bind verifies each
 * of the three children in turn and throws on the first one absent. A binding therefore always
 * carries all of them.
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

public final class ItemPreviewLockBinding implements ViewBinding {
  /**
   * The root of the bound tree. bind casts the supplied view to ConstraintLayout to obtain it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewPreview;

  @NonNull
  public final TextView tvTimeDays;

  @NonNull
  public final TextView tvTimeHours;

  private ItemPreviewLockBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewPreview, @NonNull TextView tvTimeDays,
      @NonNull TextView tvTimeHours) {
    this.rootView = rootView;
    this.imageViewPreview = imageViewPreview;
    this.tvTimeDays = tvTimeDays;
    this.tvTimeHours = tvTimeHours;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviewLockBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so the root's XML layout parameters are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviewLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root, which is what bind expects to
    // receive.
    View root = inflater.inflate(R.layout.item_preview_lock, parent, false);
    if (attachToParent) {
      // Attaching requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviewLockBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // A break from any check jumps past the return to the throw, carrying the id of that check.
    missingId: {
      id = R.id.imageViewPreview;
      ImageView imageViewPreview = rootView.findViewById(R.id.imageViewPreview);
      if (imageViewPreview == null) {
        break missingId;
      }

      id = R.id.tvTimeDays;
      TextView tvTimeDays = rootView.findViewById(R.id.tvTimeDays);
      if (tvTimeDays == null) {
        break missingId;
      }

      id = R.id.tvTimeHours;
      TextView tvTimeHours = rootView.findViewById(R.id.tvTimeHours);
      if (tvTimeHours == null) {
        break missingId;
      }

      // Reached only when imageViewPreview, tvTimeDays and tvTimeHours were all found.
      return new ItemPreviewLockBinding((ConstraintLayout) rootView, imageViewPreview, tvTimeDays,
          tvTimeHours);
    }
    // The exception names the view by its resource name, not by its numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
