/*
 * Wraps the views of the item_steam_stock_two layout, whose root is a FrameLayout holding a
 * ConstraintLayout named itemLayout, in typed, read-only fields. The two inflate overloads inflate
 * the tree and hand it to bind. bind resolves 29 children in a fixed order and builds the object
 * only when all are present, otherwise it throws a NullPointerException that names the first
 * missing id. Compared with the three-column item, this layout has no frameImage or tvAlpha but
 * adds a name, remark, lock and merge-quantity container, among others.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.AdjustableSizeTextView;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.StockCountEditView;

/**
 * Every field is final and set once by the private constructor, which only bind calls, so a
 * binding always refers to one fully resolved tree.
 */
public final class ItemSteamStockTwoBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the passed root to that type; a layout with another
   * root element fails there with a ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView autoReceiptTv;

  @NonNull
  public final FrameLayout frameSelect;

  /**
   * Typed as SimpleRoundLayout in this layout, while ItemSteamStockThreeBinding types its field of
   * the same name as FrameLayout.
   */
  @NonNull
  public final SimpleRoundLayout frameSelectLayout;

  /**
   * Holds the result of WidgetMarketImageBinding.bind on the imageLayout child, so callers reach
   * that section through the nested binding rather than through a View.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsSelling;

  @NonNull
  public final AdjustableSizeTextView itemGoodsStockMarketPriceTv;

  @NonNull
  public final TextView itemGoodsStockTv;

  /**
   * An inner ConstraintLayout found under the FrameLayout root, so code that needs the item's
   * constraint container must use this field, not getRoot().
   */
  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final TextView itemMiaoshouTv;

  @NonNull
  public final ImageView ivLease;

  @NonNull
  public final ImageView ivSell;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llIcon;

  @NonNull
  public final LinearLayout llIconSell;

  @NonNull
  public final LinearLayout lockLayout;

  @NonNull
  public final StockCountEditView mergeNumLayout;

  @NonNull
  public final FrameLayout mergeQuantityLayout;

  @NonNull
  public final TextView mergeQuantityView;

  @NonNull
  public final ImageView protectedStatusView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final ImageView tradeLimitView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPresaleBao;

  @NonNull
  public final TextView tvSell;

  /**
   * Parameters come in the same order bind resolves them, and each is stored as given, so adding a
   * view means updating the field, this signature and the call in bind together.
   */
  private ItemSteamStockTwoBinding(@NonNull FrameLayout rootView, @NonNull TextView autoReceiptTv,
      @NonNull FrameLayout frameSelect, @NonNull SimpleRoundLayout frameSelectLayout,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsSelling,
      @NonNull AdjustableSizeTextView itemGoodsStockMarketPriceTv,
      @NonNull TextView itemGoodsStockTv, @NonNull ConstraintLayout itemLayout,
      @NonNull TextView itemMiaoshouTv, @NonNull ImageView ivLease, @NonNull ImageView ivSell,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llIcon, @NonNull LinearLayout llIconSell,
      @NonNull LinearLayout lockLayout, @NonNull StockCountEditView mergeNumLayout,
      @NonNull FrameLayout mergeQuantityLayout, @NonNull TextView mergeQuantityView,
      @NonNull ImageView protectedStatusView, @NonNull TextView remarkTv,
      @NonNull ImageView tradeLimitView, @NonNull TextView tvCount, @NonNull TextView tvLease,
      @NonNull TextView tvLock, @NonNull TextView tvName, @NonNull TextView tvPresaleBao,
      @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.autoReceiptTv = autoReceiptTv;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.imageLayout = imageLayout;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsSelling = itemGoodsSelling;
    this.itemGoodsStockMarketPriceTv = itemGoodsStockMarketPriceTv;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.itemLayout = itemLayout;
    this.itemMiaoshouTv = itemMiaoshouTv;
    this.ivLease = ivLease;
    this.ivSell = ivSell;
    this.ivStatus = ivStatus;
    this.llIcon = llIcon;
    this.llIconSell = llIconSell;
    this.lockLayout = lockLayout;
    this.mergeNumLayout = mergeNumLayout;
    this.mergeQuantityLayout = mergeQuantityLayout;
    this.mergeQuantityView = mergeQuantityView;
    this.protectedStatusView = protectedStatusView;
    this.remarkTv = remarkTv;
    this.tradeLimitView = tradeLimitView;
    this.tvCount = tvCount;
    this.tvLease = tvLease;
    this.tvLock = tvLock;
    this.tvName = tvName;
    this.tvPresaleBao = tvPresaleBao;
    this.tvSell = tvSell;
  }

  /**
   * Returns the FrameLayout passed to bind; when inflate was called without attachment, this is
   * the view the caller must add to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSteamStockTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root's layout width and height attributes are
    // not applied until the caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamStockTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, lets the inflater build layout params for the root, while attachment
    // is always false so the returned view is the layout's own root, as bind needs; attachment is
    // done separately below.
    View root = inflater.inflate(R.layout.item_steam_stock_two, parent, false);
    // attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after any attachment, so a failed bind leaves the new root already inside parent.
    return bind(root);
  }

  /**
   * Accepts any view tree, including one inflated elsewhere, provided its root is a FrameLayout
   * containing all 29 ids listed below.
   */
  @NonNull
  public static ItemSteamStockTwoBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Only a break leaves this block, since the success path returns inside it, and id is always
    // assigned just before its lookup, so after a break it holds the id that was missing. Example:
    // if tvName and tvSell are both absent, id is left at R.id.tv_name because lookups stop at the
    // first miss.
    missingId: {
      id = R.id.autoReceiptTv;
      TextView autoReceiptTv = ViewBindings.findChildViewById(rootView, id);
      if (autoReceiptTv == null) {
        break missingId;
      }

      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.frame_select_layout;
      SimpleRoundLayout frameSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // Checked for null as a plain View first, so a missing imageLayout is reported by its own id
      // here; errors inside the nested layout come from WidgetMarketImageBinding.bind instead.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      WidgetMarketImageBinding binding_imageLayout = WidgetMarketImageBinding.bind(imageLayout);

      id = R.id.itemGoodsPriceTv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_goods_rmb_tv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.item_goods_selling;
      TextView itemGoodsSelling = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsSelling == null) {
        break missingId;
      }

      id = R.id.itemGoodsStockMarketPriceTv;
      // Found with the target type inferred from the declared variable, so if the layout element
      // at this id is not an AdjustableSizeTextView, assigning the result fails with a
      // ClassCastException rather than a missing-view error.
      AdjustableSizeTextView itemGoodsStockMarketPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStockMarketPriceTv == null) {
        break missingId;
      }

      // The camelCase id itemGoodsStockTv is used here, while ItemSteamStockThreeBinding looks up
      // item_goods_stock_tv for its field of the same name, so the two layouts do not share this
      // id.
      id = R.id.itemGoodsStockTv;
      TextView itemGoodsStockTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStockTv == null) {
        break missingId;
      }

      // The inner item container is looked up under the FrameLayout root like any other child.
      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.item_miaoshou_tv;
      TextView itemMiaoshouTv = ViewBindings.findChildViewById(rootView, id);
      if (itemMiaoshouTv == null) {
        break missingId;
      }

      id = R.id.ivLease;
      ImageView ivLease = ViewBindings.findChildViewById(rootView, id);
      if (ivLease == null) {
        break missingId;
      }

      id = R.id.ivSell;
      ImageView ivSell = ViewBindings.findChildViewById(rootView, id);
      if (ivSell == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.llIcon;
      LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
      if (llIcon == null) {
        break missingId;
      }

      id = R.id.llIconSell;
      LinearLayout llIconSell = ViewBindings.findChildViewById(rootView, id);
      if (llIconSell == null) {
        break missingId;
      }

      id = R.id.lockLayout;
      LinearLayout lockLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockLayout == null) {
        break missingId;
      }

      id = R.id.mergeNumLayout;
      StockCountEditView mergeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeNumLayout == null) {
        break missingId;
      }

      id = R.id.mergeQuantityLayout;
      FrameLayout mergeQuantityLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeQuantityLayout == null) {
        break missingId;
      }

      id = R.id.mergeQuantityView;
      TextView mergeQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (mergeQuantityView == null) {
        break missingId;
      }

      id = R.id.protectedStatusView;
      ImageView protectedStatusView = ViewBindings.findChildViewById(rootView, id);
      if (protectedStatusView == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.tradeLimitView;
      ImageView tradeLimitView = ViewBindings.findChildViewById(rootView, id);
      if (tradeLimitView == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvLease;
      TextView tvLease = ViewBindings.findChildViewById(rootView, id);
      if (tvLease == null) {
        break missingId;
      }

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPresaleBao;
      TextView tvPresaleBao = ViewBindings.findChildViewById(rootView, id);
      if (tvPresaleBao == null) {
        break missingId;
      }

      id = R.id.tvSell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      // Reached only when all 29 lookups succeeded; the root cast is performed only now, so a
      // wrong root type is detected after every child was found.
      return new ItemSteamStockTwoBinding((FrameLayout) rootView, autoReceiptTv, frameSelect,
          frameSelectLayout, binding_imageLayout, itemGoodsPriceTv, itemGoodsRmbTv,
          itemGoodsSelling, itemGoodsStockMarketPriceTv, itemGoodsStockTv, itemLayout, itemMiaoshouTv,
          ivLease, ivSell, ivStatus, llIcon, llIconSell, lockLayout, mergeNumLayout,
          mergeQuantityLayout, mergeQuantityView, protectedStatusView, remarkTv, tradeLimitView,
          tvCount, tvLease, tvLock, tvName, tvPresaleBao, tvSell);
    }
    // Resolves the failed id to the package:type/entry form, e.g. a name ending in id/tv_name when
    // tvName was the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, so a caller that wants to handle a layout mismatch must
    // catch that or RuntimeException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
