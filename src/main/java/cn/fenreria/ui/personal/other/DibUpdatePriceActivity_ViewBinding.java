package cn.fenreria.ui.personal.other;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class DibUpdatePriceActivity_ViewBinding implements Unbinder {
  private DibUpdatePriceActivity target;

  private View toolbarRightIbView;

  private View confirmButtonView;

  @UiThread
  public DibUpdatePriceActivity_ViewBinding(DibUpdatePriceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DibUpdatePriceActivity_ViewBinding(final DibUpdatePriceActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toolbar_right_ib, "field 'toolbarRightIb' and method 'onViewClicked'");
    target.toolbarRightIb = Utils.castView(view, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    toolbarRightIbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    view = Utils.findRequiredView(source, R.id.confirm_button, "field 'confirmButton' and method 'onViewClicked'");
    target.confirmButton = Utils.castView(view, R.id.confirm_button, "field 'confirmButton'", Button.class);
    confirmButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tipsTv = Utils.findRequiredViewAsType(source, R.id.tips_tv, "field 'tipsTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DibUpdatePriceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.tvMoney = null;
    target.confirmButton = null;
    target.recyclerView = null;
    target.tipsTv = null;

    toolbarRightIbView.setOnClickListener(null);
    toolbarRightIbView = null;
    confirmButtonView.setOnClickListener(null);
    confirmButtonView = null;
  }
}
