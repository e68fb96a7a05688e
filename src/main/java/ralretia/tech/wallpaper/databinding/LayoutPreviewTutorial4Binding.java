/*
 * Binds the layout_preview_tutorial_4 layout. Its root doubles as clSwipe4, and it has three more
 * children fetched by id. Both inflate overloads delegate to bind. bind returns a binding only
 * when all three children exist, and otherwise throws with the first missing child's resource
 * name.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class LayoutPreviewTutorial4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field and rootView hold the same object, since bind assigns the root to both.
   */
  @NonNull
  public final ConstraintLayout clSwipe4;

  @NonNull
  public final ImageView imvSwipeEnd4;

  @NonNull
  public final ImageView imvSwipeStart4;

  @NonNull
  public final ConstraintLayout layoutSwipe4;

  private LayoutPreviewTutorial4Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwipe4, @NonNull ImageView imvSwipeEnd4,
      @NonNull ImageView imvSwipeStart4, @NonNull ConstraintLayout layoutSwipe4) {
    this.rootView = rootView;
    this.clSwipe4 = clSwipe4;
    this.imvSwipeEnd4 = imvSwipeEnd4;
    this.imvSwipeStart4 = imvSwipeStart4;
    this.layoutSwipe4 = layoutSwipe4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewTutorial4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root keeps none of its XML layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewTutorial4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes the call return the layout root rather than a container.
    View root = inflater.inflate(R.layout.layout_preview_tutorial_4, parent, false);
    if (attachToParent) {
      // Attaching needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewTutorial4Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // Taken from the root by a cast rather than a lookup, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      ConstraintLayout clSwipe4 = (ConstraintLayout) rootView;

      id = R.id.imvSwipeEnd4;
      ImageView imvSwipeEnd4 = rootView.findViewById(R.id.imvSwipeEnd4);
      if (imvSwipeEnd4 == null) {
        break missingId;
      }

      id = R.id.imvSwipeStart4;
      ImageView imvSwipeStart4 = rootView.findViewById(R.id.imvSwipeStart4);
      if (imvSwipeStart4 == null) {
        break missingId;
      }

      // Looked up as a ConstraintLayout, so the view under this id must be one.
      id = R.id.layoutSwipe4;
      ConstraintLayout layoutSwipe4 = rootView.findViewById(R.id.layoutSwipe4);
      if (layoutSwipe4 == null) {
        break missingId;
      }

      // All three lookups succeeded by this point, and clSwipe4 repeats the root.
      return new LayoutPreviewTutorial4Binding((ConstraintLayout) rootView, clSwipe4, imvSwipeEnd4,
          imvSwipeStart4, layoutSwipe4);
    }
    // id holds whichever of the three lookups found nothing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
