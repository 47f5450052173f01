package cn.fenreria.ui.account;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

/**
 * Binds the @BindView fields of SteamLoginActivity (ButterKnife looks this class up by name).
 */
public class SteamLoginActivity_ViewBinding implements Unbinder {
    private SteamLoginActivity target;

    public SteamLoginActivity_ViewBinding(SteamLoginActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SteamLoginActivity_ViewBinding(SteamLoginActivity target, View source) {
        this.target = target;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    }

    @Override
    public void unbind() {
        SteamLoginActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.toolbar = null;
        target.toolbarTitle = null;
        target.mWebView = null;
        target.mProgressBar = null;
    }
}
