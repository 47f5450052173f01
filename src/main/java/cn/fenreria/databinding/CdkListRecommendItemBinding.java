/*
 * Exposes the cdk_list_recommend_item layout through typed fields: a LinearLayout root with a
 * RoundImageView, a nested LinearLayout for the price and four TextViews. The inflate overloads
 * create the tree and hand it to bind, which looks up six children in a fixed order and only then
 * calls the private constructor. It shares ids such as goods_price_top_tv with CdkListItemBinding,
 * but declares itemGoodsImage as RoundImageView rather than ImageView and adds llGoodsPrice and
 * tvWave. A missing id ends bind with a NullPointerException naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.RoundImageView;

/**
 * Binding for {@link LinearLayout} layout resource {@code cdk_list_recommend_item}.
 */
public final class CdkListRecommendItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsPriceBottomTv;

  @NonNull
  public final TextView goodsPriceTopTv;

  @NonNull
  public final RoundImageView itemGoodsImage;

  @NonNull
  public final TextView itemGoodsNameTv;

  /**
   * A LinearLayout inside the root and distinct from rootView; both have the same type, so only
   * the field tells them apart.
   */
  @NonNull
  public final LinearLayout llGoodsPrice;

  @NonNull
  public final TextView tvWave;

  private CdkListRecommendItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsPriceBottomTv, @NonNull TextView goodsPriceTopTv,
      @NonNull RoundImageView itemGoodsImage, @NonNull TextView itemGoodsNameTv,
      @NonNull LinearLayout llGoodsPrice, @NonNull TextView tvWave) {
    this.rootView = rootView;
    this.goodsPriceBottomTv = goodsPriceBottomTv;
    this.goodsPriceTopTv = goodsPriceTopTv;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.llGoodsPrice = llGoodsPrice;
    this.tvWave = tvWave;
  }

  /**
   * Returns rootView, the outer LinearLayout, and never llGoodsPrice.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CdkListRecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CdkListRecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root for bind; if attachToParent is
    // true, addView is called on parent, which must then be non-null.
    View root = inflater.inflate(R.layout.cdk_list_recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CdkListRecommendItemBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Example: a layout with every child but tv_wave passes the first five checks, breaks out on
    // the sixth, and the exception names tv_wave.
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
      // The lookup returns whatever view has this id; if it is a plain ImageView rather than a
      // RoundImageView, the assignment throws ClassCastException instead of breaking out.
      RoundImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.ll_goods_price;
      LinearLayout llGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_wave;
      TextView tvWave = ViewBindings.findChildViewById(rootView, id);
      if (tvWave == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new CdkListRecommendItemBinding((LinearLayout) rootView, goodsPriceBottomTv,
          goodsPriceTopTv, itemGoodsImage, itemGoodsNameTv, llGoodsPrice, tvWave);
    }
    // The message carries the full resource name, e.g. "cn.fenreria:id/tv_wave".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
