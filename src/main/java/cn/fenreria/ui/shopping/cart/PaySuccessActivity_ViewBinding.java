/*
 * Binds a PaySuccessActivity's views to its fields and sends clicks on three of them to the
 * activity's single onViewClicked, then undoes all of it in unbind. The constructor looks up each
 * view by id under a root view, casting it to the field's type; a missing id makes the lookup
 * throw. The three clickable views are also kept here so that unbind can detach their listeners.
 * unbind may run only once per instance, because a second call throws.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PaySuccessActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind and set to null there, which is how a repeated unbind is detected.
   */
  private PaySuccessActivity target;

  /**
   * Clickable views are kept here, apart from the activity's fields, so their listeners can still
   * be removed after those fields are cleared.
   */
  private View view7f0809b6;

  private View view7f0809b5;

  private View view7f0809b8;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be set
   * or the required lookups fail.
   */
  public PaySuccessActivity_ViewBinding(PaySuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccessActivity_ViewBinding(final PaySuccessActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.mImage = Utils.findRequiredViewAsType(source, R.id.pay_result_image, "field 'mImage'", ImageView.class);
    target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_result_title_tv, "field 'mTitleTv'", TextView.class);
    target.mFailContentTv = Utils.findRequiredViewAsType(source, R.id.pay_result_fail_content_tv, "field 'mFailContentTv'", TextView.class);
    // Fetched as a plain View because the same reference is both cast into the field and given the
    // click listener.
    view = Utils.findRequiredView(source, R.id.pay_result_go_shopping_tv, "field 'mGoShoppingTv' and method 'onViewClicked'");
    target.mGoShoppingTv = Utils.castView(view, R.id.pay_result_go_shopping_tv, "field 'mGoShoppingTv'", TextView.class);
    view7f0809b6 = view;
    // Each clickable view calls the same onViewClicked, which must tell them apart by the view
    // passed in; the debouncing base class ignores a click that follows too closely on one already
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_result_go_shopping_bottom, "field 'mShoppingBottom' and method 'onViewClicked'");
    target.mShoppingBottom = Utils.castView(view, R.id.pay_result_go_shopping_bottom, "field 'mShoppingBottom'", TextView.class);
    view7f0809b5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_result_order_or_wallet_tv, "field 'mOrderOrWalletTv' and method 'onViewClicked'");
    target.mOrderOrWalletTv = Utils.castView(view, R.id.pay_result_order_or_wallet_tv, "field 'mOrderOrWalletTv'", TextView.class);
    view7f0809b8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  public void unbind() {
    // Target is read and cleared before anything else, so a second call finds null and throws
    // instead of clearing fields twice.
    PaySuccessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.mImage = null;
    target.mTitleTv = null;
    target.mFailContentTv = null;
    target.mGoShoppingTv = null;
    target.mShoppingBottom = null;
    target.mOrderOrWalletTv = null;
    target.toolbarTitle = null;

    // Removing the listeners drops the views' references to the activity held through the
    // anonymous listener classes.
    view7f0809b6.setOnClickListener(null);
    view7f0809b6 = null;
    view7f0809b5.setOnClickListener(null);
    view7f0809b5 = null;
    view7f0809b8.setOnClickListener(null);
    view7f0809b8 = null;
  }
}
