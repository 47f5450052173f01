/*
 * Binds the order details screen's views into an OrderDetailsActivity and releases them again. The
 * constructor looks up nineteen views by id inside the source view and stores each one in the
 * matching field of the activity. unbind then nulls those same fields and drops the activity
 * reference. The constructor must run before the activity reads any of these fields, and unbind
 * may be called only once.
 */
package cn.fenreria.ui.activity.mine;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class OrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity whose fields are filled. It is non-null from construction until unbind, and
     * unbind treats null as a sign that the bindings were already cleared.
     */
    private OrderDetailsActivity target;

    @UiThread
    public OrderDetailsActivity_ViewBinding(OrderDetailsActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.storeIv = Utils.findRequiredViewAsType(source, R.id.store_iv, "field 'storeIv'", CircleImageView.class);
        target.storeNameTv = Utils.findRequiredViewAsType(source, R.id.store_name_tv, "field 'storeNameTv'", TextView.class);
        target.orderNumTv = Utils.findRequiredViewAsType(source, R.id.order_num_tv, "field 'orderNumTv'", TextView.class);
        target.orderTimeTv = Utils.findRequiredViewAsType(source, R.id.order_time_tv, "field 'orderTimeTv'", TextView.class);
        target.productNumTv = Utils.findRequiredViewAsType(source, R.id.product_num_tv, "field 'productNumTv'", TextView.class);
        target.payTimeTv = Utils.findRequiredViewAsType(source, R.id.pay_time_tv, "field 'payTimeTv'", TextView.class);
        target.statusTv = Utils.findRequiredViewAsType(source, R.id.status_tv, "field 'statusTv'", TextView.class);
        target.totalAmountTv = Utils.findRequiredViewAsType(source, R.id.total_amount_tv, "field 'totalAmountTv'", TextView.class);
        // Field names and ids do not always match: recyclerView uses order_recyclerView,
        // offerTimeTv uses buyer_offer_time_tv and remindBtn uses deliver_remind_btn. Renaming
        // either side must keep these pairs together.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.order_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.refreshTv = Utils.findRequiredViewAsType(source, R.id.refresh_tv, "field 'refreshTv'", TextView.class);
        target.verifyOfferTv = Utils.findRequiredViewAsType(source, R.id.verify_offer_tv, "field 'verifyOfferTv'", TextView.class);
        target.buyerSteamIdTv = Utils.findRequiredViewAsType(source, R.id.buyer_steamId_tv, "field 'buyerSteamIdTv'", TextView.class);
        target.buyerJoinSteamTimeTv = Utils.findRequiredViewAsType(source, R.id.buyer_join_steam_time_tv, "field 'buyerJoinSteamTimeTv'", TextView.class);
        target.offerTimeTv = Utils.findRequiredViewAsType(source, R.id.buyer_offer_time_tv, "field 'offerTimeTv'", TextView.class);
        target.remindBtn = Utils.findRequiredViewAsType(source, R.id.deliver_remind_btn, "field 'remindBtn'", Button.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderDetailsActivity target = this.target;
        // The target is copied to a local and the field is cleared before the views are touched. A
        // second call therefore finds null and throws IllegalStateException instead of quietly
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views. Any activity code that
        // runs after unbind sees null in these fields.
        target.toolbarTitle = null;
        target.toolbarRightIb = null;
        target.toolbarRightTv = null;
        target.toolbar = null;
        target.storeIv = null;
        target.storeNameTv = null;
        target.orderNumTv = null;
        target.orderTimeTv = null;
        target.productNumTv = null;
        target.payTimeTv = null;
        target.statusTv = null;
        target.totalAmountTv = null;
        target.recyclerView = null;
        target.refreshTv = null;
        target.verifyOfferTv = null;
        target.buyerSteamIdTv = null;
        target.buyerJoinSteamTimeTv = null;
        target.offerTimeTv = null;
        target.remindBtn = null;
    }
}
