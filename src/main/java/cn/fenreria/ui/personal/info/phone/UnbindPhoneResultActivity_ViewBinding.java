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

public class UnbindPhoneResultActivity_ViewBinding implements Unbinder {
  private UnbindPhoneResultActivity target;

  private View rebindBtnView;

  private View indexBtnView;

  @UiThread
  public UnbindPhoneResultActivity_ViewBinding(UnbindPhoneResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UnbindPhoneResultActivity_ViewBinding(final UnbindPhoneResultActivity target,
      View source) {
    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.rebind_btn, "method 'onViewClicked'");
    rebindBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.index_btn, "method 'onViewClicked'");
    indexBtnView = view;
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
    UnbindPhoneResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitle = null;
    target.toolbarRightIb = null;

    rebindBtnView.setOnClickListener(null);
    rebindBtnView = null;
    indexBtnView.setOnClickListener(null);
    indexBtnView = null;
  }
}
