/*
 * Binds the activity_credit_card_order layout, whose root is a LinearLayout, to typed fields,
 * including a SmartRefreshLayout from the scwang refresh library and a WebView. inflate builds the
 * tree from the layout resource and hands the root to bind. bind resolves each child id in turn
 * and calls the private constructor only once all of them are found, so each public field of a
 * returned binding is non-null. The first id that cannot be found aborts bind with a
 * NullPointerException carrying that id's resource name.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCreditCardOrderBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as LinearLayout; bind casts the root view to that class,
   * so a layout whose root is anything else throws ClassCastException when the binding is built.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout alipayStatusLayout;

  @NonNull
  public final TextView alipayStatusTv;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final FrameLayout createTimeLayout;

  @NonNull
  public final TextView createTimeTv;

  @NonNull
  public final FrameLayout creditLimitLayout;

  @NonNull
  public final TextView creditLimitTv;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final Button notarizationBtn;

  @NonNull
  public final FrameLayout notarizationStatusLayout;

  @NonNull
  public final TextView notarizationStatusTv;

  @NonNull
  public final Button payBtn;

  @NonNull
  public final TextView processTv;

  /**
   * Typed with the library class, so the view under this id must be a SmartRefreshLayout or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshOrder;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView statusTv;

  @NonNull
  public final TextView timerTv;

  @NonNull
  public final LinearLayout tipLayout;

  @NonNull
  public final WebView tipWebView;

  /**
   * Private, so bind is the only way to create an instance; it copies each reference as given and
   * checks nothing.
   */
  private ActivityCreditCardOrderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout alipayStatusLayout, @NonNull TextView alipayStatusTv,
      @NonNull LinearLayout btnLayout, @NonNull Button cancelBtn, @NonNull LinearLayout contentLayout,
      @NonNull FrameLayout createTimeLayout, @NonNull TextView createTimeTv,
      @NonNull FrameLayout creditLimitLayout, @NonNull TextView creditLimitTv,
      @NonNull LinearLayout headLayout, @NonNull Button notarizationBtn,
      @NonNull FrameLayout notarizationStatusLayout, @NonNull TextView notarizationStatusTv,
      @NonNull Button payBtn, @NonNull TextView processTv,
      @NonNull SmartRefreshLayout refreshOrder, @NonNull LinearLayout statusLayout,
      @NonNull TextView statusTv, @NonNull TextView timerTv, @NonNull LinearLayout tipLayout,
      @NonNull WebView tipWebView) {
    this.rootView = rootView;
    this.alipayStatusLayout = alipayStatusLayout;
    this.alipayStatusTv = alipayStatusTv;
    this.btnLayout = btnLayout;
    this.cancelBtn = cancelBtn;
    this.contentLayout = contentLayout;
    this.createTimeLayout = createTimeLayout;
    this.createTimeTv = createTimeTv;
    this.creditLimitLayout = creditLimitLayout;
    this.creditLimitTv = creditLimitTv;
    this.headLayout = headLayout;
    this.notarizationBtn = notarizationBtn;
    this.notarizationStatusLayout = notarizationStatusLayout;
    this.notarizationStatusTv = notarizationStatusTv;
    this.payBtn = payBtn;
    this.processTv = processTv;
    this.refreshOrder = refreshOrder;
    this.statusLayout = statusLayout;
    this.statusTv = statusTv;
    this.timerTv = timerTv;
    this.tipLayout = tipLayout;
    this.tipWebView = tipWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent reaches the inflater: nothing is attached, and the root gets no LayoutParams from a
   * container.
   */
  @NonNull
  public static ActivityCreditCardOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given, the inflater can create LayoutParams that fit it, but inflation never
   * attaches; the root is added with addView only if attachToParent is true, which requires a
   * non-null parent.
   */
  @NonNull
  public static ActivityCreditCardOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_credit_card_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the ids in the order below and returns a binding only if all are present; rootView
   * must be a LinearLayout holding every one of them.
   */
  @NonNull
  public static ActivityCreditCardOrderBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Setting id before each lookup keeps it equal to the id being searched, so a break leaves
      // the failing id for the error message. For example, a missing cancelBtn leaves id =
      // R.id.cancelBtn, and contentLayout onward are never looked up.
      id = R.id.alipayStatusLayout;
      FrameLayout alipayStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (alipayStatusLayout == null) {
        break missingId;
      }

      id = R.id.alipayStatusTv;
      TextView alipayStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (alipayStatusTv == null) {
        break missingId;
      }

      id = R.id.btnLayout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.createTimeLayout;
      FrameLayout createTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (createTimeLayout == null) {
        break missingId;
      }

      id = R.id.createTimeTv;
      TextView createTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (createTimeTv == null) {
        break missingId;
      }

      id = R.id.creditLimitLayout;
      FrameLayout creditLimitLayout = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitLayout == null) {
        break missingId;
      }

      id = R.id.creditLimitTv;
      TextView creditLimitTv = ViewBindings.findChildViewById(rootView, id);
      if (creditLimitTv == null) {
        break missingId;
      }

      id = R.id.headLayout;
      LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.notarizationBtn;
      Button notarizationBtn = ViewBindings.findChildViewById(rootView, id);
      if (notarizationBtn == null) {
        break missingId;
      }

      id = R.id.notarizationStatusLayout;
      FrameLayout notarizationStatusLayout = ViewBindings.findChildViewById(rootView, id);
      if (notarizationStatusLayout == null) {
        break missingId;
      }

      id = R.id.notarizationStatusTv;
      TextView notarizationStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (notarizationStatusTv == null) {
        break missingId;
      }

      id = R.id.payBtn;
      Button payBtn = ViewBindings.findChildViewById(rootView, id);
      if (payBtn == null) {
        break missingId;
      }

      id = R.id.processTv;
      TextView processTv = ViewBindings.findChildViewById(rootView, id);
      if (processTv == null) {
        break missingId;
      }

      id = R.id.refreshOrder;
      SmartRefreshLayout refreshOrder = ViewBindings.findChildViewById(rootView, id);
      if (refreshOrder == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.statusTv;
      TextView statusTv = ViewBindings.findChildViewById(rootView, id);
      if (statusTv == null) {
        break missingId;
      }

      id = R.id.timerTv;
      TextView timerTv = ViewBindings.findChildViewById(rootView, id);
      if (timerTv == null) {
        break missingId;
      }

      id = R.id.tipLayout;
      LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
      if (tipLayout == null) {
        break missingId;
      }

      id = R.id.tipWebView;
      // The WebView is only located here; nothing in bind configures it.
      WebView tipWebView = ViewBindings.findChildViewById(rootView, id);
      if (tipWebView == null) {
        break missingId;
      }

      // Runs only when all lookups passed. Arguments are positional and several neighbours share a
      // type (TextView, FrameLayout, Button), so their order must track the constructor's
      // parameter list exactly.
      return new ActivityCreditCardOrderBinding((LinearLayout) rootView, alipayStatusLayout,
          alipayStatusTv, btnLayout, cancelBtn, contentLayout, createTimeLayout, createTimeTv,
          creditLimitLayout, creditLimitTv, headLayout, notarizationBtn, notarizationStatusLayout,
          notarizationStatusTv, payBtn, processTv, refreshOrder, statusLayout, statusTv, timerTv,
          tipLayout, tipWebView);
    }
    // Reached only after a break; the resource name, in package:type/entry form, makes the message
    // identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never see a partly filled binding; when several ids are missing,
    // only the first in lookup order is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
