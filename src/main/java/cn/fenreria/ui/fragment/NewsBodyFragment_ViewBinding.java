/*
 * Binds NewsBodyFragment's WebView and ProgressBar fields to views in the given source layout,
 * failing with the field name if either id is missing or mistyped. unbind clears both fields and
 * the target.
 */
package cn.fenreria.ui.fragment;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class NewsBodyFragment_ViewBinding implements Unbinder {
  private NewsBodyFragment target;

  @UiThread
  public NewsBodyFragment_ViewBinding(NewsBodyFragment target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.mProgressBar, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewsBodyFragment target = this.target;
    // target is nulled below, so calling unbind a second time lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.mProgressBar = null;
  }
}
