package cn.fenreria.ui.scroll;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.base.BaseScrollActivity_ViewBinding;

public class WebBrowserScrollActivity_ViewBinding extends BaseScrollActivity_ViewBinding {
  private WebBrowserScrollActivity target;

  @UiThread
  public WebBrowserScrollActivity_ViewBinding(WebBrowserScrollActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WebBrowserScrollActivity_ViewBinding(WebBrowserScrollActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
  }

  @Override
  public void unbind() {
    WebBrowserScrollActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightTv = null;

    super.unbind();
  }
}
