package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class KeyConfirmDialog_ViewBinding implements Unbinder {
  private KeyConfirmDialog target;

  private View dialogConfirmBtnView;

  private View dialogCancelBtnView;

  @UiThread
  public KeyConfirmDialog_ViewBinding(KeyConfirmDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public KeyConfirmDialog_ViewBinding(final KeyConfirmDialog target, View source) {
    this.target = target;

    View view;
    target.dialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'dialogMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_confirm_btn, "field 'dialogConfirmBtn' and method 'onViewClicked'");
    target.dialogConfirmBtn = Utils.castView(view, R.id.dialog_confirm_btn, "field 'dialogConfirmBtn'", Button.class);
    dialogConfirmBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.dialogTitle = Utils.findRequiredViewAsType(source, R.id.dialog_title, "field 'dialogTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'onViewClicked'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    dialogCancelBtnView = view;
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
    KeyConfirmDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMsg = null;
    target.dialogConfirmBtn = null;
    target.dialogTitle = null;
    target.dialogCancelBtn = null;

    dialogConfirmBtnView.setOnClickListener(null);
    dialogConfirmBtnView = null;
    dialogCancelBtnView.setOnClickListener(null);
    dialogCancelBtnView = null;
  }
}
