/*
 * Binds the phone fragment's two input fields and routes clicks on the solve link, the complete
 * button and the send button to onViewClicked. Each listener is a DebouncingOnClickListener, which
 * drops rapid repeat clicks. The click views are kept so that unbind can detach their listeners.
 */
package cn.fenreria.ui.account.forget.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;

public class ForgetPwdByPhoneFragment_ViewBinding extends BaseForgetPwdFragment_ViewBinding {
  private ForgetPwdByPhoneFragment target;

  private View solveTvView;

  private View completeBtnView;

  private View sendVerifyBtnView;

  public ForgetPwdByPhoneFragment_ViewBinding(final ForgetPwdByPhoneFragment target,
      View source) {
    // The base binding runs first, so sendVerifyBtn is set before this class attaches its click
    // listener to the same view.
    super(target, source);

    this.target = target;

    View view;
    target.phoneEt = Utils.findRequiredViewAsType(source, R.id.phone_et, "field 'phoneEt'", EditText.class);
    target.verifyCode = Utils.findRequiredViewAsType(source, R.id.verify_code_et, "field 'verifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.solve_tv, "method 'onViewClicked'");
    solveTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.complete_btn, "method 'onViewClicked'");
    completeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.send_verify_btn, "method 'onViewClicked'");
    sendVerifyBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  /**
   * Clears this class's fields and listeners, then calls the base unbind to clear sendVerifyBtn. A
   * second call throws IllegalStateException before anything is touched.
   */
  @Override
  public void unbind() {
    ForgetPwdByPhoneFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.phoneEt = null;
    target.verifyCode = null;

    solveTvView.setOnClickListener(null);
    solveTvView = null;
    completeBtnView.setOnClickListener(null);
    completeBtnView = null;
    sendVerifyBtnView.setOnClickListener(null);
    sendVerifyBtnView = null;

    super.unbind();
  }
}
