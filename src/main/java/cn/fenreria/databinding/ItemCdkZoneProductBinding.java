/*
 * Wraps the view tree of R.layout.item_cdk_zone_product, whose root is a
 * cn.fenreria.view.SimpleRoundLayout holding four required children: three TextViews and an
 * ImageView. The inflate overloads inflate the layout and delegate to bind. bind finds the four
 * ids in a fixed order and returns a binding only when all exist; otherwise it throws an exception
 * naming the first missing id. getRoot returns the root typed as SimpleRoundLayout rather than a
 * plain View.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemCdkZoneProductBinding implements ViewBinding {
  /**
   * Private root, reached through getRoot with its SimpleRoundLayout type kept.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final TextView goodsPriceBottomTv;

  @NonNull
  public final TextView goodsPriceTopTv;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsNameTv;

  private ItemCdkZoneProductBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull TextView goodsPriceBottomTv, @NonNull TextView goodsPriceTopTv,
      @NonNull ImageView itemGoodsImage, @NonNull TextView itemGoodsNameTv) {
    this.rootView = rootView;
    this.goodsPriceBottomTv = goodsPriceBottomTv;
    this.goodsPriceTopTv = goodsPriceTopTv;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkZoneProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkZoneProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false returns the layout root itself while applying parent's
    // layout params. attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_cdk_zone_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkZoneProductBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before searching, so the failing view is the one reported. For example, if
    // both price TextViews are found but item_goods_image is not, the third step breaks and
    // item_goods_name_tv is never checked.
    missingId: {
      id = R.id.goods_price_bottom_tv;
      TextView goodsPriceBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceBottomTv == null) {
        break missingId;
      }

      id = R.id.goods_price_top_tv;
      TextView goodsPriceTopTv = ViewBindings.findChildViewById(rootView, id);
      if (goodsPriceTopTv == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a SimpleRoundLayout.
      return new ItemCdkZoneProductBinding((SimpleRoundLayout) rootView, goodsPriceBottomTv,
          goodsPriceTopTv, itemGoodsImage, itemGoodsNameTv);
    }
    // Converts the int id to its package:type/name form so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
