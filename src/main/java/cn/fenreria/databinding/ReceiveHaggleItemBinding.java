/*
 * Wraps the receive_haggle_item layout. inflate loads the layout and hands its root to bind, which
 * looks up 24 child views by ID and returns an object holding them as final fields beside the
 * root. The constructor is private, so bind is the only way to get an instance. bind throws on the
 * first missing ID instead of returning a partial binding, so every child field of a built
 * instance is non-null. Callers then reach the views through these fields rather than repeated
 * findViewById calls.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.TagLayout;

public final class ReceiveHaggleItemBinding implements ViewBinding {
  /**
   * Kept private and typed as RelativeLayout. bind casts the passed root to this type, so the
   * layout's top element must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abrasionView;

  @NonNull
  public final Button acceptView;

  @NonNull
  public final TextView buyerMsgView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView lockSpanView;

  @NonNull
  public final TextView maxPriceTitleView;

  @NonNull
  public final TextView maxPriceUnitView;

  @NonNull
  public final TextView maxPriceView;

  @NonNull
  public final TextView msgView;

  @NonNull
  public final TextView pView;

  @NonNull
  public final ConstraintLayout refuseLayout;

  @NonNull
  public final Button refusedView;

  @NonNull
  public final ImageView rulerView;

  @NonNull
  public final TextView sellingPriceView;

  @NonNull
  public final TextView stateLabelView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final ImageView tempView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tradeView;

  /**
   * Only called from bind after all 24 lookups succeed, so it stores the references without
   * checks. Many neighbouring parameters share a type, so a swapped argument would still compile;
   * adding a view means changing this signature and the call in bind together.
   */
  private ReceiveHaggleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView abrasionView,
      @NonNull Button acceptView, @NonNull TextView buyerMsgView,
      @NonNull RelativeLayout dateLayout, @NonNull SimpleRoundImageView imageView,
      @NonNull RelativeLayout infoLayout, @NonNull TextView lockSpanView,
      @NonNull TextView maxPriceTitleView, @NonNull TextView maxPriceUnitView,
      @NonNull TextView maxPriceView, @NonNull TextView msgView, @NonNull TextView pView,
      @NonNull ConstraintLayout refuseLayout, @NonNull Button refusedView,
      @NonNull ImageView rulerView, @NonNull TextView sellingPriceView,
      @NonNull TextView stateLabelView, @NonNull TextView stateView,
      @NonNull LinearLayout stickerLayout, @NonNull TagLayout tagLayout,
      @NonNull ImageView tempView, @NonNull ImageView thumbView, @NonNull TextView titleView,
      @NonNull TextView tradeView) {
    this.rootView = rootView;
    this.abrasionView = abrasionView;
    this.acceptView = acceptView;
    this.buyerMsgView = buyerMsgView;
    this.dateLayout = dateLayout;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.lockSpanView = lockSpanView;
    this.maxPriceTitleView = maxPriceTitleView;
    this.maxPriceUnitView = maxPriceUnitView;
    this.maxPriceView = maxPriceView;
    this.msgView = msgView;
    this.pView = pView;
    this.refuseLayout = refuseLayout;
    this.refusedView = refusedView;
    this.rulerView = rulerView;
    this.sellingPriceView = sellingPriceView;
    this.stateLabelView = stateLabelView;
    this.stateView = stateView;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.tempView = tempView;
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.tradeView = tradeView;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_* attributes get no LayoutParams from a
   * container; use the three-argument form when the parent is known.
   */
  @NonNull
  public static ReceiveHaggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveHaggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the inflated root itself rather than the parent,
    // while the parent still supplies LayoutParams; attaching is done by hand below.
    View root = inflater.inflate(R.layout.receive_haggle_item, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReceiveHaggleItemBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it still names the view that was not
    // found, for the error message.
    int id;
    // Labeled block used as a jump: each failed lookup breaks out to the throw below, and only
    // falling through to the return means every view was found. Lookups run in a fixed order and
    // stop at the first miss, so only one missing ID is reported even if several are absent.
    missingId: {
      id = R.id.abrasionView;
      TextView abrasionView = ViewBindings.findChildViewById(rootView, id);
      if (abrasionView == null) {
        break missingId;
      }

      id = R.id.acceptView;
      Button acceptView = ViewBindings.findChildViewById(rootView, id);
      if (acceptView == null) {
        break missingId;
      }

      id = R.id.buyerMsgView;
      TextView buyerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (buyerMsgView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      // The declared local type fixes the cast of the generic lookup result, so a view with this
      // ID that is not a SimpleRoundImageView throws ClassCastException here, not the missing-view
      // error.
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lockSpanView;
      TextView lockSpanView = ViewBindings.findChildViewById(rootView, id);
      if (lockSpanView == null) {
        break missingId;
      }

      id = R.id.maxPriceTitleView;
      TextView maxPriceTitleView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceTitleView == null) {
        break missingId;
      }

      id = R.id.maxPriceUnitView;
      TextView maxPriceUnitView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceUnitView == null) {
        break missingId;
      }

      id = R.id.maxPriceView;
      TextView maxPriceView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceView == null) {
        break missingId;
      }

      id = R.id.msgView;
      TextView msgView = ViewBindings.findChildViewById(rootView, id);
      if (msgView == null) {
        break missingId;
      }

      id = R.id.pView;
      TextView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.refuseLayout;
      ConstraintLayout refuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (refuseLayout == null) {
        break missingId;
      }

      id = R.id.refusedView;
      Button refusedView = ViewBindings.findChildViewById(rootView, id);
      if (refusedView == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ImageView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.sellingPriceView;
      TextView sellingPriceView = ViewBindings.findChildViewById(rootView, id);
      if (sellingPriceView == null) {
        break missingId;
      }

      id = R.id.stateLabelView;
      TextView stateLabelView = ViewBindings.findChildViewById(rootView, id);
      if (stateLabelView == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.stickerLayout;
      LinearLayout stickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (stickerLayout == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tempView;
      ImageView tempView = ViewBindings.findChildViewById(rootView, id);
      if (tempView == null) {
        break missingId;
      }

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tradeView;
      TextView tradeView = ViewBindings.findChildViewById(rootView, id);
      if (tradeView == null) {
        break missingId;
      }

      // The cast assumes rootView is a RelativeLayout; any other type throws ClassCastException
      // even after all lookups succeed.
      return new ReceiveHaggleItemBinding((RelativeLayout) rootView, abrasionView, acceptView,
          buyerMsgView, dateLayout, imageView, infoLayout, lockSpanView, maxPriceTitleView,
          maxPriceUnitView, maxPriceView, msgView, pView, refuseLayout, refusedView, rulerView,
          sellingPriceView, stateLabelView, stateView, stickerLayout, tagLayout, tempView, thumbView,
          titleView, tradeView);
    }
    // getResourceName turns the int ID back into a package:type/entry string. For example, if only
    // tradeView is absent, the 23 earlier lookups pass, id stays R.id.tradeView, and the message
    // ends with the entry name tradeView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
