/*
 * Connects an AppealDialog's annotated fields to views in its decor view, sends both button clicks
 * to onViewClicked, and undoes all of this in unbind. Each lookup throws if a view is missing or
 * has the wrong type, and the message names the field. It keeps the dialog and the two button
 * views so that unbind can clear the fields and remove the listeners.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AppealDialog_ViewBinding implements Unbinder {
  private AppealDialog target;

  private View confirmBtnView;

  private View cancelBtnView;

  @UiThread
  public AppealDialog_ViewBinding(AppealDialog target) {
    // The decor view holds the dialog's views only after setContentView, so this constructor must
    // run after the content is set, as AppealDialog.onCreate does.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AppealDialog_ViewBinding(final AppealDialog target, View source) {
    this.target = target;

    View view;
    target.title = Utils.findRequiredViewAsType(source, R.id.appeal_title, "field 'title'", TextView.class);
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.appeal_phone_et, "field 'phoneEt'", EditText.class);
    target.qqEt = Utils.findRequiredViewAsType(source, R.id.appeal_qq_et, "field 'qqEt'", EditText.class);
    // One lookup serves both the field and the click handler, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.appeal_confirm_btn, "field 'confirmBtn' and method 'onViewClicked'");
    target.confirmBtn = Utils.castView(view, R.id.appeal_confirm_btn, "field 'confirmBtn'", Button.class);
    confirmBtnView = view;
    // The debouncing listener drops clicks that come in quick succession, so a double tap does not
    // confirm twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.appeal_cancel_btn, "field 'cancelBtn' and method 'onViewClicked'");
    target.cancelBtn = Utils.castView(view, R.id.appeal_cancel_btn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AppealDialog target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.phoneEt = null;
    target.qqEt = null;
    target.confirmBtn = null;
    target.cancelBtn = null;

    // Removing the listeners drops the references the anonymous listeners hold to the dialog.
    confirmBtnView.setOnClickListener(null);
    confirmBtnView = null;
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
