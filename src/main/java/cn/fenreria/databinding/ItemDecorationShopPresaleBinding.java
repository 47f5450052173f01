/*
 * Binds the item_decoration_shop_presale layout to typed final fields, so callers can reach its
 * views without looking them up again. Either inflate overload builds the view tree and passes its
 * root to bind. Bind looks up every required child and wraps the two included children in their
 * own binding classes. It calls the private constructor only after all of them are found. Each
 * field is assigned once, and getRoot returns the same root that bind received, so a binding never
 * changes after it is built.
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

public final class ItemDecorationShopPresaleBinding implements ViewBinding {
  /**
   * Holds the exact View passed to bind, cast to LinearLayout; it is private and is reached only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout autoSendLayout;

  @NonNull
  public final TextView buyView;

  @NonNull
  public final TextView compensateMoneyTv;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivInspect;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final LinearLayout linearCart;

  @NonNull
  public final TextView lockSpanTv;

  @NonNull
  public final TextView lockTimeStrTv;

  @NonNull
  public final SimpleRoundLayout relativeImage;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRemark;

  /**
   * Holds the binding built from the child with id wearStickerLayout, not that View itself, so the
   * included layout's views are reached through this binding.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Like wearStickerLayout, this is a nested binding built in bind from the child with id
   * widgetPendantTemplate.
   */
  @NonNull
  public final WidgetPendantTemplateBinding widgetPendantTemplate;

  /**
   * Private, so instances come only from bind, which has checked every argument for null before
   * calling here.
   */
  private ItemDecorationShopPresaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoSendLayout, @NonNull TextView buyView,
      @NonNull TextView compensateMoneyTv, @NonNull ImageView imageView,
      @NonNull ImageView ivInspect, @NonNull ImageView ivSend, @NonNull LinearLayout linearCart,
      @NonNull TextView lockSpanTv, @NonNull TextView lockTimeStrTv,
      @NonNull SimpleRoundLayout relativeImage, @NonNull TagLayout tagLayout,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvRemark,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout,
      @NonNull WidgetPendantTemplateBinding widgetPendantTemplate) {
    this.rootView = rootView;
    this.autoSendLayout = autoSendLayout;
    this.buyView = buyView;
    this.compensateMoneyTv = compensateMoneyTv;
    this.imageView = imageView;
    this.ivInspect = ivInspect;
    this.ivSend = ivSend;
    this.linearCart = linearCart;
    this.lockSpanTv = lockSpanTv;
    this.lockTimeStrTv = lockTimeStrTv;
    this.relativeImage = relativeImage;
    this.tagLayout = tagLayout;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvRemark = tvRemark;
    this.wearStickerLayout = wearStickerLayout;
    this.widgetPendantTemplate = widgetPendantTemplate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no parent to build layout
   * params from; the caller must attach the root and give it params.
   */
  @NonNull
  public static ItemDecorationShopPresaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated with attachToParent false even when attaching is wanted, so a non-null
   * parent still supplies fitting layout params. If attachToParent is true, parent must be
   * non-null, or addView throws NullPointerException. Because the view is added before bind runs,
   * a missing child throws while the root is already inside the parent.
   */
  @NonNull
  public static ItemDecorationShopPresaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_shop_presale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order and stops at the first missing one, so only that
   * id is reported even if several are absent. The NullPointerException message carries the full
   * resource name, for example "cn.fenreria:id/buyView". The root must be a LinearLayout, or the cast
   * in the final constructor call throws ClassCastException.
   */
  @NonNull
  public static ItemDecorationShopPresaleBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id, which is reported below.
    int id;
    // Success returns from inside this labeled block, so control reaches the lines after it only
    // through a break. At that point id still holds the failed lookup's value; for example, if
    // autoSendLayout and buyView are found but compensateMoneyTv is not, id is
    // R.id.compensateMoneyTv.
    missingId: {
      id = R.id.autoSendLayout;
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // Its generic result is cast to the declared type, so a child with this id but a different
      // class throws ClassCastException here.
      LinearLayout autoSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoSendLayout == null) {
        break missingId;
      }

      id = R.id.buyView;
      TextView buyView = ViewBindings.findChildViewById(rootView, id);
      if (buyView == null) {
        break missingId;
      }

      id = R.id.compensateMoneyTv;
      TextView compensateMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (compensateMoneyTv == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivInspect;
      ImageView ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.ivSend;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      // The id linear_cart is snake_case while the field is camelCase; tv_name below maps to
      // tvName the same way.
      id = R.id.linear_cart;
      LinearLayout linearCart = ViewBindings.findChildViewById(rootView, id);
      if (linearCart == null) {
        break missingId;
      }

      id = R.id.lockSpanTv;
      TextView lockSpanTv = ViewBindings.findChildViewById(rootView, id);
      if (lockSpanTv == null) {
        break missingId;
      }

      id = R.id.lockTimeStrTv;
      TextView lockTimeStrTv = ViewBindings.findChildViewById(rootView, id);
      if (lockTimeStrTv == null) {
        break missingId;
      }

      id = R.id.relativeImage;
      SimpleRoundLayout relativeImage = ViewBindings.findChildViewById(rootView, id);
      if (relativeImage == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found. Any exception it throws leaves this
      // method before widgetPendantTemplate is looked up.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      id = R.id.widgetPendantTemplate;
      View widgetPendantTemplate = ViewBindings.findChildViewById(rootView, id);
      if (widgetPendantTemplate == null) {
        break missingId;
      }
      WidgetPendantTemplateBinding binding_widgetPendantTemplate = WidgetPendantTemplateBinding.bind(widgetPendantTemplate);

      // Many arguments share the type TextView or ImageView, so swapping two of them would still
      // compile but wire the wrong views; the order must follow the constructor's parameters.
      return new ItemDecorationShopPresaleBinding((LinearLayout) rootView, autoSendLayout, buyView,
          compensateMoneyTv, imageView, ivInspect, ivSend, linearCart, lockSpanTv, lockTimeStrTv,
          relativeImage, tagLayout, tvName, tvPrice, tvRemark, binding_wearStickerLayout,
          binding_widgetPendantTemplate);
    }
    // getResourceName turns the int id back into its full package:type/entry name, using the
    // resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
