/*
 * Binds the item_stock_rent_shelf_three layout, whose top view is a SimpleRoundLayout, exposing
 * its children, including a StockCountEditView, as public final fields. Inflating through either
 * overload ends in bind, which can also wrap a root inflated elsewhere. bind checks each required
 * id in turn, starting with countEdit, wraps the nested image block in a WidgetMarketImageBinding,
 * and creates the binding only when no lookup came back null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.StockCountEditView;

public final class ItemStockRentShelfThreeBinding implements ViewBinding {
  /**
   * Typed as SimpleRoundLayout, so bind requires the layout's top view to be of that class.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final StockCountEditView countEdit;

  @NonNull
  public final FrameLayout frameSelect;

  /**
   * Stores the nested binding, through which the image block's children are reached.
   */
  @NonNull
  public final WidgetMarketImageBinding imageLayout;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final ImageView ivHint;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final SimpleRoundLayout subletCountBg;

  @NonNull
  public final TextView subletCountTv;

  @NonNull
  public final TextView tvAlpha;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvRentState;

  /**
   * Private and reached only from bind, after every argument has been found non-null.
   */
  private ItemStockRentShelfThreeBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull StockCountEditView countEdit, @NonNull FrameLayout frameSelect,
      @NonNull WidgetMarketImageBinding imageLayout, @NonNull TextView itemGoodsRmbTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull ImageView ivHint, @NonNull ImageView ivStatus,
      @NonNull SimpleRoundLayout subletCountBg, @NonNull TextView subletCountTv,
      @NonNull TextView tvAlpha, @NonNull TextView tvCount, @NonNull TextView tvLock,
      @NonNull TextView tvRentState) {
    this.rootView = rootView;
    this.countEdit = countEdit;
    this.frameSelect = frameSelect;
    this.imageLayout = imageLayout;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemLayout = itemLayout;
    this.ivHint = ivHint;
    this.ivStatus = ivStatus;
    this.subletCountBg = subletCountBg;
    this.subletCountTv = subletCountTv;
    this.tvAlpha = tvAlpha;
    this.tvCount = tvCount;
    this.tvLock = tvLock;
    this.tvRentState = tvRentState;
  }

  /**
   * Returns the root narrowed to SimpleRoundLayout rather than View.
   */
  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not applied until a container
   * supplies params.
   */
  @NonNull
  public static ItemStockRentShelfThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A null parent combined with attachToParent true fails at addView.
   */
  @NonNull
  public static ItemStockRentShelfThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root instead of parent, while parent
    // still shapes the layout params; attachment is done manually afterwards.
    View root = inflater.inflate(R.layout.item_stock_rent_shelf_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException for the first required id with no matching view, leaving the later
   * ids unchecked.
   */
  @NonNull
  public static ItemStockRentShelfThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and reaches the throw with id set to the lookup that failed.
    // For example, a missing countEdit leaves id as R.id.countEdit, the first id checked.
    missingId: {
      id = R.id.countEdit;
      StockCountEditView countEdit = ViewBindings.findChildViewById(rootView, id);
      if (countEdit == null) {
        break missingId;
      }

      id = R.id.frame_select;
      FrameLayout frameSelect = ViewBindings.findChildViewById(rootView, id);
      if (frameSelect == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // Kept as a plain View since it is only passed on to the nested bind.
      View imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }
      WidgetMarketImageBinding bindingImageLayout = WidgetMarketImageBinding.bind(imageLayout);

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

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.sublet_count_bg;
      SimpleRoundLayout subletCountBg = ViewBindings.findChildViewById(rootView, id);
      if (subletCountBg == null) {
        break missingId;
      }

      id = R.id.sublet_count_tv;
      TextView subletCountTv = ViewBindings.findChildViewById(rootView, id);
      if (subletCountTv == null) {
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

      id = R.id.tvLock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvRentState;
      TextView tvRentState = ViewBindings.findChildViewById(rootView, id);
      if (tvRentState == null) {
        break missingId;
      }

      // Reached only if every lookup succeeded; a root that is not a SimpleRoundLayout makes this
      // cast throw ClassCastException.
      return new ItemStockRentShelfThreeBinding((SimpleRoundLayout) rootView, countEdit, frameSelect,
          bindingImageLayout, itemGoodsRmbTv, itemLayout, ivHint, ivStatus, subletCountBg,
          subletCountTv, tvAlpha, tvCount, tvLock, tvRentState);
    }
    // Turns the failed id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
