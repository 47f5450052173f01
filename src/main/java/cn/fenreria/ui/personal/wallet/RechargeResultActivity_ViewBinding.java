/*
 * Binds RechargeResultActivity's view fields to its layout and wires the help view's click to
 * onViewClicked. The constructors locate each id under a root view, with the one-argument form
 * using the window decor view, and store the typed views in the activity's fields. The help view
 * is also kept in view7f080510, so unbind can remove its listener as well as clear the fields.
 * unbind works once and throws on a second call.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class RechargeResultActivity_ViewBinding implements Unbinder {
  private RechargeResultActivity target;

  /**
   * Kept so unbind can detach the click listener set on the help view.
   */
  private View view7f080510;

  public RechargeResultActivity_ViewBinding(RechargeResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeResultActivity_ViewBinding(final RechargeResultActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.successIv = Utils.findRequiredViewAsType(source, R.id.success_iv, "field 'successIv'", ImageView.class);
    target.failedIv = Utils.findRequiredViewAsType(source, R.id.failed_iv, "field 'failedIv'", ImageView.class);
    target.statusTv1 = Utils.findRequiredViewAsType(source, R.id.status_tv1, "field 'statusTv1'", TextView.class);
    target.successLl = Utils.findRequiredViewAsType(source, R.id.success_ll, "field 'successLl'", LinearLayout.class);
    target.failedTv = Utils.findRequiredViewAsType(source, R.id.failed_tv, "field 'failedTv'", TextView.class);
    target.moneyTv = Utils.findRequiredViewAsType(source, R.id.money_tv, "field 'moneyTv'", TextView.class);
    target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
    target.payMethodTv = Utils.findRequiredViewAsType(source, R.id.pay_method_tv, "field 'payMethodTv'", TextView.class);
    target.statusTv2 = Utils.findRequiredViewAsType(source, R.id.status_tv2, "field 'statusTv2'", TextView.class);
    target.timeTv = Utils.findRequiredViewAsType(source, R.id.time_tv, "field 'timeTv'", TextView.class);
    // helpTv is looked up in two steps because the same view is both a field and a click source.
    // findRequiredView fails if the view is missing, and castView fails if it is not a TextView.
    view = Utils.findRequiredView(source, R.id.help_tv, "field 'helpTv' and method 'onViewClicked'");
    target.helpTv = Utils.castView(view, R.id.help_tv, "field 'helpTv'", TextView.class);
    view7f080510 = view;
    // DebouncingOnClickListener filters rapid repeated clicks before forwarding to onViewClicked.
    // That method receives the clicked view and checks its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.payMethodImg = Utils.findRequiredViewAsType(source, R.id.pay_method_img, "field 'payMethodImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    RechargeResultActivity target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.successIv = null;
    target.failedIv = null;
    target.statusTv1 = null;
    target.successLl = null;
    target.failedTv = null;
    target.moneyTv = null;
    target.orderNumTv = null;
    target.payMethodTv = null;
    target.statusTv2 = null;
    target.timeTv = null;
    target.helpTv = null;
    target.payMethodImg = null;

    // The listener is an anonymous class that captures target. Leaving it set would keep the
    // activity reachable from the view, so it is removed before the reference is dropped.
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
  }
}
