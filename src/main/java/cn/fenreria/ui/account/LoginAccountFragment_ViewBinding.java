/*
 * Looks up the login fragment's account, password and agreement views inside a given root view and
 * stores them in the fragment's fields. It also routes clicks on three text views to the
 * fragment's single onViewClicked handler. The constructor does every lookup at once, so the
 * fragment's fields are usable only after it runs. unbind then nulls those fields and detaches the
 * listeners, and may run only once per instance.
 */
package cn.fenreria.ui.account;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public class LoginAccountFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also marks that the bindings were already cleared.
   */
  private LoginAccountFragment target;

  /**
   * Kept apart from the fragment's own field so unbind can still remove the click listener after
   * that field is nulled.
   */
  private View loginReadTvView;

  private View serviceAgreementView;

  private View policyAgreementView;

  public LoginAccountFragment_ViewBinding(final LoginAccountFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws an exception naming the quoted field if the id is absent from
    // source, so a layout missing any of these views stops construction here.
    target.mLinearAccount = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'mLinearAccount'", LinearLayout.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccountView'", ClearableEditText.class);
    target.mLinearPassword = Utils.findRequiredViewAsType(source, R.id.linear_password, "field 'mLinearPassword'", LinearLayout.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    // Found first as a plain View and then cast, so one reference both fills the fragment field
    // and carries the listener. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.login_read_tv, "field 'loginReadTv' and method 'onViewClicked'");
    target.loginReadTv = Utils.castView(view, R.id.login_read_tv, "field 'loginReadTv'", TextView.class);
    loginReadTvView = view;
    // The debouncing listener ignores a click that arrives before the previous one has been
    // handled. All three views share onViewClicked, which must tell them apart by the passed view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onViewClicked'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    serviceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy_agreement, "field 'tvPolicyAgreement' and method 'onViewClicked'");
    target.tvPolicyAgreement = Utils.castView(view, R.id.tv_policy_agreement, "field 'tvPolicyAgreement'", TextView.class);
    policyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginAccountFragment target = this.target;
    // A second unbind fails here instead of dereferencing the already-null saved views below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLinearAccount = null;
    target.ivAccount = null;
    target.mAccountView = null;
    target.mLinearPassword = null;
    target.ivPassword = null;
    target.mPasswordView = null;
    target.tvPassword = null;
    target.loginReadTv = null;
    target.tvServiceAgreement = null;
    target.tvPolicyAgreement = null;

    // Listeners are detached through the saved views because each anonymous listener holds the
    // fragment; left attached, they would keep it reachable from the view tree.
    loginReadTvView.setOnClickListener(null);
    loginReadTvView = null;
    serviceAgreementView.setOnClickListener(null);
    serviceAgreementView = null;
    policyAgreementView.setOnClickListener(null);
    policyAgreementView = null;
  }
}
