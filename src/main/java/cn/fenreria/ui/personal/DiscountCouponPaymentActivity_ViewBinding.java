/*
 * Binds the coupon payment screen's views into the activity: a close icon, goods name, number and
 * price texts, a list, a total price text and a pay text. Taps on close and pay both call the
 * activity's onClick with the tapped view, so that method must tell them apart by the view it
 * gets. unbind nulls all seven fields, removes both listeners and leaves the binding unusable.
 */
package cn.fenreria.ui.personal;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DiscountCouponPaymentActivity_ViewBinding implements Unbinder {
    private DiscountCouponPaymentActivity target;

    /**
     * Saved close view, kept only so unbind can detach its listener.
     */
    private View view7f08026e;
    private View view7f0809ad;

    /**
     * Uses the window's decor view as the root, so the content layout must already be set.
     */
    public DiscountCouponPaymentActivity_ViewBinding(DiscountCouponPaymentActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public DiscountCouponPaymentActivity_ViewBinding(final DiscountCouponPaymentActivity target, View source) {
        this.target = target;

        View view;
        // Clickable views use findRequiredView plus castView, because the listener needs the raw
        // view while the field needs the typed one.
        view = Utils.findRequiredView(source, R.id.closeView, "field 'closeView' and method 'onClick'");
        target.closeView = Utils.castView(view, R.id.closeView, "field 'closeView'", ImageView.class);
        view7f08026e = view;
        // Debouncing drops a tap that arrives before the previous tap has been handled.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.goodsNameView = Utils.findRequiredViewAsType(source, R.id.goodsNameView, "field 'goodsNameView'", TextView.class);
        target.noView = Utils.findRequiredViewAsType(source, R.id.noView, "field 'noView'", TextView.class);
        target.priceView = Utils.findRequiredViewAsType(source, R.id.priceView, "field 'priceView'", TextView.class);
        // The list is only located here; nothing in this class sets its adapter or layout manager.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.totalPriceView = Utils.findRequiredViewAsType(source, R.id.totalPriceView, "field 'totalPriceView'", TextView.class);
        view = Utils.findRequiredView(source, R.id.payView, "field 'payView' and method 'onClick'");
        target.payView = Utils.castView(view, R.id.payView, "field 'payView'", TextView.class);
        view7f0809ad = view;
        // Same handler as the close view, so a change to onClick affects both.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        DiscountCouponPaymentActivity target = this.target;
        // Throws on a second unbind because the target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.closeView = null;
        target.goodsNameView = null;
        target.noView = null;
        target.priceView = null;
        target.recyclerView = null;
        target.totalPriceView = null;
        target.payView = null;

        // Both saved views got listeners in the constructor, so after a successful bind neither is
        // null here.
        view7f08026e.setOnClickListener(null);
        view7f08026e = null;
        view7f0809ad.setOnClickListener(null);
        view7f0809ad = null;
    }
}
