/*
 * Binds the pay-complete screen's views to the fields of a PayCompleteActivity and sends taps on
 * three of them to its onViewClicked method. The constructor looks up each view under the given
 * source root and stores it in the target. It keeps its own references to the three clickable
 * views so that unbind can later detach their listeners. unbind works once: it nulls the target's
 * view fields and the listeners, and a second call throws.
 */
package cn.fenreria.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

/**
 * Holds the target and the clickable views between construction and unbind, so the two methods
 * share state and must be called in that order.
 */
public class PayCompleteActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; null here means the bindings are already gone.
     */
    private PayCompleteActivity target;

    /**
     * Kept only so unbind can remove the click listener; the target's own field is nulled
     * separately.
     */
    private View goShoppingView;
    private View shoppingBottomView;
    private View orderOrWalletView;

    /**
     * Each lookup fails with an exception if the id is missing or the view has the wrong type. The
     * quoted text names the field, and the method, for that error message.
     */
    @UiThread
    public PayCompleteActivity_ViewBinding(final PayCompleteActivity target, View source) {
        this.target = target;

        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.mImage = Utils.findRequiredViewAsType(source, R.id.pay_result_image, "field 'mImage'", ImageView.class);
        target.mTitleTv = Utils.findRequiredViewAsType(source, R.id.pay_result_title_tv, "field 'mTitleTv'", TextView.class);
        target.mFailContentTv = Utils.findRequiredViewAsType(source, R.id.pay_result_fail_content_tv, "field 'mFailContentTv'", TextView.class);
        // findRequiredView then castView is used instead of findRequiredViewAsType because the raw
        // view is also needed to attach the listener.
        view = Utils.findRequiredView(source, R.id.pay_result_go_shopping_tv, "field 'mGoShoppingTv' and method 'onViewClicked'");
        target.mGoShoppingTv = Utils.castView(view, R.id.pay_result_go_shopping_tv, "field 'mGoShoppingTv'", TextView.class);
        goShoppingView = view;
        // DebouncingOnClickListener swallows a quick repeat tap, so a double tap reaches
        // onViewClicked once; all three views share that one handler, which must tell them apart
        // by view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_result_go_shopping_bottom, "field 'mShoppingBottom' and method 'onViewClicked'");
        target.mShoppingBottom = Utils.castView(view, R.id.pay_result_go_shopping_bottom, "field 'mShoppingBottom'", TextView.class);
        shoppingBottomView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.pay_result_order_or_wallet_tv, "field 'mOrderOrWalletTv' and method 'onViewClicked'");
        target.mOrderOrWalletTv = Utils.castView(view, R.id.pay_result_order_or_wallet_tv, "field 'mOrderOrWalletTv'", TextView.class);
        orderOrWalletView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    }

    /**
     * Releases the activity's references to its views and detaches the three listeners, whose
     * inner classes hold the target.
     */
    @Override
    @CallSuper
    public void unbind() {
        PayCompleteActivity target = this.target;
        // Nulling this.target before the field resets makes a repeated call fail here instead of
        // reaching the already-nulled view references.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.mImage = null;
        target.mTitleTv = null;
        target.mFailContentTv = null;
        target.mGoShoppingTv = null;
        target.mShoppingBottom = null;
        target.mOrderOrWalletTv = null;
        target.toolbarTitle = null;

        // The listener is removed before the reference is dropped, because the view itself may
        // outlive this object.
        goShoppingView.setOnClickListener(null);
        goShoppingView = null;
        shoppingBottomView.setOnClickListener(null);
        shoppingBottomView = null;
        orderOrWalletView.setOnClickListener(null);
        orderOrWalletView = null;
    }
}
