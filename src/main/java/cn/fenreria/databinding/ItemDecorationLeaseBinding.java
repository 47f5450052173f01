/*
 * Holds typed references to the views of the item_decoration_lease layout, so callers read fields
 * instead of repeating id lookups. Instances come only from bind, which inflate calls after
 * inflating the layout. bind finds each required child by id in a fixed order and passes them all
 * to the private constructor. The wear sticker and pendant template children are wrapped in their
 * own nested bindings rather than kept as raw views. The root must be a LinearLayout, and the
 * object keeps no state beyond these final references.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.TagLayout;

public final class ItemDecorationLeaseBinding implements ViewBinding {

  @NonNull
  public final LinearLayout autoSendLayout;

  @NonNull
  public final View bottomLineView;

  @NonNull
  public final LinearLayout containerLL;

  @NonNull
  public final ImageView ivGoodsBack;

  @NonNull
  public final RelativeLayout ivInspect;

  @NonNull
  public final ImageView ivSend;

  @NonNull
  public final TextView leaseContineDescTv;

  @NonNull
  public final LinearLayout leaseContineEdgeLL;

  @NonNull
  public final TextView leaseView;

  @NonNull
  public final LinearLayout llLongLayout;

  @NonNull
  public final LinearLayout longLeaseLL;

  @NonNull
  public final TextView longRentalOriginalPriceTv;

  @NonNull
  public final TextView longRentalView;

  @NonNull
  public final LinearLayout onTimeLL;

  @NonNull
  public final ImageView onTimeTextIv;

  @NonNull
  public final TextView onTimeTv;

  @NonNull
  public final ImageView rebateChargeView;

  @NonNull
  public final TextView rentalOriginalPriceTv;

  @NonNull
  public final TextView rentalTitleTv;

  @NonNull
  public final TextView rentalView;

  @NonNull
  public final TextView securityDepositView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  @NonNull
  public final WidgetPendantTemplateBinding widgetPendantTemplate;

  private ItemDecorationLeaseBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout autoSendLayout, @NonNull View bottomLineView,
      @NonNull LinearLayout containerLL, @NonNull ImageView ivGoodsBack,
      @NonNull RelativeLayout ivInspect, @NonNull ImageView ivSend,
      @NonNull TextView leaseContineDescTv, @NonNull LinearLayout leaseContineEdgeLL,
      @NonNull TextView leaseView, @NonNull LinearLayout llLongLayout,
      @NonNull LinearLayout longLeaseLL, @NonNull TextView longRentalOriginalPriceTv,
      @NonNull TextView longRentalView, @NonNull LinearLayout onTimeLL,
      @NonNull ImageView onTimeTextIv, @NonNull TextView onTimeTv,
      @NonNull ImageView rebateChargeView, @NonNull TextView rentalOriginalPriceTv,
      @NonNull TextView rentalTitleTv, @NonNull TextView rentalView,
      @NonNull TextView securityDepositView, @NonNull TagLayout tagLayout,
      @NonNull TextView tvRemark, @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout,
      @NonNull WidgetPendantTemplateBinding widgetPendantTemplate) {
    this.rootView = rootView;
    this.autoSendLayout = autoSendLayout;
    this.bottomLineView = bottomLineView;
    this.containerLL = containerLL;
    this.ivGoodsBack = ivGoodsBack;
    this.ivInspect = ivInspect;
    this.ivSend = ivSend;
    this.leaseContineDescTv = leaseContineDescTv;
    this.leaseContineEdgeLL = leaseContineEdgeLL;
    this.leaseView = leaseView;
    this.llLongLayout = llLongLayout;
    this.longLeaseLL = longLeaseLL;
    this.longRentalOriginalPriceTv = longRentalOriginalPriceTv;
    this.longRentalView = longRentalView;
    this.onTimeLL = onTimeLL;
    this.onTimeTextIv = onTimeTextIv;
    this.onTimeTv = onTimeTv;
    this.rebateChargeView = rebateChargeView;
    this.rentalOriginalPriceTv = rentalOriginalPriceTv;
    this.rentalTitleTv = rentalTitleTv;
    this.rentalView = rentalView;
    this.securityDepositView = securityDepositView;
    this.tagLayout = tagLayout;
    this.tvRemark = tvRemark;
    this.wearStickerLayout = wearStickerLayout;
    this.widgetPendantTemplate = widgetPendantTemplate;
  }

  /**
   * Returns the LinearLayout passed to bind. It is the same object as containerLL, because bind
   * uses the root for both.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Top of the inflated hierarchy; the cast in bind guarantees it is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * With no parent, LayoutInflater cannot build layout parameters for the root, so layout_*
   * attributes on the layout's root are not applied and the view is left detached.
   */
  @NonNull
  public static ItemDecorationLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching. The parent is used only to build the root's
   * layout parameters, and attaching is done by hand below. attachToParent true needs a non-null
   * parent, otherwise addView throws a NullPointerException.
   */
  @NonNull
  public static ItemDecorationLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_decoration_lease, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so if a child is missing the exception is thrown while
    // the view already sits in parent.
    return bind(root);
  }

  /**
   * Looks up the children in field order and stops at the first one not found. For example, if
   * autoSendLayout is present but bottomLineView is absent, id holds R.id.bottomLineView when the
   * block is left, and the exception names that resource. Each successful call builds a new
   * binding, and nothing is cached.
   */
  @NonNull
  public static ItemDecorationLeaseBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.autoSendLayout;
      LinearLayout autoSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (autoSendLayout == null) {
        break missingId;
      }

      id = R.id.bottomLineView;
      View bottomLineView = ViewBindings.findChildViewById(rootView, id);
      if (bottomLineView == null) {
        break missingId;
      }

      // containerLL is not looked up but taken from the root itself, so it and getRoot() refer to
      // the same view. This cast throws ClassCastException if the root is another type, before any
      // later lookup runs.
      LinearLayout containerLL = (LinearLayout) rootView;

      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.iv_inspect;
      RelativeLayout ivInspect = ViewBindings.findChildViewById(rootView, id);
      if (ivInspect == null) {
        break missingId;
      }

      id = R.id.iv_send;
      ImageView ivSend = ViewBindings.findChildViewById(rootView, id);
      if (ivSend == null) {
        break missingId;
      }

      id = R.id.leaseContineDescTv;
      TextView leaseContineDescTv = ViewBindings.findChildViewById(rootView, id);
      if (leaseContineDescTv == null) {
        break missingId;
      }

      id = R.id.leaseContineEdgeLL;
      LinearLayout leaseContineEdgeLL = ViewBindings.findChildViewById(rootView, id);
      if (leaseContineEdgeLL == null) {
        break missingId;
      }

      id = R.id.leaseView;
      TextView leaseView = ViewBindings.findChildViewById(rootView, id);
      if (leaseView == null) {
        break missingId;
      }

      id = R.id.llLongLayout;
      LinearLayout llLongLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLongLayout == null) {
        break missingId;
      }

      id = R.id.longLeaseLL;
      LinearLayout longLeaseLL = ViewBindings.findChildViewById(rootView, id);
      if (longLeaseLL == null) {
        break missingId;
      }

      id = R.id.longRentalOriginalPriceTv;
      TextView longRentalOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (longRentalOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.longRentalView;
      TextView longRentalView = ViewBindings.findChildViewById(rootView, id);
      if (longRentalView == null) {
        break missingId;
      }

      id = R.id.onTimeLL;
      LinearLayout onTimeLL = ViewBindings.findChildViewById(rootView, id);
      if (onTimeLL == null) {
        break missingId;
      }

      id = R.id.onTimeTextIv;
      ImageView onTimeTextIv = ViewBindings.findChildViewById(rootView, id);
      if (onTimeTextIv == null) {
        break missingId;
      }

      id = R.id.onTimeTv;
      TextView onTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (onTimeTv == null) {
        break missingId;
      }

      id = R.id.rebateChargeView;
      ImageView rebateChargeView = ViewBindings.findChildViewById(rootView, id);
      if (rebateChargeView == null) {
        break missingId;
      }

      id = R.id.rentalOriginalPriceTv;
      TextView rentalOriginalPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalOriginalPriceTv == null) {
        break missingId;
      }

      id = R.id.rentalTitleTv;
      TextView rentalTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (rentalTitleTv == null) {
        break missingId;
      }

      id = R.id.rentalView;
      TextView rentalView = ViewBindings.findChildViewById(rootView, id);
      if (rentalView == null) {
        break missingId;
      }

      id = R.id.securityDepositView;
      TextView securityDepositView = ViewBindings.findChildViewById(rootView, id);
      if (securityDepositView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // Found as a plain View, then wrapped by WidgetHorizontalWearStickerBinding.bind, so callers
      // reach its children through that nested binding rather than through fields of this class.
      id = R.id.wearStickerLayout;
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The nested bind runs before widgetPendantTemplate is looked up, so it happens even when
      // the pendant template later turns out to be missing.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      id = R.id.widgetPendantTemplate;
      View widgetPendantTemplate = ViewBindings.findChildViewById(rootView, id);
      if (widgetPendantTemplate == null) {
        break missingId;
      }
      // Same pattern as the wear sticker: the raw child view is found by id, then wrapped in its
      // own binding.
      WidgetPendantTemplateBinding binding_widgetPendantTemplate = WidgetPendantTemplateBinding.bind(widgetPendantTemplate);

      // Reached only when every lookup succeeded. rootView is cast again here for the root field,
      // and it also arrives through containerLL.
      return new ItemDecorationLeaseBinding((LinearLayout) rootView, autoSendLayout, bottomLineView,
          containerLL, ivGoodsBack, ivInspect, ivSend, leaseContineDescTv, leaseContineEdgeLL,
          leaseView, llLongLayout, longLeaseLL, longRentalOriginalPriceTv, longRentalView, onTimeLL,
          onTimeTextIv, onTimeTv, rebateChargeView, rentalOriginalPriceTv, rentalTitleTv,
          rentalView, securityDepositView, tagLayout, tvRemark, binding_wearStickerLayout,
          binding_widgetPendantTemplate);
    }
    // Turns the last id tried into its full resource name, in the form package:id/name, so the
    // message tells which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // bind never returns null: it either returns a complete binding or throws here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
