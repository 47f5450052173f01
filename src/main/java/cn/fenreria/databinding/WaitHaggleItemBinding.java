/*
 * Holds typed references to the thirty-three named child views of the wait_haggle_item layout,
 * plus its RelativeLayout root, so callers can fill one item without calling findViewById per
 * view. Both inflate overloads build the tree and hand it to bind. bind looks up each child in a
 * fixed order and stops at the first one that is absent. On success it passes every view, in the
 * same order, to the private constructor. On failure it throws a NullPointerException naming only
 * that first missing id, so any later missing children are not reported until it is fixed.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class WaitHaggleItemBinding implements ViewBinding {
  /**
   * The root stays private and is exposed only through getRoot, whose return type is narrowed to
   * RelativeLayout so callers get the layout type without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abrasionView;

  @NonNull
  public final Button acceptView;

  @NonNull
  public final TextView buyerAutoView;

  @NonNull
  public final TextView buyerMsgView;

  @NonNull
  public final TextView countDownView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final TextView haggleSetBtn;

  @NonNull
  public final ImageView haggleSetDot;

  @NonNull
  public final RelativeLayout haggleSetRL;

  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView lastTimeView;

  @NonNull
  public final TextView lockSpanView;

  @NonNull
  public final TextView maxPriceTitleView;

  @NonNull
  public final TextView maxPriceUnitView;

  @NonNull
  public final TextView maxPriceView;

  @NonNull
  public final TextView pView;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ConstraintLayout refuseLayout;

  @NonNull
  public final Button refusedView;

  @NonNull
  public final ImageView remindIv;

  @NonNull
  public final RelativeLayout remindRL;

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
  public final LinearLayout tagListLl;

  @NonNull
  public final ImageView tempView;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tradeView;

  /**
   * Parameters follow the same order as the lookups in bind. Because every type here is a view
   * class and many repeat (TextView, ImageView, RelativeLayout), swapping two arguments of the
   * same type would still compile but wire the wrong views.
   */
  private WaitHaggleItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView abrasionView,
      @NonNull Button acceptView, @NonNull TextView buyerAutoView, @NonNull TextView buyerMsgView,
      @NonNull TextView countDownView, @NonNull RelativeLayout dateLayout,
      @NonNull TextView haggleSetBtn, @NonNull ImageView haggleSetDot,
      @NonNull RelativeLayout haggleSetRL, @NonNull CircleImageView headView,
      @NonNull SimpleRoundImageView imageView, @NonNull RelativeLayout infoLayout,
      @NonNull TextView lastTimeView, @NonNull TextView lockSpanView,
      @NonNull TextView maxPriceTitleView, @NonNull TextView maxPriceUnitView,
      @NonNull TextView maxPriceView, @NonNull TextView pView, @NonNull ImageView redDot,
      @NonNull ConstraintLayout refuseLayout, @NonNull Button refusedView,
      @NonNull ImageView remindIv, @NonNull RelativeLayout remindRL, @NonNull ImageView rulerView,
      @NonNull TextView sellingPriceView, @NonNull TextView stateLabelView,
      @NonNull TextView stateView, @NonNull LinearLayout stickerLayout,
      @NonNull LinearLayout tagListLl, @NonNull ImageView tempView, @NonNull ImageView thumbView,
      @NonNull TextView titleView, @NonNull TextView tradeView) {
    this.rootView = rootView;
    this.abrasionView = abrasionView;
    this.acceptView = acceptView;
    this.buyerAutoView = buyerAutoView;
    this.buyerMsgView = buyerMsgView;
    this.countDownView = countDownView;
    this.dateLayout = dateLayout;
    this.haggleSetBtn = haggleSetBtn;
    this.haggleSetDot = haggleSetDot;
    this.haggleSetRL = haggleSetRL;
    this.headView = headView;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.lastTimeView = lastTimeView;
    this.lockSpanView = lockSpanView;
    this.maxPriceTitleView = maxPriceTitleView;
    this.maxPriceUnitView = maxPriceUnitView;
    this.maxPriceView = maxPriceView;
    this.pView = pView;
    this.redDot = redDot;
    this.refuseLayout = refuseLayout;
    this.refusedView = refusedView;
    this.remindIv = remindIv;
    this.remindRL = remindRL;
    this.rulerView = rulerView;
    this.sellingPriceView = sellingPriceView;
    this.stateLabelView = stateLabelView;
    this.stateView = stateView;
    this.stickerLayout = stickerLayout;
    this.tagListLl = tagListLl;
    this.tempView = tempView;
    this.thumbView = thumbView;
    this.titleView = titleView;
    this.tradeView = tradeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * A convenience form that inflates with no parent. The root then gets no layout params from a
   * container, which matters when it is later added to a list or other ViewGroup.
   */
  @NonNull
  public static WaitHaggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WaitHaggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives the root layout params suited to that
    // parent without adding it yet. The caller chooses whether to attach through attachToParent.
    View root = inflater.inflate(R.layout.wait_haggle_item, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, and parent must then be non-null or
      // addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WaitHaggleItemBinding bind(@NonNull View rootView) {
    // id always holds the identifier of the lookup in progress. When a break leaves the block, it
    // names the child that was not found.
    int id;
    missingId: {
      // The id is set before each lookup rather than after the null check, so every break carries
      // the right identifier with no extra assignment. For example, if abrasionView is found but
      // acceptView is not, id equals R.id.acceptView when the break runs.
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

      id = R.id.buyerAutoView;
      TextView buyerAutoView = ViewBindings.findChildViewById(rootView, id);
      if (buyerAutoView == null) {
        break missingId;
      }

      id = R.id.buyerMsgView;
      TextView buyerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (buyerMsgView == null) {
        break missingId;
      }

      id = R.id.countDownView;
      TextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.haggleSetBtn;
      TextView haggleSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (haggleSetBtn == null) {
        break missingId;
      }

      // The resource id is haggleSet_dot while the field is haggleSetDot, so code or layouts that
      // search by the id must use the underscored name.
      id = R.id.haggleSet_dot;
      ImageView haggleSetDot = ViewBindings.findChildViewById(rootView, id);
      if (haggleSetDot == null) {
        break missingId;
      }

      id = R.id.haggleSetRL;
      RelativeLayout haggleSetRL = ViewBindings.findChildViewById(rootView, id);
      if (haggleSetRL == null) {
        break missingId;
      }

      id = R.id.headView;
      // The declared type must match the view in the layout. findChildViewById returns a generic
      // type that is cast on assignment, so a mismatched widget throws ClassCastException here
      // rather than returning null.
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageView;
      // SimpleRoundImageView comes from cn.fenreria.view. Its lookup works like the others and
      // only checks for presence.
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lastTimeView;
      TextView lastTimeView = ViewBindings.findChildViewById(rootView, id);
      if (lastTimeView == null) {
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

      id = R.id.pView;
      TextView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      // Another underscored id (red_dot) mapped to a camel-case field (redDot). The same pattern
      // appears for tag_list_ll and tagListLl.
      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.refuseLayout;
      // The layout's children mix RelativeLayout, ConstraintLayout and LinearLayout containers.
      // Each is looked up as a child like any leaf view, so their own children are not inspected
      // here.
      ConstraintLayout refuseLayout = ViewBindings.findChildViewById(rootView, id);
      if (refuseLayout == null) {
        break missingId;
      }

      id = R.id.refusedView;
      Button refusedView = ViewBindings.findChildViewById(rootView, id);
      if (refusedView == null) {
        break missingId;
      }

      id = R.id.remindIv;
      ImageView remindIv = ViewBindings.findChildViewById(rootView, id);
      if (remindIv == null) {
        break missingId;
      }

      id = R.id.remindRL;
      RelativeLayout remindRL = ViewBindings.findChildViewById(rootView, id);
      if (remindRL == null) {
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

      // tag_list_ll is looked up and bound as a LinearLayout like the other children.
      id = R.id.tag_list_ll;
      LinearLayout tagListLl = ViewBindings.findChildViewById(rootView, id);
      if (tagListLl == null) {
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

      // Reaching this return means all thirty-three lookups succeeded. The root is cast without a
      // check, so a root that is not a RelativeLayout throws ClassCastException.
      return new WaitHaggleItemBinding((RelativeLayout) rootView, abrasionView, acceptView,
          buyerAutoView, buyerMsgView, countDownView, dateLayout, haggleSetBtn, haggleSetDot,
          haggleSetRL, headView, imageView, infoLayout, lastTimeView, lockSpanView,
          maxPriceTitleView, maxPriceUnitView, maxPriceView, pView, redDot, refuseLayout,
          refusedView, remindIv, remindRL, rulerView, sellingPriceView, stateLabelView, stateView,
          stickerLayout, tagListLl, tempView, thumbView, titleView, tradeView);
    }
    // The numeric id is turned into its package:type/entry resource name so the message identifies
    // the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown instead of returning a partial binding, so every public
    // field of a returned instance refers to a found view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
