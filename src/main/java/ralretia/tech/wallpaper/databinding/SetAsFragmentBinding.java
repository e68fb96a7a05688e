/*
 * Holds typed references to the views of the set_as_fragment layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the layout and hands its root to bind. bind
 * looks up each required child by id and only then calls the private constructor, so an instance
 * exists only when all seven children were found. getRoot returns the same ConstraintLayout that
 * bind received.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import ralretia.tech.wallpaper.R;

public final class SetAsFragmentBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHomeLockScreen;

  @NonNull
  public final ConstraintLayout clHomeScreen;

  @NonNull
  public final ConstraintLayout clTooBar;

  @NonNull
  public final FrameLayout groupDialogSetAs;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final ImageView imvHome;

  @NonNull
  public final ImageView imvLock;

  private SetAsFragmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHomeLockScreen, @NonNull ConstraintLayout clHomeScreen,
      @NonNull ConstraintLayout clTooBar, @NonNull FrameLayout groupDialogSetAs,
      @NonNull ImageView imvBack, @NonNull ImageView imvHome, @NonNull ImageView imvLock) {
    this.rootView = rootView;
    this.clHomeLockScreen = clHomeLockScreen;
    this.clHomeScreen = clHomeScreen;
    this.clTooBar = clTooBar;
    this.groupDialogSetAs = groupDialogSetAs;
    this.imvBack = imvBack;
    this.imvHome = imvHome;
    this.imvLock = imvLock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SetAsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SetAsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false, even when attaching, so the parent only supplies layout
    // params here and the add happens on the next lines; calling with attachToParent true and a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.set_as_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SetAsFragmentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in this fixed order, and findViewById searches rootView and all its
      // descendants, so each id may sit at any depth.
      id = R.id.clHomeLockScreen;
      ConstraintLayout clHomeLockScreen = rootView.findViewById(id);
      if (clHomeLockScreen == null) {
        break missingId;
      }

      id = R.id.clHomeScreen;
      ConstraintLayout clHomeScreen = rootView.findViewById(id);
      if (clHomeScreen == null) {
        break missingId;
      }

      id = R.id.clTooBar;
      ConstraintLayout clTooBar = rootView.findViewById(id);
      if (clTooBar == null) {
        break missingId;
      }

      id = R.id.groupDialogSetAs;
      FrameLayout groupDialogSetAs = rootView.findViewById(id);
      if (groupDialogSetAs == null) {
        break missingId;
      }

      id = R.id.imvBack;
      ImageView imvBack = rootView.findViewById(id);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.imvHome;
      ImageView imvHome = rootView.findViewById(id);
      if (imvHome == null) {
        break missingId;
      }

      id = R.id.imvLock;
      ImageView imvLock = rootView.findViewById(id);
      if (imvLock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a ConstraintLayout, for
      // example a view inflated from another layout.
      return new SetAsFragmentBinding((ConstraintLayout) rootView, clHomeLockScreen,
          clHomeScreen, clTooBar, groupDialogSetAs, imvBack, imvHome, imvLock);
    }
    // Example: if clHomeScreen is absent, id still holds R.id.clHomeScreen at the break, imvBack
    // and the later views are never looked up, and the message ends with that id's full resource
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
