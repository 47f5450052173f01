/*
 * Binds the item_private_list_detail layout, whose root must be a LinearLayout, to twenty-six
 * public final view fields covering the price, wear, tag, remark and status parts of the row. Both
 * inflate overloads inflate the layout and pass the root to bind. bind performs twenty-five child
 * lookups in a fixed order and takes the remaining field, content, from the root itself. Any
 * missing child aborts construction with an exception that names that child's ID, so callers that
 * receive an instance can use every field without null checks.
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

public final class ItemPrivateListDetailBinding implements ViewBinding {
  /**
   * Same object as content, and reachable through getRoot.
   */
  private final LinearLayout rootView;

  public final ImageView closeStoreIv;

  /**
   * Not a child view: bind assigns the cast root here, so content and getRoot return the same
   * LinearLayout.
   */
  public final LinearLayout content;

  public final LinearLayout csgoFeatureLl;

  public final TextView cutPriceView;

  public final SimpleRoundLayout imageLayout;

  public final ImageView itemPriceWearIv;

  public final ImageView itemPriceWearProgressIv;

  public final TextView itemPriceWearTv;

  public final TextView itemShoppingCartGoodsCountTv;

  public final ImageView itemShoppingCartGoodsFinishIv;

  public final ImageView itemShoppingCartGoodsImageIv;

  public final TextView itemShoppingCartGoodsNameTv;

  public final TextView itemShoppingCartGoodsPriceTv;

  public final TextView itemShoppingCartGoodsTipsTv;

  public final ImageView ivDiscount;

  public final LinearLayout linearIcon;

  public final LinearLayout linearWear;

  public final TextView priceDescTv;

  public final LinearLayout productStatusLl;

  public final TextView remarkTv;

  public final TextView rmbView;

  public final TagLayout tagLayout;

  public final TextView tvMall;

  public final TextView tvPaint;

  public final TextView tvSend;

  public final View viewSticker;

  /**
   * The root arrives twice, as rootView and as content, because both fields refer to the same
   * LinearLayout.
   */
  private ItemPrivateListDetailBinding(LinearLayout rootView, ImageView closeStoreIv,
      LinearLayout content, LinearLayout csgoFeatureLl, TextView cutPriceView,
      SimpleRoundLayout imageLayout, ImageView itemPriceWearIv, ImageView itemPriceWearProgressIv,
      TextView itemPriceWearTv, TextView itemShoppingCartGoodsCountTv,
      ImageView itemShoppingCartGoodsFinishIv, ImageView itemShoppingCartGoodsImageIv,
      TextView itemShoppingCartGoodsNameTv, TextView itemShoppingCartGoodsPriceTv,
      TextView itemShoppingCartGoodsTipsTv, ImageView ivDiscount, LinearLayout linearIcon,
      LinearLayout linearWear, TextView priceDescTv, LinearLayout productStatusLl, TextView remarkTv,
      TextView rmbView, TagLayout tagLayout, TextView tvMall, TextView tvPaint, TextView tvSend,
      View viewSticker) {
    this.rootView = rootView;
    this.closeStoreIv = closeStoreIv;
    this.content = content;
    this.csgoFeatureLl = csgoFeatureLl;
    this.cutPriceView = cutPriceView;
    this.imageLayout = imageLayout;
    this.itemPriceWearIv = itemPriceWearIv;
    this.itemPriceWearProgressIv = itemPriceWearProgressIv;
    this.itemPriceWearTv = itemPriceWearTv;
    this.itemShoppingCartGoodsCountTv = itemShoppingCartGoodsCountTv;
    this.itemShoppingCartGoodsFinishIv = itemShoppingCartGoodsFinishIv;
    this.itemShoppingCartGoodsImageIv = itemShoppingCartGoodsImageIv;
    this.itemShoppingCartGoodsNameTv = itemShoppingCartGoodsNameTv;
    this.itemShoppingCartGoodsPriceTv = itemShoppingCartGoodsPriceTv;
    this.itemShoppingCartGoodsTipsTv = itemShoppingCartGoodsTipsTv;
    this.ivDiscount = ivDiscount;
    this.linearIcon = linearIcon;
    this.linearWear = linearWear;
    this.priceDescTv = priceDescTv;
    this.productStatusLl = productStatusLl;
    this.remarkTv = remarkTv;
    this.rmbView = rmbView;
    this.tagLayout = tagLayout;
    this.tvMall = tvMall;
    this.tvPaint = tvPaint;
    this.tvSend = tvSend;
    this.viewSticker = viewSticker;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivateListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached inflate with a null parent, so no container layout params are
    // applied to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivateListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the returned view is the layout root rather than the parent.
    // Adding it to the parent is done separately, and only when asked, which then requires parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_private_list_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivateListDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block collects the views in order. A break leaves it with id still set to the ID
    // whose lookup failed, and that ID is used for the error after the block.
    missingId: {
      id = R.id.close_store_iv;
      // The result is cast to the declared variable type on assignment. A view that exists under
      // this ID but has another class throws ClassCastException rather than the missing-view
      // error, and the same holds for every lookup below, including the SimpleRoundLayout and
      // TagLayout ones.
      ImageView closeStoreIv = ViewBindings.findChildViewById(rootView, id);
      if (closeStoreIv == null) {
        break missingId;
      }

      // No lookup and no change to id, because the root itself is the content view. A missing-view
      // error can therefore never name content, and a root that is a ViewGroup but not a
      // LinearLayout fails with ClassCastException at this cast.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.csgo_feature_ll;
      LinearLayout csgoFeatureLl = ViewBindings.findChildViewById(rootView, id);
      if (csgoFeatureLl == null) {
        break missingId;
      }

      id = R.id.cutPriceView;
      TextView cutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (cutPriceView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.item_price_wear_iv;
      ImageView itemPriceWearIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearIv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_progress_iv;
      ImageView itemPriceWearProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearProgressIv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_tv;
      TextView itemPriceWearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearTv == null) {
        break missingId;
      }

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
      ImageView itemShoppingCartGoodsImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsImageIv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_name_tv;
      TextView itemShoppingCartGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsNameTv == null) {
        break missingId;
      }

      // The field name is the same for camel-case and snake_case IDs, so this ID and
      // item_shopping_cart_goods_tips_tv both map to similarly named fields.
      id = R.id.itemShoppingCartGoodsPriceTv;
      TextView itemShoppingCartGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_tips_tv;
      TextView itemShoppingCartGoodsTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsTipsTv == null) {
        break missingId;
      }

      id = R.id.iv_discount;
      ImageView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.priceDescTv;
      TextView priceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (priceDescTv == null) {
        break missingId;
      }

      id = R.id.product_status_ll;
      LinearLayout productStatusLl = ViewBindings.findChildViewById(rootView, id);
      if (productStatusLl == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.rmbView;
      TextView rmbView = ViewBindings.findChildViewById(rootView, id);
      if (rmbView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvMall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tvSend;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.view_sticker;
      // This is the last of the twenty-five lookups. Control reaches the return below only if
      // every one of them found its view.
      View viewSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewSticker == null) {
        break missingId;
      }

      // This cast cannot fail, because the same cast already succeeded when content was assigned.
      return new ItemPrivateListDetailBinding((LinearLayout) rootView, closeStoreIv, content,
          csgoFeatureLl, cutPriceView, imageLayout, itemPriceWearIv, itemPriceWearProgressIv,
          itemPriceWearTv, itemShoppingCartGoodsCountTv, itemShoppingCartGoodsFinishIv,
          itemShoppingCartGoodsImageIv, itemShoppingCartGoodsNameTv, itemShoppingCartGoodsPriceTv,
          itemShoppingCartGoodsTipsTv, ivDiscount, linearIcon, linearWear, priceDescTv,
          productStatusLl, remarkTv, rmbView, tagLayout, tvMall, tvPaint, tvSend, viewSticker);
    }
    // Runs only after a break. For example, if remarkTv were absent, the nineteen views found
    // earlier are dropped and the message ends with the resource name for remarkTv, in
    // package:id/remarkTv form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
