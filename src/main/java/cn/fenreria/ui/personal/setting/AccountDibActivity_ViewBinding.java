/*
 * Connects AccountDibActivity's three view fields to views found by id and sends clicks on the
 * bind row to onViewClicked. unbind clears those fields and removes the click listener; it may run
 * only once.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AccountDibActivity_ViewBinding implements Unbinder {
  private AccountDibActivity target;

  private View bindDibLlView;

  public AccountDibActivity_ViewBinding(AccountDibActivity target) {
    // With no root view given, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public AccountDibActivity_ViewBinding(final AccountDibActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws with the description text when the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.bind_dib_ll, "field 'bindDibLl' and method 'onViewClicked'");
    target.bindDibLl = Utils.castView(view, R.id.bind_dib_ll, "field 'bindDibLl'", LinearLayout.class);
    bindDibLlView = view;
    // The debouncing listener ignores a second click that comes right after the first, so one tap
    // does not open the page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.dibCodeEt = Utils.findRequiredViewAsType(source, R.id.dib_code_et, "field 'dibCodeEt'", EditText.class);
    target.bindDibTv = Utils.findRequiredViewAsType(source, R.id.bind_dib_tv, "field 'bindDibTv'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountDibActivity target = this.target;
    // A second unbind call throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bindDibLl = null;
    target.dibCodeEt = null;
    target.bindDibTv = null;

    // Removing the listener drops the view's reference to the activity through the anonymous click
    // class.
    bindDibLlView.setOnClickListener(null);
    bindDibLlView = null;
  }
}
