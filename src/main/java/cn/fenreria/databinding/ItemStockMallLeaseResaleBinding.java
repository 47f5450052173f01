/*
 * Holds typed references to the views of the item_stock_mall_lease_resale layout, so callers reach
 * each view without repeated lookups. Either inflate overload loads the layout and hands the root
 * to bind. bind looks up each required child by id and stops at the first absent one, naming it in
 * the exception. Only when every view is present does it call the private constructor, so every
 * public field is non-null once an instance exists. The wear sticker area is exposed as its own
 * nested binding rather than as a raw view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemStockMallLeaseResaleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to ConstraintLayout, so
   * the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView ivGoodsBack;

  @NonNull
  public final TextView leaseDaysView;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final RelativeLayout priceLayout;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView rentalView;

  @NonNull
  public final TextView securityDepositView;

  @NonNull
  public final TextView serviceNameView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvConf;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView unitView;

  /**
   * Holds a nested binding, not a view: bind finds the included view by id and passes it to
   * WidgetHorizontalWearStickerBinding.bind, whose result is stored here.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private, so bind is the only path that builds an instance, and it does so only after checking
   * each lookup; the arguments arrive in the same order bind resolves them.
   */
  private ItemStockMallLeaseResaleBinding(@NonNull ConstraintLayout rootView, @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView ivGoodsBack, @NonNull TextView leaseDaysView, @NonNull LinearLayout llPrice, @NonNull RelativeLayout priceLayout, @NonNull TextView priceView, @NonNull TextView rentalView, @NonNull TextView securityDepositView, @NonNull TextView serviceNameView, @NonNull TagLayout tagLayout, @NonNull TextView tvConf, @NonNull TextView tvSub, @NonNull TextView unitView, @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivGoodsBack = ivGoodsBack;
    this.leaseDaysView = leaseDaysView;
    this.llPrice = llPrice;
    this.priceLayout = priceLayout;
    this.priceView = priceView;
    this.rentalView = rentalView;
    this.securityDepositView = securityDepositView;
    this.serviceNameView = serviceNameView;
    this.tagLayout = tagLayout;
    this.tvConf = tvConf;
    this.tvSub = tvSub;
    this.unitView = unitView;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStockMallLeaseResaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the result is a detached root the caller must
    // add to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStockMallLeaseResaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent always false and attaches by hand afterwards; passing parent
    // still lets the inflater build layout params from it. When attachToParent is true, parent
    // must be non-null or addView fails.
    View root = inflater.inflate(R.layout.item_stock_mall_lease_resale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStockMallLeaseResaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before its lookup, so a break leaves id holding the view that was
    // missing; if tagLayout is absent, the block exits with id equal to R.id.tagLayout, and the
    // later views are never searched.
    missingId: {
      id = R.id.imageLayout;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException at the assignment rather than yielding null.
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.leaseDaysView;
      TextView leaseDaysView = ViewBindings.findChildViewById(rootView, id);
      if (leaseDaysView == null) {
        break missingId;
      }

      id = R.id.llPrice;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      RelativeLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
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

      id = R.id.serviceNameView;
      TextView serviceNameView = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvConf;
      TextView tvConf = ViewBindings.findChildViewById(rootView, id);
      if (tvConf == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.unitView;
      TextView unitView = ViewBindings.findChildViewById(rootView, id);
      if (unitView == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Looked up as a plain View because only the nested binding's bind needs its concrete type.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The cast to ConstraintLayout throws ClassCastException if the root is another type, even
      // when every child was found.
      return new ItemStockMallLeaseResaleBinding((ConstraintLayout) rootView, imageLayout,
          ivGoodsBack, leaseDaysView, llPrice, priceLayout, priceView, rentalView,
          securityDepositView, serviceNameView, tagLayout, tvConf, tvSub, unitView,
          binding_wearStickerLayout);
    }
    // Reached only through a break; getResourceName turns the stored int into a readable
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
