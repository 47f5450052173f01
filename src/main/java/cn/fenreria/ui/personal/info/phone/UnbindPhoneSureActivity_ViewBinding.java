package cn.fenreria.ui.personal.info.phone;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class UnbindPhoneSureActivity_ViewBinding implements Unbinder {
  private UnbindPhoneSureActivity target;

  private View cancleBtnView;

  private View completeBtnView;

  @UiThread
  public UnbindPhoneSureActivity_ViewBinding(UnbindPhoneSureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindPhoneSureActivity_ViewBinding(final UnbindPhoneSureActivity target, View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.tipTv = Utils.findRequiredViewAsType(source, R.id.tip_tv, "field 'tipTv'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cancle_btn, "method 'onViewClicked'");
    cancleBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
    completeBtnView = view;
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
    UnbindPhoneSureActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.tipTv = null;

    cancleBtnView.setOnClickListener(null);
    cancleBtnView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
  }
}
