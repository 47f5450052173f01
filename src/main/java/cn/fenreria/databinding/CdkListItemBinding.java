/*
 * Gives typed access to the cdk_list_item layout, a SimpleRoundLayout root holding a goods image
 * and three TextViews. inflate builds the view tree and passes its root to bind. bind resolves the
 * four children by id and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id, so callers never receive a binding with a null
 * field.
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

/**
 * Binding for {@link SimpleRoundLayout} layout resource {@code cdk_list_item}.
 */
public final class CdkListItemBinding implements ViewBinding {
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

  /**
   * The arguments arrive in the same order bind looks them up.
   */
  private CdkListItemBinding(@NonNull SimpleRoundLayout rootView,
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

  /**
   * Detached inflate: the caller must add getRoot() to a container itself.
   */
  @NonNull
  public static CdkListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdkListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the inflated root because attachToRoot is false; addView then attaches
    // it, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.cdk_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdkListItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each id maps to one field, goods_price_bottom_tv to goodsPriceBottomTv and so on, and the
    // first id that is not found stops the lookups.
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

      // The root is cast, not looked up, so a root that is not a SimpleRoundLayout throws
      // ClassCastException.
      return new CdkListItemBinding((SimpleRoundLayout) rootView, goodsPriceBottomTv,
          goodsPriceTopTv, itemGoodsImage, itemGoodsNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
