/*
 * Binds SellerCenterActivity's views by looking up twelve fields by id under a root view and
 * type-checking each one. Five clickable views get debounced listeners that all call the same
 * onViewClicked. Four of those clickable views are also stored as fields, while the one with id
 * tv_trade_detail is only listened to. unbind clears the target, nulls the twelve fields and
 * detaches the five listeners.
 */
package cn.fenreria.ui.personal.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SellerCenterActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; its null state marks the bindings as cleared.
   */
  private SellerCenterActivity target;

  private View linearBondView;

  private View tvApplyView;

  private View tvHistoryView;

  private View tvAccountView;

  /**
   * Holds a view bound only for clicks, so no activity field refers to it, and only this reference
   * lets unbind remove its listener.
   */
  private View tvTradeDetailView;

  @UiThread
  public SellerCenterActivity_ViewBinding(SellerCenterActivity target) {
    // Searches the activity's whole decor view when no root is supplied.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SellerCenterActivity_ViewBinding(final SellerCenterActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.priceTv = Utils.findRequiredViewAsType(source, R.id.price_tv, "field 'priceTv'", TextView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.bondTv = Utils.findRequiredViewAsType(source, R.id.bond_tv, "field 'bondTv'", TextView.class);
    // Found once for both uses: cast to LinearLayout for the field and kept as a plain View for
    // unbinding. If this id holds a different class, castView throws.
    view = Utils.findRequiredView(source, R.id.linear_bond, "field 'linearBond' and method 'onViewClicked'");
    target.linearBond = Utils.castView(view, R.id.linear_bond, "field 'linearBond'", LinearLayout.class);
    linearBondView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // This one is only a field with no listener, so unbind merely nulls it.
    target.linearPrice = Utils.findRequiredViewAsType(source, R.id.linear_price, "field 'linearPrice'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_apply, "field 'tvApply' and method 'onViewClicked'");
    target.tvApply = Utils.castView(view, R.id.tv_apply, "field 'tvApply'", TextView.class);
    tvApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_history, "field 'tvHistory' and method 'onViewClicked'");
    target.tvHistory = Utils.castView(view, R.id.tv_history, "field 'tvHistory'", TextView.class);
    tvHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_account, "field 'tvAccount' and method 'onViewClicked'");
    target.tvAccount = Utils.castView(view, R.id.tv_account, "field 'tvAccount'", TextView.class);
    tvAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The three adv views are field-only lookups; a missing id throws and stops the remaining
    // bindings.
    target.advLayout = Utils.findRequiredViewAsType(source, R.id.advLayout, "field 'advLayout'", LinearLayout.class);
    target.advImageViewClose = Utils.findRequiredViewAsType(source, R.id.advImageViewClose, "field 'advImageViewClose'", ImageView.class);
    target.advImageView = Utils.findRequiredViewAsType(source, R.id.advImageView, "field 'advImageView'", ImageView.class);
    // The error text names only the method because this view has no field.
    view = Utils.findRequiredView(source, R.id.tv_trade_detail, "method 'onViewClicked'");
    tvTradeDetailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SellerCenterActivity target = this.target;
    // Guards against a double unbind; target is cleared just after, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.priceTv = null;
    target.toolbarTitle = null;
    target.bondTv = null;
    target.linearBond = null;
    target.linearPrice = null;
    target.tvApply = null;
    target.tvHistory = null;
    target.tvAccount = null;
    target.advLayout = null;
    target.advImageViewClose = null;
    target.advImageView = null;

    // Uses the raw views saved during construction, which include tv_trade_detail, a view with no
    // activity field.
    linearBondView.setOnClickListener(null);
    linearBondView = null;
    tvApplyView.setOnClickListener(null);
    tvApplyView = null;
    tvHistoryView.setOnClickListener(null);
    tvHistoryView = null;
    tvAccountView.setOnClickListener(null);
    tvAccountView = null;
    tvTradeDetailView.setOnClickListener(null);
    tvTradeDetailView = null;
  }
}
