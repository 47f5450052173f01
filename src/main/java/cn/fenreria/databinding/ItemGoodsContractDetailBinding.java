/*
 * Holds typed references into the item_goods_contract_detail layout, whose root is a
 * RelativeLayout, including a nested LayoutWearPercentBinding for an included section. inflate
 * inflates without attaching and hands the root to bind. bind resolves six required children in a
 * fixed order, wraps the include through LayoutWearPercentBinding.bind, and only then casts the
 * root and builds the holder. A missing child ends in a NullPointerException that carries the
 * resource name of the first id not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemGoodsContractDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final LayoutWearPercentBinding layoutWearPercent;

  @NonNull
  public final SimpleRoundLayout simpleRoundLayout;

  @NonNull
  public final TextView tvChoose;

  /**
   * The argument order must match the return statement in bind. itemGoodsPriceTv, itemGoodsRmbTv
   * and tvChoose are all TextViews, so a swap would compile unnoticed.
   */
  private ItemGoodsContractDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemGoodsImage, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull LayoutWearPercentBinding layoutWearPercent,
      @NonNull SimpleRoundLayout simpleRoundLayout, @NonNull TextView tvChoose) {
    this.rootView = rootView;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.layoutWearPercent = layoutWearPercent;
    this.simpleRoundLayout = simpleRoundLayout;
    this.tvChoose = tvChoose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsContractDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsContractDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added afterwards
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_goods_contract_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsContractDetailBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent only the earliest,
      // starting with item_goods_image, is named.
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, R.id.item_goods_image);
      if (itemGoodsImage == null) {
        id = R.id.item_goods_image;
        break missingId;
      }

      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_price_tv);
      if (itemGoodsPriceTv == null) {
        id = R.id.item_goods_price_tv;
        break missingId;
      }

      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, R.id.item_goods_rmb_tv);
      if (itemGoodsRmbTv == null) {
        id = R.id.item_goods_rmb_tv;
        break missingId;
      }

      // Only presence is checked for the include root. A missing include reports
      // layout_wear_percent itself, not any view inside it.
      View layoutWearPercent = ViewBindings.findChildViewById(rootView, R.id.layout_wear_percent);
      if (layoutWearPercent == null) {
        id = R.id.layout_wear_percent;
        break missingId;
      }
      // Built before simpleRoundLayout and tvChoose are checked. If either is missing, this nested
      // binding is dropped along with everything else.
      LayoutWearPercentBinding binding_layoutWearPercent = LayoutWearPercentBinding.bind(layoutWearPercent);

      SimpleRoundLayout simpleRoundLayout = ViewBindings.findChildViewById(rootView, R.id.simpleRoundLayout);
      if (simpleRoundLayout == null) {
        id = R.id.simpleRoundLayout;
        break missingId;
      }

      TextView tvChoose = ViewBindings.findChildViewById(rootView, R.id.tv_choose);
      if (tvChoose == null) {
        id = R.id.tv_choose;
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups pass. A root of another type
      // therefore raises ClassCastException only when every child exists.
      return new ItemGoodsContractDetailBinding((RelativeLayout) rootView, itemGoodsImage,
          itemGoodsPriceTv, itemGoodsRmbTv, binding_layoutWearPercent, simpleRoundLayout, tvChoose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
