/*
 * Gives typed field access to the views of the part_update_price layout: twenty-three views plus a
 * nested binding for the wear sticker child. The inflate overloads inflate the layout and forward
 * its root to bind. bind resolves all twenty-four required children in a fixed order and
 * constructs the object. If any child is missing it throws, naming the first missing id. All
 * fields are final and set once in the private constructor, so a binding stays tied to the tree it
 * was built from.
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
import cn.fenreria.view.TagLayout;

/**
 * A view binding class for the layout {@code part_update_price.xml}.
 */
public final class PartUpdatePriceBinding implements ViewBinding {
  /**
   * Layout root. bind casts the view passed to it to LinearLayout, so the layout's top element
   * must be that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView combineNumberTv;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final ImageView ivFangxin;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivShortLeaseArrow;

  @NonNull
  public final LinearLayout linearLease;

  @NonNull
  public final LinearLayout llLongPrice;

  @NonNull
  public final LinearLayout llMarkup;

  /**
   * Held as a plain View, so any view class with this id is accepted.
   */
  @NonNull
  public final View mergeBgView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout referencePriceLL;

  @NonNull
  public final TextView referencePriceView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsultTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDeposit;

  @NonNull
  public final TextView tvDepositTip;

  @NonNull
  public final TextView tvLongDeposit;

  @NonNull
  public final TextView tvLongDepositTip;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvMarkup;

  /**
   * Nested binding for the included wear sticker view. Its own children are resolved by that
   * class's bind, not here.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private, so instances come only from bind, which passes views it has already checked for null.
   */
  private PartUpdatePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView combineNumberTv, @NonNull LinearLayout detailLl,
      @NonNull ImageView ivFangxin, @NonNull ImageView ivIcon, @NonNull ImageView ivShortLeaseArrow,
      @NonNull LinearLayout linearLease, @NonNull LinearLayout llLongPrice,
      @NonNull LinearLayout llMarkup, @NonNull View mergeBgView, @NonNull TextView nameTv,
      @NonNull LinearLayout referencePriceLL, @NonNull TextView referencePriceView,
      @NonNull TextView remarkTv, @NonNull TagLayout tagLayout, @NonNull TextView tvConsult,
      @NonNull TextView tvConsultTip, @NonNull TextView tvCount, @NonNull TextView tvDeposit,
      @NonNull TextView tvDepositTip, @NonNull TextView tvLongDeposit,
      @NonNull TextView tvLongDepositTip, @NonNull TextView tvMall, @NonNull TextView tvMarkup,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.combineNumberTv = combineNumberTv;
    this.detailLl = detailLl;
    this.ivFangxin = ivFangxin;
    this.ivIcon = ivIcon;
    this.ivShortLeaseArrow = ivShortLeaseArrow;
    this.linearLease = linearLease;
    this.llLongPrice = llLongPrice;
    this.llMarkup = llMarkup;
    this.mergeBgView = mergeBgView;
    this.nameTv = nameTv;
    this.referencePriceLL = referencePriceLL;
    this.referencePriceView = referencePriceView;
    this.remarkTv = remarkTv;
    this.tagLayout = tagLayout;
    this.tvConsult = tvConsult;
    this.tvConsultTip = tvConsultTip;
    this.tvCount = tvCount;
    this.tvDeposit = tvDeposit;
    this.tvDepositTip = tvDepositTip;
    this.tvLongDeposit = tvLongDeposit;
    this.tvLongDepositTip = tvLongDepositTip;
    this.tvMall = tvMall;
    this.tvMarkup = tvMarkup;
    this.wearStickerLayout = wearStickerLayout;
  }

  /**
   * Returns the root given to bind, for callers that add it to a hierarchy or use it as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is supplied, so the root is created detached and gets no layout params from a
   * parent.
   */
  @NonNull
  public static PartUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater uses parent only for layout params and returns the
    // layout's own root. Attaching, when requested, is done by the addView below.
    View root = inflater.inflate(R.layout.part_update_price, parent, false);
    // If attachToParent is true, parent must be non-null, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding follows attachment, so a missing view throws after the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static PartUpdatePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block with id holding the failed resource and skips the
    // return. Control then falls through to building the error, so the return is reached only when
    // all twenty-four lookups succeed.
    missingId: {
      id = R.id.combine_number_tv;
      TextView combineNumberTv = ViewBindings.findChildViewById(rootView, id);
      // The order of these checks decides what is reported. If both tv_deposit and tvMarkup are
      // missing, the message names tv_deposit, which is looked up first.
      if (combineNumberTv == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.ivFangxin;
      ImageView ivFangxin = ViewBindings.findChildViewById(rootView, id);
      if (ivFangxin == null) {
        break missingId;
      }

      // Resource ids mix underscore and camelCase names while the fields are all camelCase. Search
      // the layout by the R.id name used here, not by the field name.
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_short_lease_arrow;
      ImageView ivShortLeaseArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivShortLeaseArrow == null) {
        break missingId;
      }

      id = R.id.linear_lease;
      LinearLayout linearLease = ViewBindings.findChildViewById(rootView, id);
      if (linearLease == null) {
        break missingId;
      }

      id = R.id.llLongPrice;
      LinearLayout llLongPrice = ViewBindings.findChildViewById(rootView, id);
      if (llLongPrice == null) {
        break missingId;
      }

      id = R.id.llMarkup;
      LinearLayout llMarkup = ViewBindings.findChildViewById(rootView, id);
      if (llMarkup == null) {
        break missingId;
      }

      id = R.id.mergeBgView;
      View mergeBgView = ViewBindings.findChildViewById(rootView, id);
      if (mergeBgView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.referencePriceLL;
      LinearLayout referencePriceLL = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceLL == null) {
        break missingId;
      }

      id = R.id.referencePriceView;
      TextView referencePriceView = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceView == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // findChildViewById is generic, so the cast to the declared type happens at this assignment.
      // A view with the right id but another class throws ClassCastException instead of the
      // missing-view error.
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_consult_tip;
      TextView tvConsultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTip == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_deposit;
      TextView tvDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvDeposit == null) {
        break missingId;
      }

      id = R.id.tv_deposit_tip;
      TextView tvDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvDepositTip == null) {
        break missingId;
      }

      id = R.id.tvLongDeposit;
      TextView tvLongDeposit = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDeposit == null) {
        break missingId;
      }

      id = R.id.tvLongDepositTip;
      TextView tvLongDepositTip = ViewBindings.findChildViewById(rootView, id);
      if (tvLongDepositTip == null) {
        break missingId;
      }

      id = R.id.tvMall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tvMarkup;
      TextView tvMarkup = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkup == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Fetched as a plain View because the nested binding class below wraps it and resolves its
      // children.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The cast of the root to LinearLayout is attempted only after every child has been found. A
      // root of another type throws ClassCastException here.
      return new PartUpdatePriceBinding((LinearLayout) rootView, combineNumberTv, detailLl,
          ivFangxin, ivIcon, ivShortLeaseArrow, linearLease, llLongPrice, llMarkup, mergeBgView,
          nameTv, referencePriceLL, referencePriceView, remarkTv, tagLayout, tvConsult,
          tvConsultTip, tvCount, tvDeposit, tvDepositTip, tvLongDeposit, tvLongDepositTip, tvMall,
          tvMarkup, binding_wearStickerLayout);
    }
    // getResourceName turns the failed integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here, when bound, with the missing id named in the
    // message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
