/*
 * Connects the views of CdkPaymentActivity1's layout to the activity's fields. The two-argument
 * constructor looks up each view by id in source, checks its type and assigns it to the matching
 * field. It also routes taps on the voucher layout to target.onViewClicked through a debouncing
 * listener. unbind reverses this by clearing every field and that listener, and it may run only
 * once. The one-argument form uses the window's decor view as source, so the activity's content
 * view must already be set when the binding is built.
 */
package cn.fenreria.ui.cdk;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkPaymentActivity1_ViewBinding implements Unbinder {
    /**
     * Cleared by unbind; a null value marks this binding as already unbound.
     */
    private CdkPaymentActivity1 target;

    /**
     * Kept separately so unbind can still detach the click listener after target.voucherLayout has
     * been nulled.
     */
    private View voucherLayoutView;

    public CdkPaymentActivity1_ViewBinding(CdkPaymentActivity1 target) {
        // The lookups search the whole window, so setContentView must already have run or the
        // required views will not be found.
        this(target, target.getWindow().getDecorView());
    }

    public CdkPaymentActivity1_ViewBinding(final CdkPaymentActivity1 target, View source) {
        this.target = target;

        // Each findRequiredViewAsType fails with an IllegalStateException naming the field if the
        // id is missing from source or the view has the wrong class, so a layout change that drops
        // one of these ids breaks the activity at bind time.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
        target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
        target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
        target.productCount = Utils.findRequiredViewAsType(source, R.id.et_product_count, "field 'productCount'", EditText.class);
        target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
        target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
        target.realTotalTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'realTotalTv'", TextView.class);
        target.payConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'payConfirm'", TextView.class);
        target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payTypeListLayout, "field 'payListLayout'", LinearLayout.class);
        target.platformAndSendView = Utils.findRequiredViewAsType(source, R.id.platformAndSendView, "field 'platformAndSendView'", TextView.class);
        // The voucher view is fetched untyped first because it serves both as a field and as a
        // click source; the description names both so a missing id reports which field and method
        // depend on it.
        View view = Utils.findRequiredView(source, R.id.confirm_payment_voucher_fl, "field 'voucherLayout' and method 'onViewClicked'");
        target.voucherLayout = Utils.castView(view, R.id.confirm_payment_voucher_fl, "field 'voucherLayout'", RelativeLayout.class);
        voucherLayoutView = view;
        // The debouncing listener ignores taps that arrive before the previous tap's reset has
        // run, so a quick double tap calls onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.voucherTipLayout = Utils.findRequiredViewAsType(source, R.id.voucherTipLayout, "field 'voucherTipLayout'", LinearLayout.class);
        target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucherCountView, "field 'voucherCountView'", TextView.class);
        // The field name and the layout id differ here; when editing the layout, search for
        // voucherAmountLayout, not voucherPriceLayout.
        target.voucherPriceLayout = Utils.findRequiredViewAsType(source, R.id.voucherAmountLayout, "field 'voucherPriceLayout'", RelativeLayout.class);
        target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_name_tv, "field 'mVoucherNameTv'", TextView.class);
        target.mVoucherTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_tv, "field 'mVoucherTv'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copying target to a local and nulling the field first makes a second unbind call throw
        // instead of clearing the fields twice.
        CdkPaymentActivity1 target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.productImage = null;
        target.productName = null;
        target.unitPrice = null;
        target.productCount = null;
        target.productStock = null;
        target.totalTv = null;
        target.realTotalTv = null;
        target.payConfirm = null;
        target.payListLayout = null;
        target.platformAndSendView = null;
        target.voucherLayout = null;
        target.voucherTipLayout = null;
        target.voucherCountView = null;
        target.voucherPriceLayout = null;
        target.mVoucherNameTv = null;
        target.mVoucherTv = null;

        // Removing the listener drops the anonymous listener, which captures target, so the view
        // no longer holds a reference to the activity.
        voucherLayoutView.setOnClickListener(null);
        voucherLayoutView = null;
    }
}
