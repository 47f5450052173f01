/*
 * Binds the item_decoration_longlease_banner layout, whose LinearLayout root holds a Banner, the
 * moreTv text view and the on-time row views. It follows the same path as the other bindings.
 * inflate inflates the layout, and bind looks up six children by id in order. bind throws naming
 * the first missing child, or else builds the object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;

public final class ItemDecorationLongleaseBannerBinding implements ViewBinding {

  @NonNull
  public final Banner longleaseBanner;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final LinearLayout onTimeLL;

  @NonNull
  public final ImageView onTimeTextIv;

  @NonNull
  public final ImageView onTimeTextIv2;

  @NonNull
  public final LinearLayout onTimeTextLayout;

  /**
   * Called only from bind once all six children are found, so every field is non-null.
   */
  private ItemDecorationLongleaseBannerBinding(@NonNull LinearLayout rootView,
      @NonNull Banner longleaseBanner, @NonNull TextView moreTv, @NonNull LinearLayout onTimeLL,
      @NonNull ImageView onTimeTextIv, @NonNull ImageView onTimeTextIv2,
      @NonNull LinearLayout onTimeTextLayout) {
    this.rootView = rootView;
    this.longleaseBanner = longleaseBanner;
    this.moreTv = moreTv;
    this.onTimeLL = onTimeLL;
    this.onTimeTextIv = onTimeTextIv;
    this.onTimeTextIv2 = onTimeTextIv2;
    this.onTimeTextLayout = onTimeTextLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public static ItemDecorationLongleaseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent. The root is added to it before bind checks the
   * children.
   */
  @NonNull
  public static ItemDecorationLongleaseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_longlease_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order. For example, if onTimeTextIv is found but onTimeTextIv2 is not, id
   * is left as R.id.onTimeTextIv2 and onTimeTextLayout is never searched. longlease_banner must be
   * the custom Banner class or the assignment throws ClassCastException.
   */
  @NonNull
  public static ItemDecorationLongleaseBannerBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.longlease_banner;
      Banner longleaseBanner = ViewBindings.findChildViewById(rootView, id);
      if (longleaseBanner == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.onTimeLL;
      LinearLayout onTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (onTimeLL == null) {
        break missingId;
      }

      id = R.id.onTimeTextIv;
      ImageView onTimeTextIv = ViewBindings.findChildViewById(rootView, id);
      if (onTimeTextIv == null) {
        break missingId;
      }

      id = R.id.onTimeTextIv2;
      ImageView onTimeTextIv2 = ViewBindings.findChildViewById(rootView, id);
      if (onTimeTextIv2 == null) {
        break missingId;
      }

      id = R.id.onTimeTextLayout;
      LinearLayout onTimeTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (onTimeTextLayout == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups, so a non-LinearLayout root fails with
      // ClassCastException instead of a missing-view error.
      return new ItemDecorationLongleaseBannerBinding((LinearLayout) rootView, longleaseBanner,
          moreTv, onTimeLL, onTimeTextIv, onTimeTextIv2, onTimeTextLayout);
    }
    // Builds the message from the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
