package cn.fenreria.ui.order.dialog;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class CdkCodeDialog_ViewBinding implements Unbinder {
  private CdkCodeDialog target;

  private View tvLeftView;

  private View tvRightView;

  @UiThread
  public CdkCodeDialog_ViewBinding(CdkCodeDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CdkCodeDialog_ViewBinding(final CdkCodeDialog target, View source) {
    this.target = target;

    View view;
    target.contentTv = Utils.findRequiredViewAsType(source, R.id.content_tv, "field 'contentTv'", WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_left, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.tv_left, "field 'leftButton'", TextView.class);
    tvLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.tv_right, "field 'rightButton'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CdkCodeDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentTv = null;
    target.leftButton = null;
    target.rightButton = null;

    tvLeftView.setOnClickListener(null);
    tvLeftView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
  }
}
