/*
 * Connects FillInformationFragment's annotated fields and its click handler to views found under a
 * layout root, and undoes that wiring on unbind. The constructor looks up each required view and
 * assigns it to the matching fragment field. For every clickable view it keeps a private reference
 * and installs a DebouncingOnClickListener that forwards the click to onViewClicked. unbind clears
 * the fragment fields and removes those listeners, so the views stop referring to the fragment.
 */
package cn.fenreria.ui.account;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public class FillInformationFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private FillInformationFragment target;

  /**
   * Clickable views are held only so that unbind can remove their listeners later.
   */
  private View view7f080f97;

  private View view7f080624;

  private View view7f080625;

  private View view7f0800d7;

  private View view7f080c08;

  private View view7f080808;

  private View view7f080fd7;

  /**
   * source is the inflated layout root. Each required lookup fails at once when its id is missing
   * or has the wrong type, so a layout mismatch shows up at bind time rather than at first use.
   */
  public FillInformationFragment_ViewBinding(final FillInformationFragment target, View source) {
    this.target = target;

    View view;
    target.accountEdit = Utils.findRequiredViewAsType(source, R.id.et_account, "field 'accountEdit'", ClearableEditText.class);
    target.passwordEdit = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'passwordEdit'", EditText.class);
    target.passwordConfirmEdit = Utils.findRequiredViewAsType(source, R.id.et_password_confirm, "field 'passwordConfirmEdit'", EditText.class);
    target.smsEdit = Utils.findRequiredViewAsType(source, R.id.et_sms, "field 'smsEdit'", ClearableEditText.class);
    target.registerTv = Utils.findRequiredViewAsType(source, R.id.register_in_button, "field 'registerTv'", TextView.class);
    // The description names both the field and the handler method, so a lookup failure points to
    // the annotation that needs the view.
    view = Utils.findRequiredView(source, R.id.login_read_tv, "field 'loginReadTv' and method 'onViewClicked'");
    target.loginReadTv = Utils.castView(view, R.id.login_read_tv, "field 'loginReadTv'", TextView.class);
    view7f080808 = view;
    // The debouncing listener drops clicks that arrive too close together before forwarding the
    // view to the fragment's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_service_agreement, "field 'tvServiceAgreement' and method 'onViewClicked'");
    target.tvServiceAgreement = Utils.castView(view, R.id.tv_service_agreement, "field 'tvServiceAgreement'", TextView.class);
    view7f080fd7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "field 'sendVerifyBtn' and method 'onViewClicked'");
    target.sendVerifyBtn = Utils.castView(view, R.id.send_verify_btn, "field 'sendVerifyBtn'", Button.class);
    view7f080c08 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPassword, "field 'ivPassword' and method 'onViewClicked'");
    target.ivPassword = Utils.castView(view, R.id.ivPassword, "field 'ivPassword'", TextView.class);
    view7f080624 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivPasswordConfirm, "field 'ivPasswordConfirm' and method 'onViewClicked'");
    target.ivPasswordConfirm = Utils.castView(view, R.id.ivPasswordConfirm, "field 'ivPasswordConfirm'", TextView.class);
    view7f080625 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.areaCodeTv, "field 'areaCodeTv' and method 'onViewClicked'");
    target.areaCodeTv = Utils.castView(view, R.id.areaCodeTv, "field 'areaCodeTv'", TextView.class);
    view7f0800d7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The policy link is bound only for clicks; it has no matching fragment field.
    view = Utils.findRequiredView(source, R.id.tv_policy_agreement, "method 'onViewClicked'");
    view7f080f97 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    FillInformationFragment target = this.target;
    // Calling unbind a second time throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the fragment drop its view references when the bindings are undone.
    target.accountEdit = null;
    target.passwordEdit = null;
    target.passwordConfirmEdit = null;
    target.smsEdit = null;
    target.registerTv = null;
    target.loginReadTv = null;
    target.tvServiceAgreement = null;
    target.sendVerifyBtn = null;
    target.ivPassword = null;
    target.ivPasswordConfirm = null;
    target.areaCodeTv = null;

    // Removing each listener breaks the link from the view back to the fragment, then the held
    // reference is dropped.
    view7f080808.setOnClickListener(null);
    view7f080808 = null;
    view7f080fd7.setOnClickListener(null);
    view7f080fd7 = null;
    view7f080c08.setOnClickListener(null);
    view7f080c08 = null;
    view7f080624.setOnClickListener(null);
    view7f080624 = null;
    view7f080625.setOnClickListener(null);
    view7f080625 = null;
    view7f0800d7.setOnClickListener(null);
    view7f0800d7 = null;
    view7f080f97.setOnClickListener(null);
    view7f080f97 = null;
  }
}
