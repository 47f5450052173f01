/*
 * Looks up the progress bar and the web view in a source view by id and stores them in a
 * BindSteamWebActivity's fields, throwing if either view is missing or has the wrong type. unbind
 * nulls both fields and drops the target, so calling it a second time throws.
 */
package cn.fenreria.ui.account;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BindSteamWebActivity_ViewBinding implements Unbinder {
  private BindSteamWebActivity target;

  @UiThread
  public BindSteamWebActivity_ViewBinding(BindSteamWebActivity target, View source) {
    this.target = target;

    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BindSteamWebActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mProgressBar = null;
    target.mWebView = null;
  }
}
