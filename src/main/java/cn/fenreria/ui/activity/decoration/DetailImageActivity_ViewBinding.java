/*
 * Finds each required view of DetailImageActivity in the given source view and assigns it to the
 * matching field, then clears all of them on unbind. Utils.findRequiredViewAsType fails with an
 * exception naming the field when an id is missing or has the wrong view type.
 */
package cn.fenreria.ui.activity.decoration;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DetailImageActivity_ViewBinding implements Unbinder {
    private DetailImageActivity target;

    /**
     * Binding happens once, in the constructor; the activity's view fields can be used only after
     * it returns.
     */
    @UiThread
    public DetailImageActivity_ViewBinding(DetailImageActivity target, View source) {
        this.target = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_right_ib = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbar_right_ib'", ImageButton.class);
        target.detailFl = Utils.findRequiredViewAsType(source, R.id.detail_fl, "field 'detailFl'", FrameLayout.class);
        target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageButton.class);
        target.btnGoBuy = Utils.findRequiredViewAsType(source, R.id.btn_go_buy, "field 'btnGoBuy'", Button.class);
        target.addToCart = Utils.findRequiredViewAsType(source, R.id.add_to_cart, "field 'addToCart'", Button.class);
        target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.pb, "field 'mProgressBar'", ProgressBar.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.detail_webview, "field 'mWebView'", WebView.class);
        target.productPrice = Utils.findRequiredViewAsType(source, R.id.product_price, "field 'productPrice'", TextView.class);
    }

    /**
     * Can be called only once per binding.
     */
    @Override
    @CallSuper
    public void unbind() {
        DetailImageActivity target = this.target;
        // target is set to null on the first call, so a second unbind throws instead of clearing
        // the fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the activity's references to these views after
        // unbinding.
        target.toolbar = null;
        target.toolbar_right_ib = null;
        target.detailFl = null;
        target.ivCollect = null;
        target.btnGoBuy = null;
        target.addToCart = null;
        target.toolbarRightTv = null;
        target.mProgressBar = null;
        target.mWebView = null;
        target.productPrice = null;
    }
}
