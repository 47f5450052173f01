/*
 * Wraps an inflated item_shopping_cart_web_layout whose ConstraintLayout root holds seven required
 * children: goods count, finish icon, round goods image, name, price, tips and a name row. bind
 * casts the root first and exposes it again as content. It then searches for each child in turn
 * and throws with the first missing ID's resource name. The inflate methods build the tree and
 * always finish through bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

/**
 * View Binding类
 */
public final class ItemShoppingCartWebLayoutBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView, so it is never looked up and never missing.
   */
  public final ConstraintLayout content;

  public final TextView itemShoppingCartGoodsCountTv;

  public final ImageView itemShoppingCartGoodsFinishIv;

  public final SimpleRoundImageView itemShoppingCartGoodsImageIv;

  public final TextView itemShoppingCartGoodsNameTv;

  public final TextView itemShoppingCartGoodsPriceTv;

  public final TextView itemShoppingCartGoodsTipsTv;

  public final LinearLayout linearName;

  private ItemShoppingCartWebLayoutBinding(ConstraintLayout rootView, ConstraintLayout content,
      TextView itemShoppingCartGoodsCountTv, ImageView itemShoppingCartGoodsFinishIv,
      SimpleRoundImageView itemShoppingCartGoodsImageIv, TextView itemShoppingCartGoodsNameTv,
      TextView itemShoppingCartGoodsPriceTv, TextView itemShoppingCartGoodsTipsTv,
      LinearLayout linearName) {
    this.rootView = rootView;
    this.content = content;
    this.itemShoppingCartGoodsCountTv = itemShoppingCartGoodsCountTv;
    this.itemShoppingCartGoodsFinishIv = itemShoppingCartGoodsFinishIv;
    this.itemShoppingCartGoodsImageIv = itemShoppingCartGoodsImageIv;
    this.itemShoppingCartGoodsNameTv = itemShoppingCartGoodsNameTv;
    this.itemShoppingCartGoodsPriceTv = itemShoppingCartGoodsPriceTv;
    this.itemShoppingCartGoodsTipsTv = itemShoppingCartGoodsTipsTv;
    this.linearName = linearName;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemShoppingCartWebLayoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemShoppingCartWebLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflated unattached; attaching is left to the addView below.
    View root = inflater.inflate(R.layout.item_shopping_cart_web_layout, parent, false);
    // Fails with a NullPointerException when attachToParent is true and parent is null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemShoppingCartWebLayoutBinding bind(View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its ID.
    ConstraintLayout content = (ConstraintLayout) rootView;

    int id;
    // The root cast above runs before this block, so a non-ConstraintLayout root throws
    // ClassCastException before any child is checked.
    missingId: {
      id = R.id.item_shopping_cart_goods_count_tv;
      TextView itemShoppingCartGoodsCountTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsCountTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_finish_iv;
      ImageView itemShoppingCartGoodsFinishIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsFinishIv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_image_iv;
      // The expected type is the project's SimpleRoundImageView, so the layout must declare that
      // view under this ID.
      SimpleRoundImageView itemShoppingCartGoodsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsImageIv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_name_tv;
      TextView itemShoppingCartGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_price_tv;
      TextView itemShoppingCartGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_tips_tv;
      TextView itemShoppingCartGoodsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsTipsTv == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayout linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded, so no field of the new binding is null.
      return new ItemShoppingCartWebLayoutBinding((ConstraintLayout) rootView, content,
          itemShoppingCartGoodsCountTv, itemShoppingCartGoodsFinishIv,
          itemShoppingCartGoodsImageIv, itemShoppingCartGoodsNameTv, itemShoppingCartGoodsPriceTv,
          itemShoppingCartGoodsTipsTv, linearName);
    }
    // Reached only by a break; with price and tips both absent, id is the price ID because it is
    // checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
