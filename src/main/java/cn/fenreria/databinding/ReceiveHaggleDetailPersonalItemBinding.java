/*
 * Gives typed access to the views of the receive_haggle_detail_personal_item layout. The root is a
 * LinearLayout, and the views mix platform widgets with a CircleImageView and a CouponView from
 * outside libraries. The inflate overloads create the tree and pass its root to bind. bind finds
 * each required child by id and stops with a NullPointerException naming the first id it cannot
 * find. Otherwise it hands all the views to the private constructor, and getRoot later returns the
 * root that bind received.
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

import de.hdodenhof.circleimageview.CircleImageView;

import yyydjk.com.library.CouponView;

public final class ReceiveHaggleDetailPersonalItemBinding implements ViewBinding {
  /**
   * The object given to bind, cast to LinearLayout, and reachable only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public view fields are final, set once by the constructor, and never null, because an
   * instance exists only after every lookup in bind has returned a view.
   */
  @NonNull
  public final TextView autoReceView;

  @NonNull
  public final TextView buyerMsgView;

  @NonNull
  public final TextView dickerPriceView;

  @NonNull
  public final LinearLayout headLayout;

  /**
   * Typed as CircleImageView, so the view under headView in the layout must be that class or bind
   * throws ClassCastException on assignment.
   */
  @NonNull
  public final CircleImageView headView;

  @NonNull
  public final LinearLayout incomePriceLayout;

  @NonNull
  public final TextView incomePriceView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final CouponView lineView;

  @NonNull
  public final LinearLayout msgLayout;

  @NonNull
  public final TextView nicknameView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView rejectView;

  @NonNull
  public final TextView resultView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final TextView sellerMsgView;

  @NonNull
  public final TextView timeView;

  /**
   * Private so that construction goes through bind, which has null-checked every argument first.
   */
  private ReceiveHaggleDetailPersonalItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoReceView, @NonNull TextView buyerMsgView,
      @NonNull TextView dickerPriceView, @NonNull LinearLayout headLayout,
      @NonNull CircleImageView headView, @NonNull LinearLayout incomePriceLayout,
      @NonNull TextView incomePriceView, @NonNull LinearLayout infoLayout,
      @NonNull CouponView lineView, @NonNull LinearLayout msgLayout, @NonNull TextView nicknameView,
      @NonNull TextView originalPriceView, @NonNull TextView rejectView,
      @NonNull TextView resultView, @NonNull ImageView selectView, @NonNull TextView sellerMsgView,
      @NonNull TextView timeView) {
    this.rootView = rootView;
    this.autoReceView = autoReceView;
    this.buyerMsgView = buyerMsgView;
    this.dickerPriceView = dickerPriceView;
    this.headLayout = headLayout;
    this.headView = headView;
    this.incomePriceLayout = incomePriceLayout;
    this.incomePriceView = incomePriceView;
    this.infoLayout = infoLayout;
    this.lineView = lineView;
    this.msgLayout = msgLayout;
    this.nicknameView = nicknameView;
    this.originalPriceView = originalPriceView;
    this.rejectView = rejectView;
    this.resultView = resultView;
    this.selectView = selectView;
    this.sellerMsgView = sellerMsgView;
    this.timeView = timeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReceiveHaggleDetailPersonalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is not attached and its layout_* attributes are
    // not resolved until a caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReceiveHaggleDetailPersonalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns this layout's own root rather than the parent;
    // the parent still supplies that root's layout params.
    View root = inflater.inflate(R.layout.receive_haggle_detail_personal_item, parent, false);
    // When true, parent must be non-null or addView throws NullPointerException; the view is added
    // before bind, so it remains attached even if bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Precondition: rootView is a LinearLayout whose descendants hold each required id with the
   * expected class; otherwise this throws NullPointerException for a missing id or
   * ClassCastException for a wrong type.
   */
  @NonNull
  public static ReceiveHaggleDetailPersonalItemBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error message.
    int id;
    missingId: {
      // Checks follow alphabetical order of id name and quit at the first miss; with headView and
      // timeView both absent, the message names headView. findChildViewById returns null when
      // nothing matches, which each check relies on.
      id = R.id.autoReceView;
      TextView autoReceView = ViewBindings.findChildViewById(rootView, id);
      if (autoReceView == null) {
        break missingId;
      }

      id = R.id.buyerMsgView;
      TextView buyerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (buyerMsgView == null) {
        break missingId;
      }

      id = R.id.dickerPriceView;
      TextView dickerPriceView = ViewBindings.findChildViewById(rootView, id);
      if (dickerPriceView == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.headView;
      CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.incomePriceLayout;
      LinearLayout incomePriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomePriceLayout == null) {
        break missingId;
      }

      id = R.id.incomePriceView;
      TextView incomePriceView = ViewBindings.findChildViewById(rootView, id);
      if (incomePriceView == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      LinearLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      CouponView lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.msgLayout;
      LinearLayout msgLayout = ViewBindings.findChildViewById(rootView, id);
      if (msgLayout == null) {
        break missingId;
      }

      id = R.id.nicknameView;
      TextView nicknameView = ViewBindings.findChildViewById(rootView, id);
      if (nicknameView == null) {
        break missingId;
      }

      id = R.id.originalPriceView;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.rejectView;
      TextView rejectView = ViewBindings.findChildViewById(rootView, id);
      if (rejectView == null) {
        break missingId;
      }

      id = R.id.resultView;
      TextView resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      id = R.id.sellerMsgView;
      TextView sellerMsgView = ViewBindings.findChildViewById(rootView, id);
      if (sellerMsgView == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded; the cast fails if the layout root is
      // not a LinearLayout.
      return new ReceiveHaggleDetailPersonalItemBinding((LinearLayout) rootView, autoReceView,
          buyerMsgView, dickerPriceView, headLayout, headView, incomePriceLayout, incomePriceView,
          infoLayout, lineView, msgLayout, nicknameView, originalPriceView, rejectView, resultView,
          selectView, sellerMsgView, timeView);
    }
    // Gives the package-qualified name of the missing id, for example "cn.fenreria:id/timeView", for
    // the error text.
    String missingId = rootView.getResources().getResourceName(id);
    // Since inflate calls bind, this failure appears at inflation time rather than when a view is
    // first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
