package cn.fenreria.ui.order.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkTakeGoodsDialog_ViewBinding implements Unbinder {
  private CdkTakeGoodsDialog target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public CdkTakeGoodsDialog_ViewBinding(CdkTakeGoodsDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CdkTakeGoodsDialog_ViewBinding(final CdkTakeGoodsDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'leftTv' and method 'onViewClicked'");
    target.leftTv = Utils.castView(view, R.id.tv_left, "field 'leftTv'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'rightTv' and method 'onViewClicked'");
    target.rightTv = Utils.castView(view, R.id.tv_right, "field 'rightTv'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkTakeGoodsDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftTv = null;
    target.rightTv = null;
    target.contentTv = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
