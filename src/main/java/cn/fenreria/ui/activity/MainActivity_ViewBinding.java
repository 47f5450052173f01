/*
 * Binds the main screen's content frame, bottom-bar buttons, cart text and cart layout to fields
 * on MainActivity, and sends clicks on the five bottom buttons to target.onViewClicked. The
 * constructor looks up each view by id in source, casts it to its declared type and stores it on
 * the target. For the clickable ones it also keeps the raw view in a private field so unbind can
 * detach the listener later. unbind clears every target field and listener, and it may run only
 * once.
 */
package cn.fenreria.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Holds the activity from construction until unbind; null means the bindings have been
     * cleared.
     */
    private MainActivity target;

    /**
     * The five View fields keep the clickable views so unbind can remove their listeners after it
     * has already nulled the matching target fields.
     */
    private View homeBtnView;

    private View messageBtnView;

    private View mallBtnView;

    private View shoppingCartBtnView;

    private View mineBtnView;

    @UiThread
    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent from the layout or the view has
        // another type; the quoted text names the field in that error.
        target.mainContentFl = Utils.findRequiredViewAsType(source, R.id.main_content_fl, "field 'mainContentFl'", FrameLayout.class);
        // The view is found once as a plain View so the same reference serves the typed field, the
        // saved field and the click listener.
        view = Utils.findRequiredView(source, R.id.main_bottom_home_btn, "field 'mHomeBtn' and method 'onViewClicked'");
        target.mHomeBtn = Utils.castView(view, R.id.main_bottom_home_btn, "field 'mHomeBtn'", Button.class);
        homeBtnView = view;
        // The debouncing listener ignores a repeat click that arrives before the previous one has
        // been handled. All five buttons share onViewClicked, which must tell them apart by the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_bottom_message_btn, "field 'mMessageBtn' and method 'onViewClicked'");
        target.mMessageBtn = Utils.castView(view, R.id.main_bottom_message_btn, "field 'mMessageBtn'", Button.class);
        messageBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The mall entry is cast to ImageButton, while the other four clickable entries are
        // Buttons.
        view = Utils.findRequiredView(source, R.id.main_bottom_mall_image, "field 'mMallBtn' and method 'onViewClicked'");
        target.mMallBtn = Utils.castView(view, R.id.main_bottom_mall_image, "field 'mMallBtn'", ImageButton.class);
        mallBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.main_bottom_shopping_cart_btn, "field 'mShoppingCartBtn' and method 'onViewClicked'");
        target.mShoppingCartBtn = Utils.castView(view, R.id.main_bottom_shopping_cart_btn, "field 'mShoppingCartBtn'", Button.class);
        shoppingCartBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        // The cart text and the cart layout are bound without listeners, so clicks on them are not
        // handled here.
        target.mShoppingCartTv = Utils.findRequiredViewAsType(source, R.id.main_bottom_shopping_cart_tv, "field 'mShoppingCartTv'", TextView.class);
        target.mShoppingCartRl = Utils.findRequiredViewAsType(source, R.id.main_bottom_shopping_cart_rl, "field 'mShoppingCartRl'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.main_bottom_mine_btn, "field 'mMineBtn' and method 'onViewClicked'");
        target.mMineBtn = Utils.castView(view, R.id.main_bottom_mine_btn, "field 'mMineBtn'", Button.class);
        mineBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind throws, because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mainContentFl = null;
        target.mHomeBtn = null;
        target.mMessageBtn = null;
        target.mMallBtn = null;
        target.mShoppingCartBtn = null;
        target.mShoppingCartTv = null;
        target.mShoppingCartRl = null;
        target.mMineBtn = null;

        // Listeners are removed through the saved views, because the target's own fields were
        // nulled just above.
        homeBtnView.setOnClickListener(null);
        homeBtnView = null;
        messageBtnView.setOnClickListener(null);
        messageBtnView = null;
        mallBtnView.setOnClickListener(null);
        mallBtnView = null;
        shoppingCartBtnView.setOnClickListener(null);
        shoppingCartBtnView = null;
        mineBtnView.setOnClickListener(null);
        mineBtnView = null;
    }
}
