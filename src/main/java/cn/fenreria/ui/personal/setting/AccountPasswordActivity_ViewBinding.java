/*
 * Connects AccountPasswordActivity's three clickable rows to target.onViewClicked through
 * debounced listeners and removes them again in unbind. No view fields of the target are assigned,
 * and unbind works only once.
 */
package cn.fenreria.ui.personal.setting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class AccountPasswordActivity_ViewBinding implements Unbinder {
  private AccountPasswordActivity target;

  private View loginPwdView;

  private View payPwdView;

  private View freePwdView;

  public AccountPasswordActivity_ViewBinding(AccountPasswordActivity target) {
    // The decor view of the activity's window is the root searched for each id.
    this(target, target.getWindow().getDecorView());
  }

  public AccountPasswordActivity_ViewBinding(final AccountPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout. The string only labels that
    // error.
    view = Utils.findRequiredView(source, R.id.login_pwd_ll, "method 'onViewClicked'");
    loginPwdView = view;
    // Each debounced listener passes the tapped view to the same onViewClicked, which must branch
    // on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.pay_pwd_ll, "method 'onViewClicked'");
    payPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.free_pwd_ll, "method 'onViewClicked'");
    freePwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    AccountPasswordActivity target = this.target;
    // Calling unbind again throws because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Listeners are detached before the references are dropped, so the views no longer hold the
    // activity.
    loginPwdView.setOnClickListener(null);
    loginPwdView = null;
    payPwdView.setOnClickListener(null);
    payPwdView = null;
    freePwdView.setOnClickListener(null);
    freePwdView = null;
  }
}
