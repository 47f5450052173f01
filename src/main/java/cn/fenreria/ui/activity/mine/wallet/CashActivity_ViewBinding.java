/*
 * Connects a CashActivity to the views in its layout and sends clicks from five of them to the
 * activity's single onViewClicked handler; unbind undoes all of this. The constructor looks up
 * each view by id in source and casts it to the field's type, throwing with the quoted field
 * description if the view is missing or has another type. The five clickable views are also kept
 * in this object's own fields, so unbind can remove their listeners after it has cleared the
 * activity's fields. The intended order is one construction and then one unbind; a second unbind
 * throws.
 */
package cn.fenreria.ui.activity.mine.wallet;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CashActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; the null value is how a repeated unbind is detected.
   */
  private CashActivity target;

  /**
   * Keeps the clickable view separately from target.completeBtn, because unbind clears the target
   * field before it detaches the listener. The four fields below do the same for the other
   * clickable views.
   */
  private View viewCompleteBtn;

  private View viewAlipayCashRl;

  private View viewCheckVoucherImg;

  private View viewAddBankRl;

  private View viewBankCashRl;

  @UiThread
  public CashActivity_ViewBinding(final CashActivity target, View source) {
    this.target = target;

    // A scratch variable reused for each clickable view: it holds the raw View while it is cast
    // into the target field and given a listener.
    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cashEt = Utils.findRequiredViewAsType(source, R.id.cash_et, "field 'cashEt'", EditText.class);
    // The lookup and the cast are separate steps here, unlike the plain fields, so the uncast View
    // can be stored and given a click listener.
    view = Utils.findRequiredView(source, R.id.complete_btn, "field 'completeBtn' and method 'onViewClicked'");
    target.completeBtn = Utils.castView(view, R.id.complete_btn, "field 'completeBtn'", Button.class);
    viewCompleteBtn = view;
    // ButterKnife's debouncing listener drops a click that arrives before the re-enable posted
    // after the previous click has run, so fast double taps run the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views call this same method, so onViewClicked must branch on v's id
        // to decide what to do.
        target.onViewClicked(v);
      }
    });
    target.currentBalanceTv = Utils.findRequiredViewAsType(source, R.id.current_balance_tv, "field 'currentBalanceTv'", TextView.class);
    // The field is filled from the id cash_voucher_ll. The binding follows the id, not the field
    // name.
    target.voucherLl = Utils.findRequiredViewAsType(source, R.id.cash_voucher_ll, "field 'voucherLl'", LinearLayout.class);
    target.aliAccountTv = Utils.findRequiredViewAsType(source, R.id.ali_account_tv, "field 'aliAccountTv'", TextView.class);
    target.alipayCheckIv = Utils.findRequiredViewAsType(source, R.id.alipay_check_iv, "field 'alipayCheckIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.alipay_cash_rl, "field 'alipayCashRl' and method 'onViewClicked'");
    target.alipayCashRl = Utils.castView(view, R.id.alipay_cash_rl, "field 'alipayCashRl'", RelativeLayout.class);
    viewAlipayCashRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.check_voucher_img, "field 'checkVoucherImg' and method 'onViewClicked'");
    target.checkVoucherImg = Utils.castView(view, R.id.check_voucher_img, "field 'checkVoucherImg'", ImageView.class);
    viewCheckVoucherImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cashFeeTv = Utils.findRequiredViewAsType(source, R.id.cash_fee_tv, "field 'cashFeeTv'", TextView.class);
    target.bankLogoIv = Utils.findRequiredViewAsType(source, R.id.bank_logo_iv, "field 'bankLogoIv'", ImageView.class);
    target.bankCheckIv = Utils.findRequiredViewAsType(source, R.id.cash_bank_check_iv, "field 'bankCheckIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.add_bank_rl, "field 'addBankRl' and method 'onViewClicked'");
    target.addBankRl = Utils.castView(view, R.id.add_bank_rl, "field 'addBankRl'", RelativeLayout.class);
    viewAddBankRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cashBankNameTv = Utils.findRequiredViewAsType(source, R.id.cash_bank_name_tv, "field 'cashBankNameTv'", TextView.class);
    target.bankTailNoTv = Utils.findRequiredViewAsType(source, R.id.bank_tail_no_tv, "field 'bankTailNoTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.bank_cash_rl, "field 'bankCashRl' and method 'onViewClicked'");
    target.bankCashRl = Utils.castView(view, R.id.bank_cash_rl, "field 'bankCashRl'", RelativeLayout.class);
    viewBankCashRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This field is bound as a LinearLayout to show_bank_info_ll. The cast uses that type even
    // though the field name ends in Rl.
    target.showBankInfoRl = Utils.findRequiredViewAsType(source, R.id.show_bank_info_ll, "field 'showBankInfoRl'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CashActivity target = this.target;
    // A second call finds target already null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.cashEt = null;
    target.completeBtn = null;
    target.currentBalanceTv = null;
    target.voucherLl = null;
    target.aliAccountTv = null;
    target.alipayCheckIv = null;
    target.alipayCashRl = null;
    target.checkVoucherImg = null;
    target.cashFeeTv = null;
    target.bankLogoIv = null;
    target.bankCheckIv = null;
    target.addBankRl = null;
    target.cashBankNameTv = null;
    target.bankTailNoTv = null;
    target.bankCashRl = null;
    target.showBankInfoRl = null;

    // Removing the listeners drops the anonymous click listeners and the activity they capture.
    // These view fields are non-null here because the constructor set all five of them.
    viewCompleteBtn.setOnClickListener(null);
    viewCompleteBtn = null;
    viewAlipayCashRl.setOnClickListener(null);
    viewAlipayCashRl = null;
    viewCheckVoucherImg.setOnClickListener(null);
    viewCheckVoucherImg = null;
    viewAddBankRl.setOnClickListener(null);
    viewAddBankRl = null;
    viewBankCashRl.setOnClickListener(null);
    viewBankCashRl = null;
  }
}
