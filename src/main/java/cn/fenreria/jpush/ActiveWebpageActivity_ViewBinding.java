/*
 * Connects ActiveWebpageActivity's toolbar, title, progress bar and WebView fields to the views
 * found by id in a source view, and nulls them again on unbind.
 */
package cn.fenreria.jpush;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ActiveWebpageActivity_ViewBinding implements Unbinder {
  private ActiveWebpageActivity target;

  @UiThread
  public ActiveWebpageActivity_ViewBinding(ActiveWebpageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails here if a view with the id is missing or has the wrong type, so
    // the layout must contain all four views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.activity_active_webpage_toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.activity_active_webpage_title, "field 'toolbarTitle'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.activity_active_webpage_progress, "field 'mProgressBar'", ProgressBar.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.activity_active_webpage_web, "field 'mWebView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActiveWebpageActivity target = this.target;
    // target is nulled on the first unbind, so a second call finds it null and throws; each
    // binding can be released only once.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.mProgressBar = null;
    target.mWebView = null;
  }
}
