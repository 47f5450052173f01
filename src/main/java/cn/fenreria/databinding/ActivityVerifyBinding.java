/*
 * Binds layout activity_verify, rooted at a LinearLayout, to ten child views, including a
 * ClearableEditText from the project's view package and an ImageButton. Both inflate overloads end
 * in bind, and the one-argument form passes no parent. bind resolves the IDs one at a time in
 * field order and leaves the labeled block at the first one not found, then throws with that ID's
 * resource name. Only when all ten are found does it call the private constructor, so no field of
 * a returned object is null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class ActivityVerifyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView autoTvVerifyPhone;

  @NonNull
  public final Button btnGetVerify;

  /**
   * Declared with a type from cn.fenreria.view. The binding only finds and stores it, so its
   * behaviour comes from that class.
   */
  @NonNull
  public final ClearableEditText etVerifyCode;

  @NonNull
  public final Button signInButton;

  @NonNull
  public final TextView tvServiceAgreement;

  @NonNull
  public final TextView tvVerifyForgetPassword;

  @NonNull
  public final TextView tvVerifyRegister;

  /**
   * Declared as ImageButton, unlike the Button fields. The layout element must match, or bind
   * throws ClassCastException at this lookup.
   */
  @NonNull
  public final ImageButton verifyCheckReadImg;

  @NonNull
  public final TextView verifyPhoneTv;

  @NonNull
  public final TextView verifyReadTv;

  /**
   * Only bind calls this. Six TextView and two Button parameters sit among the arguments, so a
   * reordering would still compile while silently swapping views; the call in bind must change
   * alongside.
   */
  private ActivityVerifyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView autoTvVerifyPhone, @NonNull Button btnGetVerify,
      @NonNull ClearableEditText etVerifyCode, @NonNull Button signInButton,
      @NonNull TextView tvServiceAgreement, @NonNull TextView tvVerifyForgetPassword,
      @NonNull TextView tvVerifyRegister, @NonNull ImageButton verifyCheckReadImg,
      @NonNull TextView verifyPhoneTv, @NonNull TextView verifyReadTv) {
    this.rootView = rootView;
    this.autoTvVerifyPhone = autoTvVerifyPhone;
    this.btnGetVerify = btnGetVerify;
    this.etVerifyCode = etVerifyCode;
    this.signInButton = signInButton;
    this.tvServiceAgreement = tvServiceAgreement;
    this.tvVerifyForgetPassword = tvVerifyForgetPassword;
    this.tvVerifyRegister = tvVerifyRegister;
    this.verifyCheckReadImg = verifyCheckReadImg;
    this.verifyPhoneTv = verifyPhoneTv;
    this.verifyReadTv = verifyReadTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater builds no layout params for the root, so its layout_
    // attributes take effect only once some container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the return value at this layout's root. The optional attach is done by
    // hand below.
    View root = inflater.inflate(R.layout.activity_verify, parent, false);
    // Needs a non-null parent when true, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so after a break it names the ID that failed. For
    // example, a layout without tv_service_agreement gets through four lookups and stops at the
    // fifth with id set to R.id.tv_service_agreement.
    missingId: {
      id = R.id.autoTv_verify_phone;
      TextView autoTvVerifyPhone = ViewBindings.findChildViewById(rootView, id);
      if (autoTvVerifyPhone == null) {
        break missingId;
      }

      id = R.id.btn_get_verify;
      Button btnGetVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerify == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      ClearableEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.sign_in_button;
      Button signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      id = R.id.tv_verify_forget_password;
      TextView tvVerifyForgetPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyForgetPassword == null) {
        break missingId;
      }

      id = R.id.tv_verify_register;
      TextView tvVerifyRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyRegister == null) {
        break missingId;
      }

      id = R.id.verify_check_read_img;
      ImageButton verifyCheckReadImg = ViewBindings.findChildViewById(rootView, id);
      if (verifyCheckReadImg == null) {
        break missingId;
      }

      id = R.id.verify_phone_tv;
      TextView verifyPhoneTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneTv == null) {
        break missingId;
      }

      id = R.id.verify_read_tv;
      TextView verifyReadTv = ViewBindings.findChildViewById(rootView, id);
      if (verifyReadTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout. A view whose root is another type throws
      // ClassCastException here, even if every ID matched.
      return new ActivityVerifyBinding((LinearLayout) rootView, autoTvVerifyPhone, btnGetVerify,
          etVerifyCode, signInButton, tvServiceAgreement, tvVerifyForgetPassword, tvVerifyRegister,
          verifyCheckReadImg, verifyPhoneTv, verifyReadTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
