/*
 * Binds the views of the CDK payment activity's layout to that activity's fields and wires the
 * voucher row's click to the activity's onViewClicked. The constructors look up every view by id
 * from a root view, cast it to the field's type, and store it straight into the target's fields,
 * keeping only the voucher row view here so its listener can be removed later. unbind must follow
 * construction exactly once: it clears the target's fields and the voucher listener, and a second
 * call throws.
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

/**
 * Keeps the bound activity only until unbind; a null target marks the bindings as already cleared.
 */
public class CdkPaymentActivity_ViewBinding implements Unbinder {
    private CdkPaymentActivity target;

    /**
     * The voucher row is held separately because it is the only view given a click listener, which
     * unbind must detach.
     */
    private View voucherLayoutView;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set when this runs.
     */
    public CdkPaymentActivity_ViewBinding(CdkPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required, so any id that is missing from source makes construction fail; the
     * description string names the field in that error.
     */
    public CdkPaymentActivity_ViewBinding(final CdkPaymentActivity target, View source) {
        this.target = target;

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
        // The voucher row is looked up once and used for both the field and the click handler,
        // hence the plain lookup followed by a separate cast.
        View view = Utils.findRequiredView(source, R.id.confirm_payment_voucher_fl, "field 'voucherLayout' and method 'onViewClicked'");
        target.voucherLayout = Utils.castView(view, R.id.confirm_payment_voucher_fl, "field 'voucherLayout'", RelativeLayout.class);
        voucherLayoutView = view;
        // A debouncing listener drops a rapid repeat click before forwarding it to the activity.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.voucherTipLayout = Utils.findRequiredViewAsType(source, R.id.voucherTipLayout, "field 'voucherTipLayout'", LinearLayout.class);
        target.voucherCountView = Utils.findRequiredViewAsType(source, R.id.voucherCountView, "field 'voucherCountView'", TextView.class);
        target.voucherPriceLayout = Utils.findRequiredViewAsType(source, R.id.voucherAmountLayout, "field 'voucherPriceLayout'", RelativeLayout.class);
        target.mVoucherNameTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_name_tv, "field 'mVoucherNameTv'", TextView.class);
        target.mVoucherTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_voucher_tv, "field 'mVoucherTv'", TextView.class);
    }

    @Override
    public void unbind() {
        CdkPaymentActivity target = this.target;
        // Reading the target into a local and nulling the field first makes a repeated unbind fail
        // fast instead of clearing the fields twice.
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

        // Removing the listener stops the anonymous handler from keeping a reference to the
        // activity through the view.
        voucherLayoutView.setOnClickListener(null);
        voucherLayoutView = null;
    }
}
