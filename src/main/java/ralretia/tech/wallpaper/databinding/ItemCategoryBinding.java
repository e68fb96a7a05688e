/*
 * Binds the item_category layout, a ConstraintLayout root holding one RecyclerView. inflate builds
 * the tree and bind looks up that single child. bind throws a NullPointerException naming it if it
 * is absent.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class ItemCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvMedia;

  private ItemCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvMedia) {
    this.rootView = rootView;
    this.rvMedia = rvMedia;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root fitting layout params without attaching it; addView attaches it.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.rvMedia;
      RecyclerView rvMedia = rootView.findViewById(id);
      if (rvMedia == null) {
        break missingId;
      }

      return new ItemCategoryBinding((ConstraintLayout) rootView, rvMedia);
    }
    // With a single lookup, the only id that can be reported here is rvMedia.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
