/*
 * Exposes the seventeen views of the dialog_iap layout as typed fields: four images, two
 * ConstraintLayout containers (layoutForever, layoutMonth) with matching label and price text
 * views, a content LinearLayout, a DynamicPreview, a toolbar container and further text views. The
 * inflate overloads create the layout and delegate to bind. bind resolves each id against the root
 * in declaration order and returns a binding only when every one is found. On the first missing id
 * it throws a NullPointerException carrying that id's resource name, so callers never see a partly
 * filled binding.
 */
package ralretia.tech.wallpaper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ralretia.wallpaper.dynamic.DynamicPreview;

import ralretia.tech.wallpaper.R;

public final class DialogIapBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivForever;

  @NonNull
  public final ImageView ivMonth;

  @NonNull
  public final ConstraintLayout layoutForever;

  @NonNull
  public final ConstraintLayout layoutMonth;

  @NonNull
  public final LinearLayout lnContent;

  /**
   * Typed as DynamicPreview from a separate package, so the view under R.id.preview must be that
   * class or a subclass.
   */
  @NonNull
  public final DynamicPreview preview;

  @NonNull
  public final ConstraintLayout rlToolbar;

  @NonNull
  public final TextView tvAppNname;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvForever;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvPolicy;

  @NonNull
  public final TextView tvPriceForever;

  @NonNull
  public final TextView tvPriceMonth;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Only bind calls this constructor, and only with eighteen non-null views: the root plus the
   * seventeen children.
   */
  private DialogIapBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBanner,
      @NonNull ImageView ivClose, @NonNull ImageView ivForever, @NonNull ImageView ivMonth,
      @NonNull ConstraintLayout layoutForever, @NonNull ConstraintLayout layoutMonth,
      @NonNull LinearLayout lnContent, @NonNull DynamicPreview preview,
      @NonNull ConstraintLayout rlToolbar, @NonNull TextView tvAppNname,
      @NonNull TextView tvContent, @NonNull TextView tvForever, @NonNull TextView tvMonth,
      @NonNull TextView tvPolicy, @NonNull TextView tvPriceForever,
      @NonNull TextView tvPriceMonth, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.ivBanner = ivBanner;
    this.ivClose = ivClose;
    this.ivForever = ivForever;
    this.ivMonth = ivMonth;
    this.layoutForever = layoutForever;
    this.layoutMonth = layoutMonth;
    this.lnContent = lnContent;
    this.preview = preview;
    this.rlToolbar = rlToolbar;
    this.tvAppNname = tvAppNname;
    this.tvContent = tvContent;
    this.tvForever = tvForever;
    this.tvMonth = tvMonth;
    this.tvPolicy = tvPolicy;
    this.tvPriceForever = tvPriceForever;
    this.tvPriceMonth = tvPriceMonth;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here; attaching, when asked for, is done by addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_iap, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIapBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // With both ivBanner and tvSubscribe missing, the exception names ivBanner, since it is the
      // first id checked.
      id = R.id.ivBanner;
      ImageView ivBanner = (ImageView) rootView.findViewById(id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = (ImageView) rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivForever;
      ImageView ivForever = (ImageView) rootView.findViewById(id);
      if (ivForever == null) {
        break missingId;
      }

      id = R.id.ivMonth;
      ImageView ivMonth = (ImageView) rootView.findViewById(id);
      if (ivMonth == null) {
        break missingId;
      }

      id = R.id.layoutForever;
      ConstraintLayout layoutForever = (ConstraintLayout) rootView.findViewById(id);
      if (layoutForever == null) {
        break missingId;
      }

      id = R.id.layoutMonth;
      ConstraintLayout layoutMonth = (ConstraintLayout) rootView.findViewById(id);
      if (layoutMonth == null) {
        break missingId;
      }

      id = R.id.lnContent;
      LinearLayout lnContent = (LinearLayout) rootView.findViewById(id);
      if (lnContent == null) {
        break missingId;
      }

      id = R.id.preview;
      // Besides a null result, this cast throws ClassCastException if the layout puts a view of
      // another class under R.id.preview.
      DynamicPreview preview = (DynamicPreview) rootView.findViewById(id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.rlToolbar;
      ConstraintLayout rlToolbar = (ConstraintLayout) rootView.findViewById(id);
      if (rlToolbar == null) {
        break missingId;
      }

      id = R.id.tvAppNname;
      TextView tvAppNname = (TextView) rootView.findViewById(id);
      if (tvAppNname == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = (TextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvForever;
      TextView tvForever = (TextView) rootView.findViewById(id);
      if (tvForever == null) {
        break missingId;
      }

      id = R.id.tvMonth;
      TextView tvMonth = (TextView) rootView.findViewById(id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tvPolicy;
      TextView tvPolicy = (TextView) rootView.findViewById(id);
      if (tvPolicy == null) {
        break missingId;
      }

      id = R.id.tvPriceForever;
      TextView tvPriceForever = (TextView) rootView.findViewById(id);
      if (tvPriceForever == null) {
        break missingId;
      }

      id = R.id.tvPriceMonth;
      TextView tvPriceMonth = (TextView) rootView.findViewById(id);
      if (tvPriceMonth == null) {
        break missingId;
      }

      id = R.id.tvSubscribe;
      TextView tvSubscribe = (TextView) rootView.findViewById(id);
      if (tvSubscribe == null) {
        break missingId;
      }

      // Reached only after seventeen successful lookups; the root cast then requires the passed
      // view to be a ConstraintLayout.
      return new DialogIapBinding((ConstraintLayout) rootView, ivBanner, ivClose, ivForever,
          ivMonth, layoutForever, layoutMonth, lnContent, preview, rlToolbar, tvAppNname, tvContent,
          tvForever, tvMonth, tvPolicy, tvPriceForever, tvPriceMonth, tvSubscribe);
    }
    // getResourceName maps the id left by the failed check to its package:type/entry name; the raw
    // integer alone would not identify the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
