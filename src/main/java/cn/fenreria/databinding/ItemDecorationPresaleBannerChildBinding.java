/*
 * Holds typed references to the views of the item_decoration_presale_banner_child layout, so
 * callers reach them without repeated id lookups. The inflate overloads build the view tree and
 * pass it to bind. bind resolves each child by id in a fixed order and hands the two nested
 * sub-layouts to their own binding classes. Only then does it call the private constructor. All
 * fields are final and set once, so an instance stays tied to the view tree it was bound against.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemDecorationPresaleBannerChildBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot, which the ViewBinding
   * interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout autoSendLayout;

  @NonNull
  public final FrameLayout fishPondLayout;

  @NonNull
  public final ImageView fishPondView;

  @NonNull
  public final SimpleRoundLayout ivGoodsBack;

  @NonNull
  public final ImageView ivInspect;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvCompensate;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvMoneyUnit1;

  @NonNull
  public final TextView tvMoneyUnit2;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPunishment;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSendTimeDesc;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View vLine;

  /**
   * This is a nested binding rather than a plain view: bind wraps the included sub-layout's root
   * in its own binding class, so that sub-layout's children are reached through this object.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  @NonNull
  public final WidgetMarketImageBinding widgetImageLayout;

  /**
   * Private, so instances come only from bind. bind has already checked that every argument was
   * found, so nothing is checked again here.
   */
  private ItemDecorationPresaleBannerChildBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout autoSendLayout, @NonNull FrameLayout fishPondLayout,
      @NonNull ImageView fishPondView, @NonNull SimpleRoundLayout ivGoodsBack,
      @NonNull ImageView ivInspect, @NonNull ImageView ivSend, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvBuy, @NonNull TextView tvCompensate, @NonNull TextView tvMoneyUnit,
      @NonNull TextView tvMoneyUnit1, @NonNull TextView tvMoneyUnit2, @NonNull TextView tvPrice,
      @NonNull TextView tvPunishment, @NonNull TextView tvRemark, @NonNull TextView tvSendTimeDesc,
      @NonNull TextView tvTime, @NonNull View vLine,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout,
      @NonNull WidgetMarketImageBinding widgetImageLayout) {
    this.rootView = rootView;
    this.autoSendLayout = autoSendLayout;
    this.fishPondLayout = fishPondLayout;
    this.fishPondView = fishPondView;
    this.ivGoodsBack = ivGoodsBack;
    this.ivInspect = ivInspect;
    this.ivSend = ivSend;
    this.nameLayout = nameLayout;
    this.tvBuy = tvBuy;
    this.tvCompensate = tvCompensate;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvMoneyUnit1 = tvMoneyUnit1;
    this.tvMoneyUnit2 = tvMoneyUnit2;
    this.tvPrice = tvPrice;
    this.tvPunishment = tvPunishment;
    this.tvRemark = tvRemark;
    this.tvSendTimeDesc = tvSendTimeDesc;
    this.tvTime = tvTime;
    this.vLine = vLine;
    this.wearStickerLayout = wearStickerLayout;
    this.widgetImageLayout = widgetImageLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached for the caller to place.
   */
  @NonNull
  public static ItemDecorationPresaleBannerChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since addView is called on it directly.
   */
  @NonNull
  public static ItemDecorationPresaleBannerChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent. The parent still supplies layout params, and attaching is done by hand below, so
    // bind always receives the layout root.
    View root = inflater.inflate(R.layout.item_decoration_presale_banner_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails on the first missing view in lookup order: if both tv_price and tv_time were absent,
   * only tv_price would be reported. The root must be a ConstraintLayout, or the cast at the end
   * throws ClassCastException after all lookups succeed.
   */
  @NonNull
  public static ItemDecorationPresaleBannerChildBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after breaking out.
    int id;
    missingId: {
      id = R.id.autoSendLayout;
      FrameLayout autoSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoSendLayout == null) {
        break missingId;
      }

      id = R.id.fishPondLayout;
      FrameLayout fishPondLayout = ViewBindings.findChildViewById(rootView, id);
      if (fishPondLayout == null) {
        break missingId;
      }

      id = R.id.fishPondView;
      ImageView fishPondView = ViewBindings.findChildViewById(rootView, id);
      if (fishPondView == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      SimpleRoundLayout ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_inspect;
      ImageView ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_compensate;
      TextView tvCompensate = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensate == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_money_unit1;
      TextView tvMoneyUnit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit1 == null) {
        break missingId;
      }

      id = R.id.tv_money_unit2;
      TextView tvMoneyUnit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit2 == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_punishment;
      TextView tvPunishment = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishment == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_send_time_desc;
      TextView tvSendTimeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSendTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The nested binding is built as soon as its view is found. If a later lookup fails, it is
      // dropped along with everything else found so far.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      id = R.id.widgetImageLayout;
      View widgetImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageLayout == null) {
        break missingId;
      }
      WidgetMarketImageBinding binding_widgetImageLayout = WidgetMarketImageBinding.bind(widgetImageLayout);

      // Reached only when every lookup succeeded. rootView is cast here, after all children were
      // found.
      return new ItemDecorationPresaleBannerChildBinding((ConstraintLayout) rootView,
          autoSendLayout, fishPondLayout, fishPondView, ivGoodsBack, ivInspect, ivSend,
          nameLayout, tvBuy, tvCompensate, tvMoneyUnit, tvMoneyUnit1, tvMoneyUnit2, tvPrice,
          tvPunishment, tvRemark, tvSendTimeDesc, tvTime, vLine, binding_wearStickerLayout,
          binding_widgetImageLayout);
    }
    // id still holds the value set just before the failed lookup. For example, if tv_buy returned
    // null, getResourceName yields the full package, type and entry name of that id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so a caller never receives a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
