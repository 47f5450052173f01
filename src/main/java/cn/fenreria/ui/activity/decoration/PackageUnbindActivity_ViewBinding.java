package cn.fenreria.ui.activity.decoration;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class PackageUnbindActivity_ViewBinding implements Unbinder {
  private PackageUnbindActivity target;

  @UiThread
  public PackageUnbindActivity_ViewBinding(PackageUnbindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PackageUnbindActivity_ViewBinding(PackageUnbindActivity target, View source) {
    this.target = target;

    target.tvBindLink = Utils.findRequiredViewAsType(source, R.id.tv_bind_link, "field 'tvBindLink'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PackageUnbindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBindLink = null;
    target.toolbar = null;
    target.toolbarTitle = null;
  }
}
