/*
 * Holds typed references to the views of the activity_seller_center layout, so callers reach them
 * as fields instead of repeated id lookups. Either inflate overload inflates the layout and hands
 * its root to bind. bind looks up every required id beneath that root and stops at the first one
 * that is absent, reporting it by resource name; otherwise it passes all found views to the
 * private constructor. The resulting object keeps each reference in a final field, so it reflects
 * the view tree as it was at bind time and never queries it again.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 卖家中心
 */
public final class ActivitySellerCenterBinding implements ViewBinding {
  /**
   * Root of the inflated layout and the value getRoot returns; it is the view bind received, cast
   * to FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView addBalanceView;

  /**
   * Not a view but the binding of an included layout, built in bind from the view found under
   * R.id.advLayout.
   */
  @NonNull
  public final IncludeAdvLayoutBinding advLayout;

  @NonNull
  public final TextView advancedAmountText;

  @NonNull
  public final TextView advancedAmountTextView;

  @NonNull
  public final LinearLayout advancedLayout;

  @NonNull
  public final TextView bindBankCardTv;

  @NonNull
  public final TextView bondTv;

  /**
   * Declared as plain View, so any widget class under R.id.lineView satisfies the lookup. The
   * typed fields instead need the XML element to be that class or a subclass, because the generic
   * lookup result is cast when bind assigns it.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout linearBond;

  @NonNull
  public final LinearLayout lockPriceLayout;

  @NonNull
  public final TextView lockPriceText;

  @NonNull
  public final TextView lockPriceView;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageButton toolbarRightIb;

  @NonNull
  public final TextView toolbarRightTv;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tradeAccountTv;

  @NonNull
  public final LinearLayout tradeDetailLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvDisburse;

  @NonNull
  public final TextView tvHistory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTradeDetail;

  @NonNull
  public final ImageView whatAdvancedAmountTipsIv;

  /**
   * Private, so instances come only from bind. It just stores each argument, and bind has already
   * turned away every null, which is what backs the NonNull annotations on the public fields.
   */
  private ActivitySellerCenterBinding(@NonNull FrameLayout rootView,
      @NonNull TextView addBalanceView, @NonNull IncludeAdvLayoutBinding advLayout,
      @NonNull TextView advancedAmountText, @NonNull TextView advancedAmountTextView,
      @NonNull LinearLayout advancedLayout, @NonNull TextView bindBankCardTv,
      @NonNull TextView bondTv, @NonNull View lineView, @NonNull LinearLayout linearBond,
      @NonNull LinearLayout lockPriceLayout, @NonNull TextView lockPriceText,
      @NonNull TextView lockPriceView, @NonNull TextView priceTv, @NonNull View statusBarView,
      @NonNull Toolbar toolbar, @NonNull ImageButton toolbarRightIb,
      @NonNull TextView toolbarRightTv, @NonNull TextView toolbarTitle,
      @NonNull TextView tradeAccountTv, @NonNull LinearLayout tradeDetailLayout,
      @NonNull TextView tvAccount, @NonNull TextView tvApply, @NonNull TextView tvDisburse,
      @NonNull TextView tvHistory, @NonNull TextView tvTitle, @NonNull TextView tvTradeDetail,
      @NonNull ImageView whatAdvancedAmountTipsIv) {
    this.rootView = rootView;
    this.addBalanceView = addBalanceView;
    this.advLayout = advLayout;
    this.advancedAmountText = advancedAmountText;
    this.advancedAmountTextView = advancedAmountTextView;
    this.advancedLayout = advancedLayout;
    this.bindBankCardTv = bindBankCardTv;
    this.bondTv = bondTv;
    this.lineView = lineView;
    this.linearBond = linearBond;
    this.lockPriceLayout = lockPriceLayout;
    this.lockPriceText = lockPriceText;
    this.lockPriceView = lockPriceView;
    this.priceTv = priceTv;
    this.statusBarView = statusBarView;
    this.toolbar = toolbar;
    this.toolbarRightIb = toolbarRightIb;
    this.toolbarRightTv = toolbarRightTv;
    this.toolbarTitle = toolbarTitle;
    this.tradeAccountTv = tradeAccountTv;
    this.tradeDetailLayout = tradeDetailLayout;
    this.tvAccount = tvAccount;
    this.tvApply = tvApply;
    this.tvDisburse = tvDisburse;
    this.tvHistory = tvHistory;
    this.tvTitle = tvTitle;
    this.tvTradeDetail = tvTradeDetail;
    this.whatAdvancedAmountTipsIv = whatAdvancedAmountTipsIv;
  }

