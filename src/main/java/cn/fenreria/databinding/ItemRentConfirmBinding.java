/*
 * Binds the item_rent_confirm layout to typed final fields covering the text, image and container
 * views inside it; its LinearLayout root is exposed both as the root and as content. inflate
 * builds the tree and forwards its root to bind. bind finds each remaining child by id in a fixed
 * order and keeps the last tried id so it can name a failure. Only when every lookup succeeds does
 * it call the private constructor, which copies each reference into a final field. Callers read or
 * change the views through these fields; the binding adds nothing beyond the lookup.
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
import cn.fenreria.view.GraphicalLabelTextView;

public final class ItemRentConfirmBinding implements ViewBinding {
  /**
   * The top LinearLayout, private and returned by getRoot; the same object also backs content.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView combineNumberTv;

  /**
   * This is the root view itself, not a separate child, so changes made through content apply to
   * the root.
   */
  @NonNull
  public final LinearLayout content;

  /**
   * This field and the others ending in Et are declared as TextView. Callers get only the TextView
   * API through them, although any subclass placed in the layout still binds.
   */
  @NonNull
  public final TextView continueDiscountEt;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final TextView entrustPrice;

  /**
   * Declared with the app's GraphicalLabelTextView type, so the view with id graph_tv must be of
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final GraphicalLabelTextView graphTv;

  @NonNull
  public final TextView itemPriceWearTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearTag;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final LinearLayout llContinueDiscount;

  @NonNull
  public final LinearLayout llEntrust;

  @NonNull
  public final LinearLayout llLongUpdate;

  @NonNull
  public final LinearLayout llPayFee;

  @NonNull
  public final LinearLayout llRentWay;

  @NonNull
  public final LinearLayout llSuperLongPrice;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final LinearLayout llUpdateDay;

  @NonNull
  public final LinearLayout llUpdateDeposit;

  @NonNull
  public final LinearLayout llWear;

  /**
   * Kept as a plain View, so any view class with id mergeBgView satisfies bind.
   */
  @NonNull
  public final View mergeBgView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView reduceFeeTv;

  @NonNull
  public final TextView tvLongMarkup;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPayFee;

  @NonNull
  public final TextView tvShortMarkup;

  @NonNull
  public final TextView tvSuperLongPrice;

  @NonNull
  public final TextView updateDayEt;

  @NonNull
  public final TextView updateDepositEt;

  @NonNull
  public final TextView updateLongPriceEt;

  @NonNull
  public final TextView updatePriceEt;

  private ItemRentConfirmBinding(@NonNull LinearLayout rootView,
      @NonNull TextView combineNumberTv, @NonNull LinearLayout content,
      @NonNull TextView continueDiscountEt, @NonNull LinearLayout detailLl,
      @NonNull TextView entrustPrice, @NonNull GraphicalLabelTextView graphTv,
      @NonNull TextView itemPriceWearTv, @NonNull ImageView ivIcon, @NonNull LinearLayout linearTag,
      @NonNull LinearLayout linearWear, @NonNull LinearLayout llContinueDiscount,
      @NonNull LinearLayout llEntrust, @NonNull LinearLayout llLongUpdate,
      @NonNull LinearLayout llPayFee, @NonNull LinearLayout llRentWay,
      @NonNull LinearLayout llSuperLongPrice, @NonNull LinearLayout llUpdate,
      @NonNull LinearLayout llUpdateDay, @NonNull LinearLayout llUpdateDeposit,
      @NonNull LinearLayout llWear, @NonNull View mergeBgView, @NonNull TextView nameTv,
      @NonNull TextView reduceFeeTv, @NonNull TextView tvLongMarkup, @NonNull TextView tvPaint,
      @NonNull TextView tvPayFee, @NonNull TextView tvShortMarkup,
      @NonNull TextView tvSuperLongPrice, @NonNull TextView updateDayEt,
      @NonNull TextView updateDepositEt, @NonNull TextView updateLongPriceEt,
      @NonNull TextView updatePriceEt) {
    this.rootView = rootView;
    this.combineNumberTv = combineNumberTv;
    this.content = content;
    this.continueDiscountEt = continueDiscountEt;
    this.detailLl = detailLl;
    this.entrustPrice = entrustPrice;
    this.graphTv = graphTv;
    this.itemPriceWearTv = itemPriceWearTv;
    this.ivIcon = ivIcon;
    this.linearTag = linearTag;
    this.linearWear = linearWear;
    this.llContinueDiscount = llContinueDiscount;
    this.llEntrust = llEntrust;
    this.llLongUpdate = llLongUpdate;
    this.llPayFee = llPayFee;
    this.llRentWay = llRentWay;
    this.llSuperLongPrice = llSuperLongPrice;
    this.llUpdate = llUpdate;
    this.llUpdateDay = llUpdateDay;
    this.llUpdateDeposit = llUpdateDeposit;
    this.llWear = llWear;
    this.mergeBgView = mergeBgView;
    this.nameTv = nameTv;
    this.reduceFeeTv = reduceFeeTv;
    this.tvLongMarkup = tvLongMarkup;
    this.tvPaint = tvPaint;
    this.tvPayFee = tvPayFee;
    this.tvShortMarkup = tvShortMarkup;
    this.tvSuperLongPrice = tvSuperLongPrice;
    this.updateDayEt = updateDayEt;
    this.updateDepositEt = updateDepositEt;
    this.updateLongPriceEt = updateLongPriceEt;
    this.updatePriceEt = updatePriceEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRentConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent and false leave the root without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRentConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater never attaches, so root is always the
    // layout's own LinearLayout.
    View root = inflater.inflate(R.layout.item_rent_confirm, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRentConfirmBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each id is stored before its lookup, so after a break, id holds the first view not found.
    // For example, if both detail_ll and llWear are missing, detail_ll is reported because it is
    // looked up earlier.
    missingId: {
      id = R.id.combine_number_tv;
      TextView combineNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (combineNumberTv == null) {
        break missingId;
      }

      // content needs no lookup because it is the root. The cast runs as soon as combine_number_tv
      // has been found, so a root that is not a LinearLayout throws ClassCastException here rather
      // than the missing-view error.
      LinearLayout content = (LinearLayout) rootView;

      id = R.id.continue_discount_et;
      TextView continueDiscountEt = ViewBindings.findChildViewById(rootView, id);
      if (continueDiscountEt == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.entrustPrice;
      TextView entrustPrice = ViewBindings.findChildViewById(rootView, id);
      if (entrustPrice == null) {
        break missingId;
      }

      id = R.id.graph_tv;
      // The custom type is checked when the lookup result is assigned: a view with this id of any
      // other class throws ClassCastException.
      GraphicalLabelTextView graphTv = ViewBindings.findChildViewById(rootView, id);
      if (graphTv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_tv;
      TextView itemPriceWearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayout linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.ll_continue_discount;
      LinearLayout llContinueDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llContinueDiscount == null) {
        break missingId;
      }

      id = R.id.ll_entrust;
      LinearLayout llEntrust = ViewBindings.findChildViewById(rootView, id);
      if (llEntrust == null) {
        break missingId;
      }

      id = R.id.ll_long_update;
      LinearLayout llLongUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llLongUpdate == null) {
        break missingId;
      }

      id = R.id.llPayFee;
      LinearLayout llPayFee = ViewBindings.findChildViewById(rootView, id);
      if (llPayFee == null) {
        break missingId;
      }

      id = R.id.llRentWay;
      LinearLayout llRentWay = ViewBindings.findChildViewById(rootView, id);
      if (llRentWay == null) {
        break missingId;
      }

      id = R.id.llSuperLongPrice;
      LinearLayout llSuperLongPrice = ViewBindings.findChildViewById(rootView, id);
      if (llSuperLongPrice == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      id = R.id.ll_update_day;
      LinearLayout llUpdateDay = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateDay == null) {
        break missingId;
      }

      id = R.id.ll_update_deposit;
      LinearLayout llUpdateDeposit = ViewBindings.findChildViewById(rootView, id);
      if (llUpdateDeposit == null) {
        break missingId;
      }

      id = R.id.llWear;
      LinearLayout llWear = ViewBindings.findChildViewById(rootView, id);
      if (llWear == null) {
        break missingId;
      }

      id = R.id.mergeBgView;
      // Because the variable is a plain View, this lookup fails only when the id is absent, never
      // on type.
      View mergeBgView = ViewBindings.findChildViewById(rootView, id);
      if (mergeBgView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reduce_fee_tv;
      TextView reduceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (reduceFeeTv == null) {
        break missingId;
      }

      id = R.id.tvLongMarkup;
      TextView tvLongMarkup = ViewBindings.findChildViewById(rootView, id);
      if (tvLongMarkup == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tvPayFee;
      TextView tvPayFee = ViewBindings.findChildViewById(rootView, id);
      if (tvPayFee == null) {
        break missingId;
      }

      id = R.id.tvShortMarkup;
      TextView tvShortMarkup = ViewBindings.findChildViewById(rootView, id);
      if (tvShortMarkup == null) {
        break missingId;
      }

      id = R.id.tvSuperLongPrice;
      TextView tvSuperLongPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSuperLongPrice == null) {
        break missingId;
      }

      id = R.id.update_day_et;
      TextView updateDayEt = ViewBindings.findChildViewById(rootView, id);
      if (updateDayEt == null) {
        break missingId;
      }

      id = R.id.update_deposit_et;
      TextView updateDepositEt = ViewBindings.findChildViewById(rootView, id);
      if (updateDepositEt == null) {
        break missingId;
      }

      id = R.id.update_long_price_et;
      TextView updateLongPriceEt = ViewBindings.findChildViewById(rootView, id);
      if (updateLongPriceEt == null) {
        break missingId;
      }

      id = R.id.update_price_et;
      TextView updatePriceEt = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceEt == null) {
        break missingId;
      }

      // The root is cast again for rootView. It is the same object already cast as content, so
      // this cast cannot fail at this point.
      return new ItemRentConfirmBinding((LinearLayout) rootView, combineNumberTv, content,
          continueDiscountEt, detailLl, entrustPrice, graphTv, itemPriceWearTv, ivIcon, linearTag,
          linearWear, llContinueDiscount, llEntrust, llLongUpdate, llPayFee, llRentWay,
          llSuperLongPrice, llUpdate, llUpdateDay, llUpdateDeposit, llWear, mergeBgView, nameTv,
          reduceFeeTv, tvLongMarkup, tvPaint, tvPayFee, tvShortMarkup, tvSuperLongPrice, updateDayEt,
          updateDepositEt, updateLongPriceEt, updatePriceEt);
    }
    // Reached only through a break. getResourceName turns the id into package:type/entry form for
    // the message, and the exception is thrown before any binding exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
