/*
 * Binds the item_inner_buy_sell layout, a LinearLayout root with a count text, a rounded image
 * container, two image views, a name text and a tag layout. Two of these are this app's own view
 * classes, SimpleRoundLayout and TagLayout. Inflation always ends in bind, which looks up all six
 * children by ID in order and throws for the first absent one. A constructed binding therefore has
 * every field non-null.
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
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemInnerBuySellBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView numTv;

  /**
   * Container from this app's view package. The lookup result is assigned straight to this type,
   * so the layout must declare it with this class.
   */
  @NonNull
  public final SimpleRoundLayout productImgLayout;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final ImageView productIvBg;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TagLayout tagLayout;

  private ItemInnerBuySellBinding(@NonNull LinearLayout rootView, @NonNull TextView numTv,
      @NonNull SimpleRoundLayout productImgLayout, @NonNull ImageView productIv,
      @NonNull ImageView productIvBg, @NonNull TextView productNameTv,
      @NonNull TagLayout tagLayout) {
    this.rootView = rootView;
    this.numTv = numTv;
    this.productImgLayout = productImgLayout;
    this.productIv = productIv;
    this.productIvBg = productIvBg;
    this.productNameTv = productNameTv;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInnerBuySellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent supplies layout params for the root, but attaching is done separately. attachToParent
   * set to true with a null parent fails at addView.
   */
  @NonNull
  public static ItemInnerBuySellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_inner_buy_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerBuySellBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each ID is stored before its lookup so the error path knows which one was missing. If
    // productIvBg were absent, the message would name product_iv_bg.
    missingId: {
      id = R.id.numTv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.productImgLayout;
      SimpleRoundLayout productImgLayout = ViewBindings.findChildViewById(rootView, id);
      if (productImgLayout == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_iv_bg;
      ImageView productIvBg = ViewBindings.findChildViewById(rootView, id);
      if (productIvBg == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout for the cast to succeed.
      return new ItemInnerBuySellBinding((LinearLayout) rootView, numTv, productImgLayout,
          productIv, productIvBg, productNameTv, tagLayout);
    }
    // Converts the failed ID to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