  /**
   * Returns the same FrameLayout instance on every call, typed more narrowly than the View the
   * ViewBinding interface promises.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for the three-argument inflate with no parent and no attachment, so the root gets no
   * layout params from a parent and must be added to a hierarchy by the caller.
   */
  @NonNull
  public static ActivitySellerCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySellerCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attachment, even when attachToParent is true. The parent
    // only supplies layout params here, and the view is added separately below so that bind always
    // receives the layout root rather than the parent that inflate would otherwise return.
    View root = inflater.inflate(R.layout.activity_seller_center, parent, false);
    // Precondition: when attachToParent is true, parent must be non-null, since addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySellerCenterBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed, and
    // the successful path returns from inside, so only the code after the block handles a missing
    // view. Lookups run in a fixed order, and only the first absent id is reported even if several
    // are missing.
    missingId: {
      id = R.id.addBalanceView;
      TextView addBalanceView = ViewBindings.findChildViewById(rootView, id);
      if (addBalanceView == null) {
        break missingId;
      }

      id = R.id.advLayout;
      View advLayout = ViewBindings.findChildViewById(rootView, id);
      if (advLayout == null) {
        break missingId;
      }
      // The included layout is bound as soon as its root is found, before the remaining lookups.
      // If that call throws, the exception leaves this method at once and the later ids are never
      // checked.
      IncludeAdvLayoutBinding binding_advLayout = IncludeAdvLayoutBinding.bind(advLayout);

      id = R.id.advancedAmountText;
      TextView advancedAmountText = ViewBindings.findChildViewById(rootView, id);
      if (advancedAmountText == null) {
        break missingId;
      }

      id = R.id.advancedAmountTextView;
      TextView advancedAmountTextView = ViewBindings.findChildViewById(rootView, id);
      if (advancedAmountTextView == null) {
        break missingId;
      }

      id = R.id.advancedLayout;
      LinearLayout advancedLayout = ViewBindings.findChildViewById(rootView, id);
      if (advancedLayout == null) {
        break missingId;
      }

      id = R.id.bindBankCardTv;
      TextView bindBankCardTv = ViewBindings.findChildViewById(rootView, id);
      if (bindBankCardTv == null) {
        break missingId;
      }

      id = R.id.bondTv;
      TextView bondTv = ViewBindings.findChildViewById(rootView, id);
      if (bondTv == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.linearBond;
      LinearLayout linearBond = ViewBindings.findChildViewById(rootView, id);
      if (linearBond == null) {
        break missingId;
      }

      id = R.id.lockPriceLayout;
      LinearLayout lockPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lockPriceLayout == null) {
        break missingId;
      }

      id = R.id.lockPriceText;
      TextView lockPriceText = ViewBindings.findChildViewById(rootView, id);
      if (lockPriceText == null) {
        break missingId;
      }

      id = R.id.lockPriceView;
      TextView lockPriceView = ViewBindings.findChildViewById(rootView, id);
      if (lockPriceView == null) {
        break missingId;
      }

      id = R.id.priceTv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The declared type is the AppCompat Toolbar, so the element under R.id.toolbar must be that
      // class or a subclass; a platform android.widget.Toolbar there would fail the cast on
      // assignment.
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_right_ib;
      ImageButton toolbarRightIb = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightIb == null) {
        break missingId;
      }

      id = R.id.toolbar_right_tv;
      TextView toolbarRightTv = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightTv == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tradeAccountTv;
      TextView tradeAccountTv = ViewBindings.findChildViewById(rootView, id);
      if (tradeAccountTv == null) {
        break missingId;
      }

      id = R.id.tradeDetailLayout;
      LinearLayout tradeDetailLayout = ViewBindings.findChildViewById(rootView, id);
      if (tradeDetailLayout == null) {
        break missingId;
      }

      id = R.id.tv_account;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tv_apply;
      TextView tvApply = ViewBindings.findChildViewById(rootView, id);
      if (tvApply == null) {
        break missingId;
      }

      id = R.id.tvDisburse;
      TextView tvDisburse = ViewBindings.findChildViewById(rootView, id);
      if (tvDisburse == null) {
        break missingId;
      }

      id = R.id.tv_history;
      TextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_trade_detail;
      TextView tvTradeDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvTradeDetail == null) {
        break missingId;
      }

      id = R.id.whatAdvancedAmountTipsIv;
      ImageView whatAdvancedAmountTipsIv = ViewBindings.findChildViewById(rootView, id);
      if (whatAdvancedAmountTipsIv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast of rootView to FrameLayout happens
      // here, so a root of another class fails with ClassCastException only after all ids were
      // found.
      return new ActivitySellerCenterBinding((FrameLayout) rootView, addBalanceView,
          binding_advLayout, advancedAmountText, advancedAmountTextView, advancedLayout,
          bindBankCardTv, bondTv, lineView, linearBond, lockPriceLayout, lockPriceText,
          lockPriceView, priceTv, statusBarView, toolbar, toolbarRightIb, toolbarRightTv,
          toolbarTitle, tradeAccountTv, tradeDetailLayout, tvAccount, tvApply, tvDisburse,
          tvHistory, tvTitle, tvTradeDetail, whatAdvancedAmountTipsIv);
    }
    // Example: if every lookup before bondTv succeeded and bondTv is absent, id still equals
    // R.id.bondTv, and getResourceName turns it into a string of the form package:id/bondTv for
    // the message. The exception is a NullPointerException even though nothing was dereferenced,
    // so callers catching by type must catch that class.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
