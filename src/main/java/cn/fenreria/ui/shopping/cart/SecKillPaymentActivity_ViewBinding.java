/*
 * Fills SecKillPaymentActivity's @BindView fields from a view tree and clears them again on
 * unbind. The one-argument constructor binds against the activity window's decor view. Every
 * lookup is required, so a missing id or a wrong view type fails at bind time with the quoted
 * field name.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SecKillPaymentActivity_ViewBinding implements Unbinder {
    private SecKillPaymentActivity target;

    public SecKillPaymentActivity_ViewBinding(SecKillPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Binding order does not matter, because each field is looked up independently by id in
     * source.
     */
    public SecKillPaymentActivity_ViewBinding(SecKillPaymentActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mGoodsRecycler = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_recycler, "field 'mGoodsRecycler'", RecyclerView.class);
        target.goodsCount = Utils.findRequiredViewAsType(source, R.id.confirm_payment_goods_count_tv, "field 'goodsCount'", TextView.class);
        target.mTotalPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_total_price_tv, "field 'mTotalPriceTv'", TextView.class);
        target.mActualPriceTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'mActualPriceTv'", TextView.class);
        target.mCommitBtn = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'mCommitBtn'", Button.class);
        target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payTypeListLayout, "field 'payListLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SecKillPaymentActivity target = this.target;
        // target is nulled right after this check, so a second unbind throws instead of clearing
        // the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, any code that reads these fields sees null rather than the destroyed views.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.mGoodsRecycler = null;
        target.goodsCount = null;
        target.mTotalPriceTv = null;
        target.mActualPriceTv = null;
        target.mCommitBtn = null;
        target.payListLayout = null;
    }
}
