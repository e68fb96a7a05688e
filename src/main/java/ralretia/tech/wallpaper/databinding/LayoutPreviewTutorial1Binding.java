/*
 * Binds the layout_preview_tutorial_1 layout, whose root also serves as clSwipe1. Beyond the root,
 * only three children are looked up by id. inflate builds the view tree and passes its root to
 * bind. bind either returns a binding with every field set or throws, naming the first missing id.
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

public final class LayoutPreviewTutorial1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns the root itself to both fields.
   */
  @NonNull
  public final ConstraintLayout clSwipe1;

  @NonNull
  public final ImageView imvSwipeEnd;

  @NonNull
  public final ImageView imvSwipeStart;

  @NonNull
  public final ConstraintLayout layoutSwipe;

  private LayoutPreviewTutorial1Binding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSwipe1, @NonNull ImageView imvSwipeEnd,
      @NonNull ImageView imvSwipeStart, @NonNull ConstraintLayout layoutSwipe) {
    this.rootView = rootView;
    this.clSwipe1 = clSwipe1;
    this.imvSwipeEnd = imvSwipeEnd;
    this.imvSwipeStart = imvSwipeStart;
    this.layoutSwipe = layoutSwipe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreviewTutorial1Binding inflate(@NonNull LayoutInflater inflater) {
    // No container is passed, so the root's XML layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreviewTutorial1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root that bind needs.
    View root = inflater.inflate(R.layout.layout_preview_tutorial_1, parent, false);
    if (attachToParent) {
      // A null parent here throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreviewTutorial1Binding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The root is not searched for by id but cast directly. A ClassCastException is thrown here
      // if it is not a ConstraintLayout, before any id has been recorded.
      ConstraintLayout clSwipe1 = (ConstraintLayout) rootView;

      id = R.id.imvSwipeEnd;
      ImageView imvSwipeEnd = rootView.findViewById(R.id.imvSwipeEnd);
      if (imvSwipeEnd == null) {
        break missingId;
      }

      id = R.id.imvSwipeStart;
      ImageView imvSwipeStart = rootView.findViewById(R.id.imvSwipeStart);
      if (imvSwipeStart == null) {
        break missingId;
      }

      // layoutSwipe is a child ConstraintLayout found under its own id, unlike clSwipe1.
      id = R.id.layoutSwipe;
      ConstraintLayout layoutSwipe = rootView.findViewById(R.id.layoutSwipe);
      if (layoutSwipe == null) {
        break missingId;
      }

      // Reached only when imvSwipeEnd, imvSwipeStart and layoutSwipe were all found. The root is
      // passed twice, as rootView and as clSwipe1.
      return new LayoutPreviewTutorial1Binding((ConstraintLayout) rootView, clSwipe1, imvSwipeEnd,
          imvSwipeStart, layoutSwipe);
    }
    // Uses the id of the lookup that failed to build the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
