/*
 * Attaches the web screen's toolbar title, toolbar, WebView and progress bar to a SteamActivity
 * and nulls them in unbind. Each lookup fails fast if a view is missing or has the wrong type.
 * There are no click listeners, so the target is the only state kept.
 */
package cn.fenreria.ui.activity;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class SteamActivity_ViewBinding implements Unbinder {
    private SteamActivity target;

    /**
     * Must run on the UI thread, as the annotation states, before the activity touches any of
     * these fields.
     */
    @UiThread
    public SteamActivity_ViewBinding(SteamActivity target, View source) {
        this.target = target;

        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.registerWeb = Utils.findRequiredViewAsType(source, R.id.register_web, "field 'registerWeb'", WebView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SteamActivity target = this.target;
        // target is cleared first, so a second unbind throws here instead of running again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.registerWeb = null;
        target.progressBar = null;
    }
}
