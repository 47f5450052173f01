/*
 * Gives typed, non-null access to the 33 named children of the request_haggle_item layout, plus
 * its RelativeLayout root. Callers either inflate the layout or pass an existing root to bind.
 * Both routes end in bind, which searches for each child by id in the order the fields are
 * declared and stops at the first one absent. It reports that child by resource name in a
 * NullPointerException. Only when every lookup succeeds does bind cast the root and call the
 * private constructor, so a returned binding never holds a null view and callers need no further
 * checks on its fields.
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
import cn.fenreria.view.SimpleRoundImageView;
import cn.fenreria.view.TagLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RequestHaggleItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. It is the same object that was passed to bind, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView abrasionView;

  /**
   * Typed as plain View, so any view class carrying this id passes the lookup. The lookup for
   * every other field also requires a specific view class.
   */
  @NonNull
  public final View bottomLine;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final TextView buyerMsgView;

  @NonNull
  public final TextView cancelHaggleView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView countDownView;

  @NonNull
  public final TextView currentPriceView;

  @NonNull
  public final RelativeLayout dateLayout;

  @NonNull
  public final CircleImageView headView;

  /**
   * SimpleRoundImageView and TagLayout are the project's own view classes. The binding only stores
   * them and calls no methods on them.
   */
  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final TextView lockSpanView;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView newMsgView;

  @NonNull
  public final TextView originPriceView;

  @NonNull
  public final TextView pView;

  /**
   * The field name is the camel-case form of the id red_dot. Every other field here has exactly
   * the same spelling as its id.
   */
  @NonNull
  public final ImageView redDot;

  @NonNull
  public final ImageView remindIv;

  @NonNull
  public final RelativeLayout remindRL;

  @NonNull
  public final ImageView reminderIconView;

  @NonNull
  public final LinearLayout reminderLayout;

  @NonNull
  public final TextView reminderTextView;

  @NonNull
  public final ImageView rulerView;

  @NonNull
  public final TextView sellerMsgView;

  @NonNull
  public final TextView sendHaggleAgainView;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final LinearLayout stickerLayout;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final ImageView thumbView;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tradeView;

  /**
   * Private and called only from bind, with arguments in field-declaration order. Adding a view
   * means changing the field, this signature and the call in bind together.
   */
  private RequestHaggleItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView abrasionView, @NonNull View bottomLine, @NonNull LinearLayout btnLayout,
      @NonNull TextView buyerMsgView, @NonNull TextView cancelHaggleView,
      @NonNull LinearLayout contentLayout, @NonNull TextView countDownView,
      @NonNull TextView currentPriceView, @NonNull RelativeLayout dateLayout,
      @NonNull CircleImageView headView, @NonNull SimpleRoundImageView imageView,
      @NonNull RelativeLayout infoLayout, @NonNull TextView lockSpanView,
      @NonNull LinearLayout msgLayout, @NonNull TextView newMsgView,
      @NonNull TextView originPriceView, @NonNull TextView pView, @NonNull ImageView redDot,
      @NonNull ImageView remindIv, @NonNull RelativeLayout remindRL,
      @NonNull ImageView reminderIconView, @NonNull LinearLayout reminderLayout,
      @NonNull TextView reminderTextView, @NonNull ImageView rulerView,
      @NonNull TextView sellerMsgView, @NonNull TextView sendHaggleAgainView,
      @NonNull TextView stateView, @NonNull LinearLayout stickerLayout, @NonNull TagLayout tagLayout,
      @NonNull ImageView thumbView, @NonNull TextView timeView, @NonNull TextView titleView,
      @NonNull TextView tradeView) {
    // These are plain assignments. No view is touched, so constructing the binding has no visible
    // effect on the layout.
    this.rootView = rootView;
    this.abrasionView = abrasionView;
    this.bottomLine = bottomLine;
    this.btnLayout = btnLayout;
    this.buyerMsgView = buyerMsgView;
    this.cancelHaggleView = cancelHaggleView;
    this.contentLayout = contentLayout;
    this.countDownView = countDownView;
    this.currentPriceView = currentPriceView;
    this.dateLayout = dateLayout;
    this.headView = headView;
    this.imageView = imageView;
    this.infoLayout = infoLayout;
    this.lockSpanView = lockSpanView;
    this.msgLayout = msgLayout;
    this.newMsgView = newMsgView;
    this.originPriceView = originPriceView;
    this.pView = pView;
    this.redDot = redDot;
    this.remindIv = remindIv;
    this.remindRL = remindRL;
    this.reminderIconView = reminderIconView;
    this.reminderLayout = reminderLayout;
    this.reminderTextView = reminderTextView;
    this.rulerView = rulerView;
    this.sellerMsgView = sellerMsgView;
    this.sendHaggleAgainView = sendHaggleAgainView;
    this.stateView = stateView;
    this.stickerLayout = stickerLayout;
    this.tagLayout = tagLayout;
    this.thumbView = thumbView;
    this.timeView = timeView;
    this.titleView = titleView;
    this.tradeView = tradeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout type rather than plain View, so callers can use layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static RequestHaggleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from. The root's own
    // layout_ attributes therefore take no effect until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestHaggleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches by hand afterwards. The root handed to bind is
    // therefore always the inflated view itself rather than the parent, and the parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.request_haggle_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // bind runs in both the attached and unattached cases, so the same missing-view checks apply
    // whichever inflate overload is used.
    return bind(root);
  }

  @NonNull
  public static RequestHaggleItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; break out with the id of the first one missing.
    int id;
    // Each step stores the id before searching, so the code after the block can name exactly which
    // child was absent. Once one lookup fails, none of the remaining ones run.
    missingId: {
      id = R.id.abrasionView;
      // findChildViewById returns the view typed by the assignment. A child with the right id but
      // another class therefore throws ClassCastException here rather than reaching the null
      // check.
      TextView abrasionView = ViewBindings.findChildViewById(rootView, id);
      if (abrasionView == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.buyerMsgView;
      TextView buyerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (buyerMsgView == null) {
        break missingId;
      }

      id = R.id.cancelHaggleView;
      TextView cancelHaggleView = ViewBindings.findChildViewById(rootView, id);
      if (cancelHaggleView == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.countDownView;
      TextView countDownView = ViewBindings.findChildViewById(rootView, id);
      if (countDownView == null) {
        break missingId;
      }

      id = R.id.currentPriceView;
      TextView currentPriceView = ViewBindings.findChildViewById(rootView, id);
      if (currentPriceView == null) {
        break missingId;
      }

      id = R.id.dateLayout;
      RelativeLayout dateLayout = ViewBindings.findChildViewById(rootView, id);
      if (dateLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.imageView;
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

      id = R.id.msgLayout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.newMsgView;
      TextView newMsgView = ViewBindings.findChildViewById(rootView, id);
      if (newMsgView == null) {
        break missingId;
      }

      id = R.id.originPriceView;
      TextView originPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originPriceView == null) {
        break missingId;
      }

      id = R.id.pView;
      TextView pView = ViewBindings.findChildViewById(rootView, id);
      if (pView == null) {
        break missingId;
      }

      id = R.id.red_dot;
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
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

      id = R.id.reminderIconView;
      ImageView reminderIconView = ViewBindings.findChildViewById(rootView, id);
      if (reminderIconView == null) {
        break missingId;
      }

      id = R.id.reminderLayout;
      LinearLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
      if (reminderLayout == null) {
        break missingId;
      }

      id = R.id.reminderTextView;
      TextView reminderTextView = ViewBindings.findChildViewById(rootView, id);
      if (reminderTextView == null) {
        break missingId;
      }

      id = R.id.rulerView;
      ImageView rulerView = ViewBindings.findChildViewById(rootView, id);
      if (rulerView == null) {
        break missingId;
      }

      id = R.id.sellerMsgView;
      TextView sellerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (sellerMsgView == null) {
        break missingId;
      }

      id = R.id.sendHaggleAgainView;
      TextView sendHaggleAgainView = ViewBindings.findChildViewById(rootView, id);
      if (sendHaggleAgainView == null) {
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

      id = R.id.thumbView;
      ImageView thumbView = ViewBindings.findChildViewById(rootView, id);
      if (thumbView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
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

      // Reached only after all 33 lookups returned non-null. The root cast throws
      // ClassCastException if the layout's top element is not a RelativeLayout.
      return new RequestHaggleItemBinding((RelativeLayout) rootView, abrasionView, bottomLine,
          btnLayout, buyerMsgView, cancelHaggleView, contentLayout, countDownView,
          currentPriceView, dateLayout, headView, imageView, infoLayout, lockSpanView, msgLayout,
          newMsgView, originPriceView, pView, redDot, remindIv, remindRL, reminderIconView,
          reminderLayout, reminderTextView, rulerView, sellerMsgView, sendHaggleAgainView,
          stateView, stickerLayout, tagLayout, thumbView, timeView, titleView, tradeView);
    }
    // Example: if the layout lacked countDownView, id still holds R.id.countDownView here. The
    // message then ends with that id's full resource name, of the form package:id/countDownView.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so callers are not forced to handle it. It
    // surfaces wherever bind or either inflate overload is called.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
