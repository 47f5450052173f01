/*
 * Binds the views of the item_stock_lease_resale_two layout to typed final fields so callers can
 * use them without repeated lookups. A binding comes either from inflate, which inflates the
 * layout and hands the new root to bind, or from calling bind directly on a view that is already
 * inflated. bind looks up each required child by ID in a fixed order and stops at the first one
 * that is absent, throwing with that ID's resource name. The imageLayout child is an included
 * layout, so it gets its own WidgetMarketImageBinding. The root must be a FrameLayout, because
 * bind casts it to one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.StockCountEditView;

/**
 * Holds one reference per required child. Every field is final and is set once in the private
 * constructor, so a binding never changes after bind returns it.
 */
public final class ItemStockLeaseResaleTwoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  @NonNull
  public final FrameLayout goodsNameLayout;

  /**
   * A nested binding rather than a plain view. It is built from the view found under the
   * imageLayout ID, so the included widget's own children are reached through its fields.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsExpire;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsRentDays;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivMerge;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final LinearLayout referencePriceLayout;

  @NonNull
  public final LinearLayout rentLayout;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvReferencePrice;

  @NonNull
  public final TextView tvReferencePriceHint;

  @NonNull
  public final TextView tvRentHint;

  @NonNull
  public final TextView tvRentPrice;

  @NonNull
  public final ImageView vipTagView;

  /**
   * Private, so the only way to get an instance is bind, which has already checked that every
   * argument is non-null.
   */
  private ItemStockLeaseResaleTwoBinding(@NonNull FrameLayout rootView,
      @NonNull StockCountEditView countEdit, @NonNull FrameLayout frameSelect,
      @NonNull FrameLayout goodsNameLayout, @NonNull WidgetMarketImageBinding imageLayout,
      @NonNull TextView itemGoodsExpire, @NonNull TextView itemGoodsNameTv,
      @NonNull TextView itemGoodsRentDays, @NonNull TextView itemGoodsRmbTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivHint, @NonNull ImageView ivMerge,
      @NonNull ImageView ivStatus, @NonNull LinearLayout priceLayout,
      @NonNull LinearLayout referencePriceLayout, @NonNull LinearLayout rentLayout,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvReferencePrice,
      @NonNull TextView tvReferencePriceHint, @NonNull TextView tvRentHint,
      @NonNull TextView tvRentPrice, @NonNull ImageView vipTagView) {
    this.rootView = rootView;
    this.countEdit = countEdit;
    this.frameSelect = frameSelect;
    this.goodsNameLayout = goodsNameLayout;
    this.imageLayout = imageLayout;
    this.itemGoodsExpire = itemGoodsExpire;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsRentDays = itemGoodsRentDays;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.ivHint = ivHint;
    this.ivMerge = ivMerge;
    this.ivStatus = ivStatus;
    this.priceLayout = priceLayout;
    this.referencePriceLayout = referencePriceLayout;
    this.rentLayout = rentLayout;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.tvReferencePrice = tvReferencePrice;
    this.tvReferencePriceHint = tvReferencePriceHint;
    this.tvRentHint = tvRentHint;
    this.tvRentPrice = tvRentPrice;
    this.vipTagView = vipTagView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockLeaseResaleTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout attributes have no container to be resolved against.
    // Use the three-argument form when the row will sit inside a ViewGroup.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockLeaseResaleTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root's layout params are built for that container. Attaching is
    // always false here, so inflate returns the layout root itself rather than the parent, and
    // bind receives the right view.
    View root = inflater.inflate(R.layout.item_stock_lease_resale_two, parent, false);
    // Attaching is done by hand after inflating. Calling with attachToParent true therefore
    // requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockLeaseResaleTwoBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID whose
    // lookup failed.
    int id;
    // Each lookup either succeeds and carries on, or breaks out of this block. Only reaching the
    // end builds the binding. Lookups run in field order, so if both countEdit and vipTagView are
    // absent, the error names countEdit.
    missingId: {
      id = R.id.countEdit;
      // findChildViewById searches the views under rootView and returns null when none has this
      // ID. The result is cast to the declared variable type.
      StockCountEditView countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.goodsNameLayout;
      FrameLayout goodsNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsNameLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      // The included layout's root is passed to the nested binding's bind, which runs its own
      // required-view checks. It can throw for an ID inside the widget before the remaining
      // lookups here run.
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.item_goods_expire;
      TextView itemGoodsExpire = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsExpire == null) {
        break missingId;
      }

      id = R.id.item_goods_name_tv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.item_goods_rent_days;
      TextView itemGoodsRentDays = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRentDays == null) {
        break missingId;
      }

      id = R.id.item_goods_rmb_tv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      SimpleRoundLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivHint;
      ImageView ivHint = ViewBindings.findChildViewById(rootView, id);
      if (ivHint == null) {
        break missingId;
      }

      id = R.id.ivMerge;
      ImageView ivMerge = ViewBindings.findChildViewById(rootView, id);
      if (ivMerge == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.referencePriceLayout;
      LinearLayout referencePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceLayout == null) {
        break missingId;
      }

      id = R.id.rentLayout;
      LinearLayout rentLayout = ViewBindings.findChildViewById(rootView, id);
      if (rentLayout == null) {
        break missingId;
      }

      id = R.id.tv_alpha;
      TextView tvAlpha = ViewBindings.findChildViewById(rootView, id);
      if (tvAlpha == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvReferencePrice;
      TextView tvReferencePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePrice == null) {
        break missingId;
      }

      id = R.id.tvReferencePriceHint;
      TextView tvReferencePriceHint = ViewBindings.findChildViewById(rootView, id);
      if (tvReferencePriceHint == null) {
        break missingId;
      }

      id = R.id.tvRentHint;
      TextView tvRentHint = ViewBindings.findChildViewById(rootView, id);
      if (tvRentHint == null) {
        break missingId;
      }

      id = R.id.tvRentPrice;
      TextView tvRentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvRentPrice == null) {
        break missingId;
      }

      id = R.id.vipTagView;
      ImageView vipTagView = ViewBindings.findChildViewById(rootView, id);
      if (vipTagView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout. Any other root type fails here with
      // ClassCastException instead of the missing-ID error.
      return new ItemStockLeaseResaleTwoBinding((FrameLayout) rootView, countEdit, frameSelect,
          goodsNameLayout, binding_imageLayout, itemGoodsExpire, itemGoodsNameTv,
          itemGoodsRentDays, itemGoodsRmbTv, itemLayout, ivHint, ivMerge, ivStatus, priceLayout,
          referencePriceLayout, rentLayout, tvAlpha, tvCount, tvReferencePrice,
          tvReferencePriceHint, tvRentHint, tvRentPrice, vipTagView);
    }
    // Reached only through a break. getResourceName turns the failing numeric ID into its
    // package:type/entry name, for example one ending in id/vipTagView, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
