/*
 * Wraps the views of the item_steam_stock_three layout in typed, read-only fields so callers can
 * reach each child without their own id lookups. Both inflate overloads end in bind. bind resolves
 * every required child of the tree, one id at a time, and calls the private constructor only after
 * all of them are found; if any lookup comes back empty it throws instead of returning a partial
 * object. The root is kept private and exposed through getRoot, while the nested image section is
 * exposed as its own WidgetMarketImageBinding rather than as a plain View.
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
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.StockCountEditView;

/**
 * Instances come only from bind, so every field is assigned once and none is null for the life of
 * the object; re-inflating the layout needs a new binding.
 */
public final class ItemSteamStockThreeBinding implements ViewBinding {
  /**
   * This is the view the lookups ran against; bind casts it to ConstraintLayout, so a layout whose
   * top element is another type fails with a ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView autoReceiptTv;

  @NonNull
  public final SimpleRoundLayout frameImage;

  @NonNull
  public final FrameLayout frameSelect;

  /**
   * Typed as FrameLayout here, while ItemSteamStockTwoBinding types its field of the same name as
   * SimpleRoundLayout, so code shared by both items cannot assume one type for it.
   */
  @NonNull
  public final FrameLayout frameSelectLayout;

  /**
   * Holds a binding, not a view: bind finds the imageLayout child and passes it to
   * WidgetMarketImageBinding.bind, and callers go through that object to reach the nested section.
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
  public final TextView itemGoodsStockTv;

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
  public final StockCountEditView mergeNumLayout;

  @NonNull
  public final TextView mergeQuantityView;

  @NonNull
  public final ImageView protectedStatusView;

  @NonNull
  public final ImageView tradeLimitView;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLease;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPresaleBao;

  @NonNull
  public final TextView tvSell;

  /**
   * Private, so bind is the only way to build an instance; the arguments arrive in the order bind
   * resolved them and each is stored as given.
   */
  private ItemSteamStockThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView autoReceiptTv, @NonNull SimpleRoundLayout frameImage,
      @NonNull FrameLayout frameSelect, @NonNull FrameLayout frameSelectLayout,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsSelling,
      @NonNull TextView itemGoodsStockTv, @NonNull ImageView ivLease, @NonNull ImageView ivSell,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llIcon, @NonNull LinearLayout llIconSell,
      @NonNull StockCountEditView mergeNumLayout, @NonNull TextView mergeQuantityView,
      @NonNull ImageView protectedStatusView, @NonNull ImageView tradeLimitView,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvLease,
      @NonNull TextView tvLock, @NonNull TextView tvPresaleBao, @NonNull TextView tvSell) {
    this.rootView = rootView;
    this.autoReceiptTv = autoReceiptTv;
    this.frameImage = frameImage;
    this.frameSelect = frameSelect;
    this.frameSelectLayout = frameSelectLayout;
    this.imageLayout = imageLayout;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsSelling = itemGoodsSelling;
    this.itemGoodsStockTv = itemGoodsStockTv;
    this.ivLease = ivLease;
    this.ivSell = ivSell;
    this.ivStatus = ivStatus;
    this.llIcon = llIcon;
    this.llIconSell = llIconSell;
    this.mergeNumLayout = mergeNumLayout;
    this.mergeQuantityView = mergeQuantityView;
    this.protectedStatusView = protectedStatusView;
    this.tradeLimitView = tradeLimitView;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.tvLease = tvLease;
    this.tvLock = tvLock;
    this.tvPresaleBao = tvPresaleBao;
    this.tvSell = tvSell;
  }

  /**
   * Returns the exact view passed to bind, which is the view a caller must place in the hierarchy
   * when inflate was asked not to attach it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to build layout params from, so the root's own layout
   * width and height attributes are not applied until the caller adds getRoot() to a parent
   * itself.
   */
  @NonNull
  public static ItemSteamStockThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSteamStockThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attachment is
    // always false here and is done by addView below; this keeps root equal to the layout's own
    // top view, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.item_steam_stock_three, parent, false);
    // When attachToParent is true, parent must be non-null, or addView fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attaching, so if bind throws, the new root has already been added to
    // parent.
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a ConstraintLayout holding
   * all 24 ids looked up below.
   */
  @NonNull
  public static ItemSteamStockThreeBinding bind(@NonNull View rootView) {
    // On the first missing view, breaks out with its id for the error message.
    int id;
    // Every successful path returns from inside this block, so leaving it is possible only through
    // a break, and each break leaves id set to the lookup that failed. Example: if both
    // frame_select and tvSell are absent, lookups stop at frame_select, so only that id is
    // reported.
    missingId: {
      id = R.id.autoReceiptTv;
      TextView autoReceiptTv = ViewBindings.findChildViewById(rootView, id);
      if (autoReceiptTv == null) {
        break missingId;
      }

      id = R.id.frameImage;
      SimpleRoundLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      // Ids mix snake_case and camelCase (frame_select here, frameSelect as the field), so
      // renaming an id in the layout means changing this R.id reference, not the field name.
      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.frame_select_layout;
      FrameLayout frameSelectLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameSelectLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // Fetched as a plain View and checked for null before it is wrapped, so a missing
      // imageLayout reports its own id; a failure inside the nested layout comes from the
      // WidgetMarketImageBinding.bind call instead.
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

      // The stock text uses the snake_case id item_goods_stock_tv in this layout, while
      // ItemSteamStockTwoBinding looks up itemGoodsStockTv for its field of the same name.
      id = R.id.item_goods_stock_tv;
      TextView itemGoodsStockTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsStockTv == null) {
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

      id = R.id.mergeNumLayout;
      StockCountEditView mergeNumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mergeNumLayout == null) {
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

      id = R.id.tradeLimitView;
      ImageView tradeLimitView = ViewBindings.findChildViewById(rootView, id);
      if (tradeLimitView == null) {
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

      // Reached only when all 24 lookups succeeded; the root cast is not checked earlier, so a
      // wrong root type is discovered only after every child has been found.
      return new ItemSteamStockThreeBinding((ConstraintLayout) rootView, autoReceiptTv, frameImage,
          frameSelect, frameSelectLayout, binding_imageLayout, itemGoodsPriceTv, itemGoodsRmbTv,
          itemGoodsSelling, itemGoodsStockTv, ivLease, ivSell, ivStatus, llIcon, llIconSell,
          mergeNumLayout, mergeQuantityView, protectedStatusView, tradeLimitView, tvAlpha, tvCount,
          tvLease, tvLock, tvPresaleBao, tvSell);
    }
    // getResourceName returns the package:type/entry form, so a missing tvSell yields a name
    // ending in id/tvSell, which is then appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException rather than a dedicated type, so a handler
    // must catch NullPointerException or RuntimeException to intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
