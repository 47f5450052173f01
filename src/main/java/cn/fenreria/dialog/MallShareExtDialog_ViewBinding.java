/*
 * Extends the MallShareDialog binding for MallShareExtDialog by also binding a WebView and three
 * layout containers. The constructor lets the parent bind the share buttons first, then looks up
 * the four extra views under the same root. unbind clears the extra fields before handing off to
 * the parent.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.internal.Utils;

import cn.fenreria.R;

public class MallShareExtDialog_ViewBinding extends MallShareDialog_ViewBinding {
  /**
   * This field is separate from the parent's private target, so each class guards its own
   * second-unbind check.
   */
  private MallShareExtDialog target;

  @UiThread
  public MallShareExtDialog_ViewBinding(MallShareExtDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallShareExtDialog_ViewBinding(MallShareExtDialog target, View source) {
    super(target, source);

    this.target = target;

    // The WebView is looked up under the id content_tv, not a web-specific id; the layout must
    // have a WebView there.
    target.webView = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'webView'", WebView.class);
    target.shareContentLl = Utils.findRequiredViewAsType(source, R.id.share_content_ll, "field 'shareContentLl'", RelativeLayout.class);
    target.webviewLayout = Utils.findRequiredViewAsType(source, R.id.webview_layout, "field 'webviewLayout'", LinearLayout.class);
    target.shareLayout = Utils.findRequiredViewAsType(source, R.id.share_layout, "field 'shareLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MallShareExtDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.shareContentLl = null;
    target.webviewLayout = null;
    target.shareLayout = null;

    // The parent's unbind then clears the share fields and click listeners; skipping it would
    // leave those listeners attached.
    super.unbind();
  }
}
