/*
 * Binds the activity_purchase_payment layout to typed references for its RelativeLayout root and
 * thirty-four child views. These include two EditText inputs, a Button, and the FixedWebView and
 * SimpleRoundImageView types from cn.fenreria.view. The inflate overloads inflate the layout and
 * pass the root to bind. bind looks up every id in the order the fields are declared and stops at
 * the first one that is absent. Only when all thirty-four are present does it call the private
 * constructor, so every public field of an instance is non-null and none is ever reassigned.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;
import cn.fenreria.view.SimpleRoundImageView;

public final class ActivityPurchasePaymentBinding implements ViewBinding {
  /**
   * Private root, handed out only through getRoot, typed as RelativeLayout so callers can use its
   * layout-specific members without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView acceptCoolingView;

  @NonNull
  public final TextView acceptManualView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final LinearLayout choiceLl;

  @NonNull
  public final ImageView clearNoView;

  @NonNull
  public final LinearLayout footLayout;

  @NonNull
  public final TextView getPriceView;

  @NonNull
  public final LinearLayout hintLayout;

  /**
   * Declared as FixedWebView, not WebView, so the view under hintTv in this layout must be that
   * class. The batch-price binding reads a view of the same id name as a plain WebView.
   */
  @NonNull
  public final FixedWebView hintTv;

  @NonNull
  public final TextView limitView;

  /**
   * lineView and lineView1 are typed as plain View, so only View members are reachable on them
   * without a cast.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final TextView maxPriceView;

  @NonNull
  public final TextView minPriceView;

  @NonNull
  public final TextView noticeView;

  @NonNull
  public final TextView paymentAmountView;

  /**
   * A Button here, while the batch-price binding exposes its confirm view, paymentConfirmTv, as a
   * TextView.
   */
  @NonNull
  public final Button paymentConfirmView;

  /**
   * Typed as SimpleRoundImageView, so the layout must use that class under productImageView; a
   * plain ImageView there fails the cast in bind.
   */
  @NonNull
  public final SimpleRoundImageView productImageView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView purchaseBalanceView;

  @NonNull
  public final ImageView purchaseListIconView;

  @NonNull
  public final LinearLayout purchaseMaxPriceLayout;

  /**
   * purchaseNumView and unitPriceView are EditText, the only editable text fields in this binding;
   * the price and amount views beside them are read-only TextViews.
   */
  @NonNull
  public final EditText purchaseNumView;

  @NonNull
  public final TextView redNoticeView;

  @NonNull
  public final RelativeLayout steamLayout;

  @NonNull
  public final TextView steamNameTv;

  @NonNull
  public final RelativeLayout styleLayout;

  @NonNull
  public final TextView styleTitleView;

  @NonNull
  public final TextView styleView;

  @NonNull
  public final EditText unitPriceView;

  @NonNull
  public final ImageView wearArrowView;

  @NonNull
  public final RelativeLayout wearLayout;

  @NonNull
  public final TextView wearTitleView;

  @NonNull
  public final TextView wearView;

  /**
   * Private and only called from bind, which passes the views in field declaration order. A view
   * added to or removed from the layout must change the fields, these parameters, the assignments
   * and the bind call together, or arguments land in the wrong fields.
   */
  private ActivityPurchasePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView acceptCoolingView, @NonNull TextView acceptManualView,
      @NonNull ImageView arrowView, @NonNull LinearLayout choiceLl, @NonNull ImageView clearNoView,
      @NonNull LinearLayout footLayout, @NonNull TextView getPriceView,
      @NonNull LinearLayout hintLayout, @NonNull FixedWebView hintTv, @NonNull TextView limitView,
      @NonNull View lineView, @NonNull View lineView1, @NonNull TextView maxPriceView,
      @NonNull TextView minPriceView, @NonNull TextView noticeView,
      @NonNull TextView paymentAmountView, @NonNull Button paymentConfirmView,
      @NonNull SimpleRoundImageView productImageView, @NonNull TextView productNameView,
      @NonNull TextView purchaseBalanceView, @NonNull ImageView purchaseListIconView,
      @NonNull LinearLayout purchaseMaxPriceLayout, @NonNull EditText purchaseNumView,
      @NonNull TextView redNoticeView, @NonNull RelativeLayout steamLayout,
      @NonNull TextView steamNameTv, @NonNull RelativeLayout styleLayout,
      @NonNull TextView styleTitleView, @NonNull TextView styleView, @NonNull EditText unitPriceView,
      @NonNull ImageView wearArrowView, @NonNull RelativeLayout wearLayout,
      @NonNull TextView wearTitleView, @NonNull TextView wearView) {
    this.rootView = rootView;
    this.acceptCoolingView = acceptCoolingView;
    this.acceptManualView = acceptManualView;
    this.arrowView = arrowView;
    this.choiceLl = choiceLl;
    this.clearNoView = clearNoView;
    this.footLayout = footLayout;
    this.getPriceView = getPriceView;
    this.hintLayout = hintLayout;
    this.hintTv = hintTv;
    this.limitView = limitView;
    this.lineView = lineView;
    this.lineView1 = lineView1;
    this.maxPriceView = maxPriceView;
    this.minPriceView = minPriceView;
    this.noticeView = noticeView;
    this.paymentAmountView = paymentAmountView;
    this.paymentConfirmView = paymentConfirmView;
    this.productImageView = productImageView;
    this.productNameView = productNameView;
    this.purchaseBalanceView = purchaseBalanceView;
    this.purchaseListIconView = purchaseListIconView;
    this.purchaseMaxPriceLayout = purchaseMaxPriceLayout;
    this.purchaseNumView = purchaseNumView;
    this.redNoticeView = redNoticeView;
    this.steamLayout = steamLayout;
    this.steamNameTv = steamNameTv;
    this.styleLayout = styleLayout;
    this.styleTitleView = styleTitleView;
    this.styleView = styleView;
    this.unitPriceView = unitPriceView;
    this.wearArrowView = wearArrowView;
    this.wearLayout = wearLayout;
    this.wearTitleView = wearTitleView;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPurchasePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned root is detached and has no parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPurchasePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only supplies layout params, and addView attaches the
    // root afterwards. With attachToParent true, a null parent makes addView throw a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_purchase_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPurchasePaymentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so when a break leaves the block, id still holds
    // the lookup that failed.
    missingId: {
      id = R.id.acceptCoolingView;
      // findChildViewById searches only the children of rootView and returns a generic type, so
      // the assignment casts to TextView. A view of another class under this id throws
      // ClassCastException instead of the missing-view message.
      TextView acceptCoolingView = ViewBindings.findChildViewById(rootView, id);
      if (acceptCoolingView == null) {
        break missingId;
      }

      id = R.id.acceptManualView;
      TextView acceptManualView = ViewBindings.findChildViewById(rootView, id);
      if (acceptManualView == null) {
        break missingId;
      }

      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.choice_ll;
      LinearLayout choiceLl = ViewBindings.findChildViewById(rootView, id);
      if (choiceLl == null) {
        break missingId;
      }

      id = R.id.clearNoView;
      ImageView clearNoView = ViewBindings.findChildViewById(rootView, id);
      if (clearNoView == null) {
        break missingId;
      }

      id = R.id.footLayout;
      LinearLayout footLayout = ViewBindings.findChildViewById(rootView, id);
      if (footLayout == null) {
        break missingId;
      }

      id = R.id.getPriceView;
      TextView getPriceView = ViewBindings.findChildViewById(rootView, id);
      if (getPriceView == null) {
        break missingId;
      }

      id = R.id.hintLayout;
      LinearLayout hintLayout = ViewBindings.findChildViewById(rootView, id);
      if (hintLayout == null) {
        break missingId;
      }

      id = R.id.hintTv;
      // The implicit cast here is to FixedWebView, so a layout that declares hintTv as a plain
      // WebView would fail at this lookup with ClassCastException.
      FixedWebView hintTv = ViewBindings.findChildViewById(rootView, id);
      if (hintTv == null) {
        break missingId;
      }

      id = R.id.limitView;
      TextView limitView = ViewBindings.findChildViewById(rootView, id);
      if (limitView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Looked up as plain View, so any view class under lineView or lineView1 is accepted and
      // only its absence fails the check.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.lineView1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.maxPriceView;
      TextView maxPriceView = ViewBindings.findChildViewById(rootView, id);
      if (maxPriceView == null) {
        break missingId;
      }

      id = R.id.minPriceView;
      TextView minPriceView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceView == null) {
        break missingId;
      }

      id = R.id.noticeView;
      TextView noticeView = ViewBindings.findChildViewById(rootView, id);
      if (noticeView == null) {
        break missingId;
      }

      id = R.id.paymentAmountView;
      TextView paymentAmountView = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmountView == null) {
        break missingId;
      }

      id = R.id.paymentConfirmView;
      // Cast to Button on assignment; a TextView under paymentConfirmView would throw
      // ClassCastException here.
      Button paymentConfirmView = ViewBindings.findChildViewById(rootView, id);
      if (paymentConfirmView == null) {
        break missingId;
      }

      id = R.id.productImageView;
      // The lookup result is cast to SimpleRoundImageView, the second cn.fenreria.view type this
      // binding relies on.
      SimpleRoundImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameView;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.purchaseBalanceView;
      TextView purchaseBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseBalanceView == null) {
        break missingId;
      }

      id = R.id.purchaseListIconView;
      ImageView purchaseListIconView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseListIconView == null) {
        break missingId;
      }

      id = R.id.purchaseMaxPriceLayout;
      LinearLayout purchaseMaxPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (purchaseMaxPriceLayout == null) {
        break missingId;
      }

      id = R.id.purchaseNumView;
      // purchaseNumView and unitPriceView must both be EditText in the layout; a TextView under
      // either id fails the implicit cast.
      EditText purchaseNumView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumView == null) {
        break missingId;
      }

      id = R.id.redNoticeView;
      TextView redNoticeView = ViewBindings.findChildViewById(rootView, id);
      if (redNoticeView == null) {
        break missingId;
      }

      id = R.id.steamLayout;
      RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
      if (steamLayout == null) {
        break missingId;
      }

      id = R.id.steamNameTv;
      TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
      if (steamNameTv == null) {
        break missingId;
      }

      id = R.id.styleLayout;
      RelativeLayout styleLayout = ViewBindings.findChildViewById(rootView, id);
      if (styleLayout == null) {
        break missingId;
      }

      id = R.id.styleTitleView;
      TextView styleTitleView = ViewBindings.findChildViewById(rootView, id);
      if (styleTitleView == null) {
        break missingId;
      }

      id = R.id.styleView;
      TextView styleView = ViewBindings.findChildViewById(rootView, id);
      if (styleView == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      EditText unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      id = R.id.wearArrowView;
      ImageView wearArrowView = ViewBindings.findChildViewById(rootView, id);
      if (wearArrowView == null) {
        break missingId;
      }

      id = R.id.wearLayout;
      RelativeLayout wearLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearLayout == null) {
        break missingId;
      }

      id = R.id.wearTitleView;
      TextView wearTitleView = ViewBindings.findChildViewById(rootView, id);
      if (wearTitleView == null) {
        break missingId;
      }

      id = R.id.wearView;
      // Last of the thirty-four checks; the block can only be left normally through the return
      // below.
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root throws ClassCastException even
      // though all thirty-four lookups succeeded.
      return new ActivityPurchasePaymentBinding((RelativeLayout) rootView, acceptCoolingView,
          acceptManualView, arrowView, choiceLl, clearNoView, footLayout, getPriceView, hintLayout,
          hintTv, limitView, lineView, lineView1, maxPriceView, minPriceView, noticeView,
          paymentAmountView, paymentConfirmView, productImageView, productNameView,
          purchaseBalanceView, purchaseListIconView, purchaseMaxPriceLayout, purchaseNumView,
          redNoticeView, steamLayout, steamNameTv, styleLayout, styleTitleView, styleView,
          unitPriceView, wearArrowView, wearLayout, wearTitleView, wearView);
    }
    // For example, if both noticeView and wearView are absent, the message names noticeView,
    // because its check runs earlier. getResourceName gives the full name in the form
    // package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
