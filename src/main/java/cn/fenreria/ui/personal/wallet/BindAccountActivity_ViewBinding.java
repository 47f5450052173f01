/*
 * Binds BindAccountActivity's toolbar views, three input fields and next button by id, and sends
 * clicks on the button to the no-argument onViewClicked. The button view is also kept here so
 * unbind can clear its listener after nulling the activity's fields. unbind throws if it is called
 * twice.
 */
package cn.fenreria.ui.personal.wallet;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class BindAccountActivity_ViewBinding implements Unbinder {
  private BindAccountActivity target;

  /**
   * Stored separately because the activity's bindAlipayNextBtn field is nulled before the listener
   * is removed.
   */
  private View nextButtonView;

  @UiThread
  public BindAccountActivity_ViewBinding(BindAccountActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toolbarRightIb = Utils.findRequiredViewAsType(source, R.id.toolbar_right_ib, "field 'toolbarRightIb'", ImageButton.class);
    target.toolbarRightTv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_tv, "field 'toolbarRightTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.alipayNameEt = Utils.findRequiredViewAsType(source, R.id.alipayNameEt, "field 'alipayNameEt'", EditText.class);
    target.alipayAccountEt = Utils.findRequiredViewAsType(source, R.id.alipayAccountEt, "field 'alipayAccountEt'", EditText.class);
    target.confirmAlipayAccountEt = Utils.findRequiredViewAsType(source, R.id.confirmAlipayAccountEt, "field 'confirmAlipayAccountEt'", EditText.class);
    // Found as a plain View first so the same reference can take the listener and then be cast for
    // the field.
    view = Utils.findRequiredView(source, R.id.bindAlipayNextBtn, "field 'bindAlipayNextBtn' and method 'onViewClicked'");
    target.bindAlipayNextBtn = Utils.castView(view, R.id.bindAlipayNextBtn, "field 'bindAlipayNextBtn'", Button.class);
    nextButtonView = view;
    // The debouncing listener ignores repeat taps in quick succession, which helps keep a double
    // tap from running the form checks twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BindAccountActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so a repeated unbind reaches the throw above.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarRightIb = null;
    target.toolbarRightTv = null;
    target.toolbar = null;
    target.alipayNameEt = null;
    target.alipayAccountEt = null;
    target.confirmAlipayAccountEt = null;
    target.bindAlipayNextBtn = null;

    // Listener removal comes last and uses the reference kept in nextButtonView.
    nextButtonView.setOnClickListener(null);
    nextButtonView = null;
  }
}
