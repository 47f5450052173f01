package cn.fenreria.ui.common;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class MemberWebBrowserActivity_ViewBinding implements Unbinder {
  private MemberWebBrowserActivity target;

  @UiThread
  public MemberWebBrowserActivity_ViewBinding(MemberWebBrowserActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberWebBrowserActivity_ViewBinding(MemberWebBrowserActivity target, View source) {
    this.target = target;

    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarClose = Utils.findRequiredViewAsType(source, R.id.toolbar_close, "field 'toolbarClose'", ImageView.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberWebBrowserActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarRightIb = null;
    target.toolbar = null;
    target.toolbarRightTv = null;
    target.toolbarClose = null;
    target.toolbarTitle = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
