/*
 * Gives typed access to the dialog_download layout: the imvCancel AppCompatImageView, the
 * lpDownload LinearProgressIndicator and the tvTitle TextView under a ConstraintLayout root.
 * inflate creates the view tree from that layout and passes it to bind, which finds all three
 * children or throws a NullPointerException that names the first missing one.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import ralretia.tech.wallpaper.R;

public final class DialogDownloadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imvCancel;

  @NonNull
  public final LinearProgressIndicator lpDownload;

  @NonNull
  public final TextView tvTitle;

  private DialogDownloadBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imvCancel, @NonNull LinearProgressIndicator lpDownload,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imvCancel = imvCancel;
    this.lpDownload = lpDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching is a separate step below, taken only
    // when attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.dialog_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadBinding bind(@NonNull View rootView) {
    // Set before every lookup so the exception reports the failing view; if lpDownload is absent,
    // imvCancel has already been found and the message names lpDownload.
    int id;
    missingId: {
      id = R.id.imvCancel;
      AppCompatImageView imvCancel = rootView.findViewById(id);
      if (imvCancel == null) {
        break missingId;
      }

      id = R.id.lpDownload;
      LinearProgressIndicator lpDownload = rootView.findViewById(id);
      if (lpDownload == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Requires the root itself to be a ConstraintLayout; another root type fails at this cast.
      return new DialogDownloadBinding((ConstraintLayout) rootView, imvCancel, lpDownload, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
