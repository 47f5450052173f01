package cn.fenreria.ui.order;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class BaseOrderRemindActivity_ViewBinding implements Unbinder {
  private BaseOrderRemindActivity target;

  private View remindTvView;

  private View sendBtnView;

  private View toolbarRightIbView;

  @UiThread
  public BaseOrderRemindActivity_ViewBinding(BaseOrderRemindActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BaseOrderRemindActivity_ViewBinding(final BaseOrderRemindActivity target, View source) {
    this.target = target;

    View view;
    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.orderAmountTv = Utils.findRequiredViewAsType(source, R.id.order_amount_tv, "field 'orderAmountTv'", TextView.class);
    target.orderNumberView = Utils.findRequiredViewAsType(source, R.id.order_number_tv, "field 'orderNumberView'", TextView.class);
    view = Utils.findRequiredView(source, R.id.remind_tv, "field 'remindTv' and method 'onClick'");
    target.remindTv = Utils.castView(view, R.id.remind_tv, "field 'remindTv'", TextView.class);
    remindTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_order, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    view = Utils.findRequiredView(source, R.id.send_btn, "field 'sendBtn' and method 'onClick'");
    target.sendBtn = Utils.castView(view, R.id.send_btn, "field 'sendBtn'", Button.class);
    sendBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "method 'onClick'");
    toolbarRightIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseOrderRemindActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
    target.scrollView = null;
    target.recyclerView = null;
    target.orderAmountTv = null;
    target.orderNumberView = null;
    target.remindTv = null;
    target.smartRefreshLayout = null;
    target.sendBtn = null;

    remindTvView.setOnClickListener(null);
    remindTvView = null;
    sendBtnView.setOnClickListener(null);
    sendBtnView = null;
    toolbarRightIbView.setOnClickListener(null);
    toolbarRightIbView = null;
  }
}
