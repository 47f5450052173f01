/*
 * Binds CashActivity's fields to its layout. The constructor finds twenty-four views by id, checks
 * each one against its field type, and puts a click listener on seven of them; all seven forward
 * to the activity's onViewClicked(View). The clickable views are also kept in this object, so
 * unbind can remove their listeners after it has nulled every activity field. Calls go construct,
 * then unbind once; a second unbind throws IllegalStateException.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * The activity that receives the bound views. unbind sets this to null and uses that null to
   * reject a second call.
   */
  private CashActivity target;

  /**
   * Kept so that unbind can remove the listener even though the matching activity field has
   * already been cleared. The other six click-view fields are kept for the same reason.
   */
  private View completeBtnClickView;

  private View voucherLlClickView;

  private View tvHelpClickView;

  private View linearAddClickView;

  private View tvAllClickView;

  private View tvFeeHelpClickView;

  private View vipPreferentialTipLayoutClickView;

  public CashActivity_ViewBinding(CashActivity target) {
    // Searches from the window's decor view, so it works only after the activity's layout has been
    // set; before that, every required lookup throws.
    this(target, target.getWindow().getDecorView());
  }

  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType does the lookup and the cast together. A missing id, or a view of
    // another type, throws IllegalStateException with the quoted field description in its message.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cashEt = Utils.findRequiredViewAsType(source, R.id.cash_et, "field 'cashEt'", EditText.class);
    // Here the id and the field name differ. The lookup uses cash_complete_btn; the description
    // string is used only in the error message.
    view = Utils.findRequiredView(source, R.id.cash_complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.cash_complete_btn, "field 'completeBtn'", TextView.class);
    completeBtnClickView = view;
    // The debouncing listener passes the clicked view to onViewClicked, which must tell the seven
    // sources apart by itself. A quick second click is dropped until the main thread has turned
    // clicks back on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click listener, such as this one, are only assigned to their fields; they get
    // no field in this object.
    target.currentBalanceTv = Utils.findRequiredViewAsType(source, R.id.current_balance_tv, "field 'currentBalanceTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cash_voucher_ll, "field 'voucherLl' and method 'onViewClicked'");
    target.voucherLl = Utils.castView(view, R.id.cash_voucher_ll, "field 'voucherLl'", LinearLayout.class);
    voucherLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearFee = Utils.findRequiredViewAsType(source, R.id.linear_fee, "field 'linearFee'", LinearLayout.class);
    target.cashFeeTv = Utils.findRequiredViewAsType(source, R.id.cash_fee_tv, "field 'cashFeeTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_help, "field 'tvHelp' and method 'onViewClicked'");
    target.tvHelp = Utils.castView(view, R.id.tv_help, "field 'tvHelp'", TextView.class);
    tvHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvHistory = Utils.findRequiredViewAsType(source, R.id.tv_history, "field 'tvHistory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linear_add, "field 'linearAdd' and method 'onViewClicked'");
    target.linearAdd = Utils.castView(view, R.id.linear_add, "field 'linearAdd'", LinearLayout.class);
    linearAddClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'tvAll' and method 'onViewClicked'");
    target.tvAll = Utils.castView(view, R.id.tv_all, "field 'tvAll'", TextView.class);
    tvAllClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvSelectedAnchor = Utils.findRequiredViewAsType(source, R.id.tv_selected_anchor, "field 'tvSelectedAnchor'", TextView.class);
    target.tvVoucherStatus = Utils.findRequiredViewAsType(source, R.id.tv_voucher_status, "field 'tvVoucherStatus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_fee_help, "field 'tvFeeHelp' and method 'onViewClicked'");
    target.tvFeeHelp = Utils.castView(view, R.id.tv_fee_help, "field 'tvFeeHelp'", TextView.class);
    tvFeeHelpClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.linearContent = Utils.findRequiredViewAsType(source, R.id.linear_content, "field 'linearContent'", LinearLayout.class);
    target.cashPointLL = Utils.findRequiredViewAsType(source, R.id.cash_point_ll, "field 'cashPointLL'", LinearLayout.class);
    target.pointEt = Utils.findRequiredViewAsType(source, R.id.point_et, "field 'pointEt'", EditText.class);
    // The cast is to android.widget.Switch, so the layout must use that class or a subclass of it,
    // or the lookup throws.
    target.pointCheckbox = Utils.findRequiredViewAsType(source, R.id.point_checkbox, "field 'pointCheckbox'", Switch.class);
    target.pointTvDesc = Utils.findRequiredViewAsType(source, R.id.point_tv_desc, "field 'pointTvDesc'", TextView.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    // A click on this tip reaches onViewClicked with the RelativeLayout itself as the argument,
    // not a child such as the price view bound below.
    view = Utils.findRequiredView(source, R.id.vipPreferentialTipLayout, "field 'vipPreferentialTipLayout' and method 'onViewClicked'");
    target.vipPreferentialTipLayout = Utils.castView(view, R.id.vipPreferentialTipLayout, "field 'vipPreferentialTipLayout'", RelativeLayout.class);
    vipPreferentialTipLayoutClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.vipPreferentialTipPriceView = Utils.findRequiredViewAsType(source, R.id.vipPreferentialTipPriceView, "field 'vipPreferentialTipPriceView'", TextView.class);
    // This is the last lookup. If any lookup above throws, the fields assigned before it stay set
    // and no listener after that point is attached.
    target.rvAccount = Utils.findRequiredViewAsType(source, R.id.rv_account, "field 'rvAccount'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CashActivity target = this.target;
    // Checked before anything is cleared, so a repeated call fails at once instead of with a
    // NullPointerException on the click views, which are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twenty-four activity fields are cleared, so activity code that reads them after unbind
    // gets null.
    target.toolbarTitle = null;
    target.toolbar = null;
    target.cashEt = null;
    target.completeBtn = null;
    target.currentBalanceTv = null;
    target.voucherLl = null;
    target.linearFee = null;
    target.cashFeeTv = null;
    target.tvHelp = null;
    target.tvHistory = null;
    target.linearAdd = null;
    target.tvAll = null;
    target.tvSelectedAnchor = null;
    target.tvVoucherStatus = null;
    target.tvFeeHelp = null;
    target.linearContent = null;
    target.cashPointLL = null;
    target.pointEt = null;
    target.pointCheckbox = null;
    target.pointTvDesc = null;
    target.tipTv = null;
    target.vipPreferentialTipLayout = null;
    target.vipPreferentialTipPriceView = null;
    target.rvAccount = null;

    // Each listener is an anonymous class that holds the activity as target. Removing it means the
    // views no longer keep a path to the activity.
    completeBtnClickView.setOnClickListener(null);
    completeBtnClickView = null;
    voucherLlClickView.setOnClickListener(null);
    voucherLlClickView = null;
    tvHelpClickView.setOnClickListener(null);
    tvHelpClickView = null;
    linearAddClickView.setOnClickListener(null);
    linearAddClickView = null;
    tvAllClickView.setOnClickListener(null);
    tvAllClickView = null;
    tvFeeHelpClickView.setOnClickListener(null);
    tvFeeHelpClickView = null;
    vipPreferentialTipLayoutClickView.setOnClickListener(null);
    vipPreferentialTipLayoutClickView = null;
  }
}
