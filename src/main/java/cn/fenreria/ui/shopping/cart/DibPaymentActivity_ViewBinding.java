/*
 * ButterKnife binding for DibPaymentActivity: the constructor looks up each bound id under a root
 * view, checks its type and assigns it to the matching package-private field. unbind later nulls
 * them all. ButterKnife.bind(this) in the activity reaches this class, which is why binding must
 * follow setContentLayout.
 */
package cn.fenreria.ui.shopping.cart;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DibPaymentActivity_ViewBinding implements Unbinder {
    private DibPaymentActivity target;

    /**
     * The window decor view is used as the root, so the content layout must already be set or the
     * lookups fail.
     */
    public DibPaymentActivity_ViewBinding(DibPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DibPaymentActivity_ViewBinding(DibPaymentActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when an id is missing or has the wrong type; the quoted
        // text names the field in that error.
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
                target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
                target.itemShoppingCartTitleImage = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_title_image, "field 'itemShoppingCartTitleImage'", ImageView.class);
                target.itemShoppingCartTitleTv = Utils.findRequiredViewAsType(source, R.id.item_shopping_cart_title_tv, "field 'itemShoppingCartTitleTv'", TextView.class);
                target.productImage = Utils.findRequiredViewAsType(source, R.id.product_image, "field 'productImage'", ImageView.class);
                target.productName = Utils.findRequiredViewAsType(source, R.id.product_name, "field 'productName'", TextView.class);
                target.unitPrice = Utils.findRequiredViewAsType(source, R.id.unit_price, "field 'unitPrice'", TextView.class);
                target.productCount = Utils.findRequiredViewAsType(source, R.id.et_product_count, "field 'productCount'", EditText.class);
                target.productStock = Utils.findRequiredViewAsType(source, R.id.product_stock, "field 'productStock'", TextView.class);
                target.totalTv = Utils.findRequiredViewAsType(source, R.id.total_tv, "field 'totalTv'", TextView.class);
                target.realTotalTv = Utils.findRequiredViewAsType(source, R.id.confirm_payment_actual_price_tv, "field 'realTotalTv'", TextView.class);
                target.payConfirm = Utils.findRequiredViewAsType(source, R.id.confirm_payment_commit_btn, "field 'payConfirm'", Button.class);
                target.floatTv = Utils.findRequiredViewAsType(source, R.id.item_float_tv, "field 'floatTv'", TextView.class);
                target.itemFloat = Utils.findRequiredViewAsType(source, R.id.item_float, "field 'itemFloat'", TextView.class);
                target.payListLayout = Utils.findRequiredViewAsType(source, R.id.payTypeListLayout, "field 'payListLayout'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        DibPaymentActivity target = this.target;
        // A second unbind throws, because target is cleared before the fields are nulled.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to its views once unbound.
        target.toolbarTitle = null;
        target.toolbar = null;
        target.itemShoppingCartTitleImage = null;
        target.itemShoppingCartTitleTv = null;
        target.productImage = null;
        target.productName = null;
        target.unitPrice = null;
        target.productCount = null;
        target.productStock = null;
        target.totalTv = null;
        target.realTotalTv = null;
        target.payConfirm = null;
        target.floatTv = null;
        target.itemFloat = null;
        target.payListLayout = null;
    }
}
