/*
 * ButterKnife binding for SteamDisallowDialog. It stores dialogMsg as a plain field and binds
 * dialogCancelBtn with a debouncing click listener that calls onViewClicked. The button view is
 * kept so that unbind can remove its listener. unbind clears both fields and may run once; a
 * second call throws IllegalStateException.
 */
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

public class SteamDisallowDialog_ViewBinding implements Unbinder {
  private SteamDisallowDialog target;

  private View cancelBtnView;

  @UiThread
  public SteamDisallowDialog_ViewBinding(SteamDisallowDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SteamDisallowDialog_ViewBinding(final SteamDisallowDialog target, View source) {
    this.target = target;

    View view;
    // Field only, with no click handling; this throws if the view is missing or is not a TextView.
    target.dialogMsg = Utils.findRequiredViewAsType(source, R.id.dialog_msg, "field 'dialogMsg'", TextView.class);
    view = Utils.findRequiredView(source, R.id.dialog_cancel_btn, "field 'dialogCancelBtn' and method 'onViewClicked'");
    target.dialogCancelBtn = Utils.castView(view, R.id.dialog_cancel_btn, "field 'dialogCancelBtn'", Button.class);
    cancelBtnView = view;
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
    SteamDisallowDialog target = this.target;
    // The target is set to null first, which makes any later call fail this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogMsg = null;
    target.dialogCancelBtn = null;

    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
  }
}
