/*
 * Wraps the `item_decoration_sale_list` layout, whose root is a `FrameLayout`, exposing its child
 * views and three nested widget bindings as typed fields. Creation always runs through `bind`,
 * either directly on an existing root or from the `inflate` overloads. `bind` looks up
 * twenty-eight children by id in a fixed order and stops at the first one that is absent, throwing
 * a `NullPointerException` with that view's resource name. When every lookup succeeds, it wraps
 * three of the found views in their own widget bindings and passes everything to the private
 * constructor, so a returned binding never has a null field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDecorationSaleListBinding implements ViewBinding {
  /**
   * Root of the inflated item, returned by `getRoot`. It is a different view from `rootLayout`,
   * which is a child found by id.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout autoSendLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FrameLayout fishPondLayout;

  @NonNull
  public final ImageView fishPondView;

  @NonNull
  public final TextView foldNumberTv;

  @NonNull
  public final ImageView ivAuth;

  @NonNull
  public final ImageView ivCart;

  @NonNull
  public final SimpleRoundLayout ivGoodsBack;

  @NonNull
  public final ImageView ivInspect;

  @NonNull
  public final ImageView ivLight;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final CircleImageView ivShop;

  @NonNull
  public final LinearLayout llCold;

  @NonNull
  public final TextView lockSpanTv;

  @NonNull
  public final RelativeLayout nameLayout;

  /**
   * Unlike `rootView`, this is a child `LinearLayout` looked up under the id `rootLayout` inside
   * the `FrameLayout` root.
   */
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ConstraintLayout shopLayout;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvColdTime;

  @NonNull
  public final TextView tvCompensatePrice;

  @NonNull
  public final TextView tvDibNumber;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPunishmentPrice;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvShopName;

  @NonNull
  public final ImageView vipCrownView;

  /**
   * Each of the three nested bindings is built by its own class's `bind` from the child view with
   * the matching id. Their inner views are accessed through these fields, not through this class.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  @NonNull
  public final WidgetMarketImageBinding widgetImageLayout;

  @NonNull
  public final WidgetPendantTemplateBinding widgetPendantTemplate;

  /**
   * Private, so instances only come from `bind`, which calls this constructor after every lookup
   * has returned a non-null view.
   */
  private ItemDecorationSaleListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout autoSendLayout, @NonNull ConstraintLayout contentLayout,
      @NonNull FrameLayout fishPondLayout, @NonNull ImageView fishPondView,
      @NonNull TextView foldNumberTv, @NonNull ImageView ivAuth, @NonNull ImageView ivCart,
      @NonNull SimpleRoundLayout ivGoodsBack, @NonNull ImageView ivInspect, @NonNull ImageView ivLight,
      @NonNull ImageView ivSend, @NonNull CircleImageView ivShop, @NonNull LinearLayout llCold,
      @NonNull TextView lockSpanTv, @NonNull RelativeLayout nameLayout,
      @NonNull LinearLayout rootLayout, @NonNull ConstraintLayout shopLayout,
      @NonNull TextView tvBuy, @NonNull TextView tvColdTime, @NonNull TextView tvCompensatePrice,
      @NonNull TextView tvDibNumber, @NonNull TextView tvMoneyUnit, @NonNull TextView tvPrice,
      @NonNull TextView tvPunishmentPrice, @NonNull TextView tvRemark, @NonNull TextView tvShopName,
      @NonNull ImageView vipCrownView,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout,
      @NonNull WidgetMarketImageBinding widgetImageLayout,
      @NonNull WidgetPendantTemplateBinding widgetPendantTemplate) {
    this.rootView = rootView;
    this.autoSendLayout = autoSendLayout;
    this.contentLayout = contentLayout;
    this.fishPondLayout = fishPondLayout;
    this.fishPondView = fishPondView;
    this.foldNumberTv = foldNumberTv;
    this.ivAuth = ivAuth;
    this.ivCart = ivCart;
    this.ivGoodsBack = ivGoodsBack;
    this.ivInspect = ivInspect;
    this.ivLight = ivLight;
    this.ivSend = ivSend;
    this.ivShop = ivShop;
    this.llCold = llCold;
    this.lockSpanTv = lockSpanTv;
    this.nameLayout = nameLayout;
    this.rootLayout = rootLayout;
    this.shopLayout = shopLayout;
    this.tvBuy = tvBuy;
    this.tvColdTime = tvColdTime;
    this.tvCompensatePrice = tvCompensatePrice;
    this.tvDibNumber = tvDibNumber;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvPrice = tvPrice;
    this.tvPunishmentPrice = tvPunishmentPrice;
    this.tvRemark = tvRemark;
    this.tvShopName = tvShopName;
    this.vipCrownView = vipCrownView;
    this.wearStickerLayout = wearStickerLayout;
    this.widgetImageLayout = widgetImageLayout;
    this.widgetPendantTemplate = widgetPendantTemplate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the layout attributes on the XML root are not turned into layout params,
   * and the result is left detached.
   */
  @NonNull
  public static ItemDecorationSaleListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDecorationSaleListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps `root` as the inflated `FrameLayout`
    // that `bind` expects. Attaching is then done by hand with `addView`.
    View root = inflater.inflate(R.layout.item_decoration_sale_list, parent, false);
    // Requires a non-null `parent` when true; otherwise `addView` fails with a
    // `NullPointerException`.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the required ids in the order written. The first null lookup breaks out with `id` set
   * to that view's id, and later views are not looked up at all, so the exception reports only the
   * earliest absent view.
   */
  @NonNull
  public static ItemDecorationSaleListBinding bind(@NonNull View rootView) {
    // Leaving the block keeps the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.autoSendLayout;
      // `ViewBindings.findChildViewById` searches beneath `rootView`. It returns null when no view
      // has the id, and that null drives the break.
      FrameLayout autoSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoSendLayout == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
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

      id = R.id.foldNumberTv;
      TextView foldNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (foldNumberTv == null) {
        break missingId;
      }

      id = R.id.iv_auth;
      ImageView ivAuth = ViewBindings.findChildViewById(rootView, id);
      if (ivAuth == null) {
        break missingId;
      }

      id = R.id.iv_cart;
      ImageView ivCart = ViewBindings.findChildViewById(rootView, id);
      if (ivCart == null) {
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

      id = R.id.ivLight;
      ImageView ivLight = ViewBindings.findChildViewById(rootView, id);
      if (ivLight == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      CircleImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.ll_cold;
      LinearLayout llCold = ViewBindings.findChildViewById(rootView, id);
      if (llCold == null) {
        break missingId;
      }

      id = R.id.lockSpanTv;
      TextView lockSpanTv = ViewBindings.findChildViewById(rootView, id);
      if (lockSpanTv == null) {
        break missingId;
      }

      id = R.id.nameLayout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      // Although named like a root, this is an ordinary required child. A layout without it fails
      // here just like any other absent view.
      id = R.id.rootLayout;
      LinearLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.shopLayout;
      ConstraintLayout shopLayout = ViewBindings.findChildViewById(rootView, id);
      if (shopLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_cold_time;
      TextView tvColdTime = ViewBindings.findChildViewById(rootView, id);
      if (tvColdTime == null) {
        break missingId;
      }

      id = R.id.tv_compensate_price;
      TextView tvCompensatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCompensatePrice == null) {
        break missingId;
      }

      id = R.id.tv_dib_number;
      TextView tvDibNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvDibNumber == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_punishment_price;
      TextView tvPunishmentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPunishmentPrice == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The host view must exist before its binding is built. Any views required inside the widget
      // are checked by `WidgetHorizontalWearStickerBinding.bind`, not here.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      id = R.id.widgetImageLayout;
      View widgetImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (widgetImageLayout == null) {
        break missingId;
      }
      // Same pattern for the market image widget: the found child view is handed to
      // `WidgetMarketImageBinding.bind`, and the resulting binding is stored.
      WidgetMarketImageBinding binding_widgetImageLayout = WidgetMarketImageBinding.bind(widgetImageLayout);

      id = R.id.widgetPendantTemplate;
      View widgetPendantTemplate = ViewBindings.findChildViewById(rootView, id);
      if (widgetPendantTemplate == null) {
        break missingId;
      }
      // This is the last lookup. A root missing only `widgetPendantTemplate` passes every earlier
      // check and fails here.
      WidgetPendantTemplateBinding binding_widgetPendantTemplate = WidgetPendantTemplateBinding.bind(widgetPendantTemplate);

      // The root is cast to `FrameLayout` to match `getRoot`. A root of another type raises
      // `ClassCastException` here instead of the missing-view exception.
      return new ItemDecorationSaleListBinding((FrameLayout) rootView, autoSendLayout, contentLayout,
          fishPondLayout, fishPondView, foldNumberTv, ivAuth, ivCart, ivGoodsBack, ivInspect, ivLight,
          ivSend, ivShop, llCold, lockSpanTv, nameLayout, rootLayout, shopLayout, tvBuy, tvColdTime,
          tvCompensatePrice, tvDibNumber, tvMoneyUnit, tvPrice, tvPunishmentPrice, tvRemark,
          tvShopName, vipCrownView, binding_wearStickerLayout, binding_widgetImageLayout,
          binding_widgetPendantTemplate);
    }
    // Turns the numeric id into its full resource name, for example "cn.fenreria:id/tv_price", so the
    // message names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    // Example: if `tv_price` and `tv_remark` are both missing, `tv_price` is checked first, so the
    // message ends with the `tv_price` resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
