/*
 * Butter Knife binding for LoginPhoneFragment. The constructor looks up each annotated view in
 * source by id, casts it to the field's type, assigns it on the fragment, and wires the three
 * clickable texts to onViewClicked through debouncing listeners. unbind reverses this by nulling
 * the ten bound fields and detaching the listeners, and it may run only once.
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

/**
 * Holds the fragment and the clickable views so unbind can undo everything the constructor set up.
 */
public class LoginPhoneFragment_ViewBinding implements Unbinder {
  private LoginPhoneFragment target;

  /**
   * Kept only so unbind can remove this view's click listener.
   */
  private View loginReadTvView;

  private View tvServiceAgreementView;

  private View tvPolicyAgreementView;

  /**
   * findRequiredView and findRequiredViewAsType fail when an id is missing from the layout or has
   * the wrong type. The quoted description names the field, and the method where one is bound, for
   * that error message.
   */
  public LoginPhoneFragment_ViewBinding(final LoginPhoneFragment target, View source) {
    this.target = target;

    target.mLinearAccount = Utils.findRequiredViewAsType(source, R.id.linear_account, "field 'mLinearAccount'", LinearLayout.class);
    target.ivAccount = Utils.findRequiredViewAsType(source, R.id.iv_account, "field 'ivAccount'", ImageView.class);
    target.mAccountView = Utils.findRequiredViewAsType(source, R.id.account, "field 'mAccountView'", ClearableEditText.class);
    target.mLinearPassword = Utils.findRequiredViewAsType(source, R.id.linear_password, "field 'mLinearPassword'", LinearLayout.class);
    target.ivPassword = Utils.findRequiredViewAsType(source, R.id.iv_password, "field 'ivPassword'", ImageView.class);
    target.mPasswordView = Utils.findRequiredViewAsType(source, R.id.password, "field 'mPasswordView'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tvPassword, "field 'tvPassword'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.login_read_tv, "field 'loginReadTv' and method 'onViewClicked'");
    target.loginReadTv = Utils.castView(view, R.id.login_read_tv, "field 'loginReadTv'", TextView.class);
    loginReadTvView = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a fast double
    // tap toggles flag only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onViewClicked'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    tvServiceAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_policy_agreement, "field 'tvPolicyAgreement' and method 'onViewClicked'");
    target.tvPolicyAgreement = Utils.castView(view, R.id.tv_policy_agreement, "field 'tvPolicyAgreement'", TextView.class);
    tvPolicyAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * target is cleared first, so a second call hits the check above and throws
   * IllegalStateException instead of nulling fields again. After this, the fragment's views read
   * as null, which is why its callbacks test them.
   */
  @Override
  public void unbind() {
    LoginPhoneFragment target = this.target;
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

    loginReadTvView.setOnClickListener(null);
    loginReadTvView = null;
    tvServiceAgreementView.setOnClickListener(null);
    tvServiceAgreementView = null;
    tvPolicyAgreementView.setOnClickListener(null);
    tvPolicyAgreementView = null;
  }
}
