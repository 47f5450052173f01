package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class PaymentDetailsActivity_ViewBinding implements Unbinder {
  private PaymentDetailsActivity target;

  @UiThread
  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PaymentDetailsActivity_ViewBinding(PaymentDetailsActivity target, View source) {
    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.smartRefresh = Utils.findRequiredViewAsType(source, R.id.smart_refresh, "field 'smartRefresh'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.details_recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightTv = null;
    target.toolbarRightIb = null;
    target.toolbar = null;
    target.smartRefresh = null;
    target.recyclerView = null;
  }
}
