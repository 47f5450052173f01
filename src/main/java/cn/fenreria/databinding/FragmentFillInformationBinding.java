/*
 * Wraps the inflated fill-information layout, whose root is a FrameLayout, and exposes fourteen of
 * its child views as public final fields so a fragment can use them without repeated findViewById
 * calls. Callers either use one of the two inflate overloads, which both end in bind, or call bind
 * on a root they inflated themselves. bind looks up each child by resource ID in a fixed order and
 * builds the binding only after every lookup succeeds. The first missing view stops the process
 * with a NullPointerException that names its ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class FragmentFillInformationBinding implements ViewBinding {
  /**
   * Kept private and reachable only through getRoot, which returns it typed as FrameLayout rather
   * than plain View.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field is assigned once in the private constructor and is non-null once bind
   * returns, so callers need no null checks.
   */
  @NonNull
  public final TextView areaCodeTv;

  @NonNull
  public final ClearableEditText etAccount;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPasswordConfirm;

  @NonNull
  public final ClearableEditText etSms;

  @NonNull
  public final ImageView ivClearInfo;

  @NonNull
  public final TextView ivPassword;

  @NonNull
  public final TextView ivPasswordConfirm;

  @NonNull
  public final Button loginInButton;

  @NonNull
  public final TextView loginReadTv;

  @NonNull
  public final Button registerInButton;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final TextView tvPolicyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Only bind calls this, after all fourteen lookups have succeeded; it stores the references
   * without copying or checking them.
   */
  private FragmentFillInformationBinding(@NonNull FrameLayout rootView,
      @NonNull TextView areaCodeTv, @NonNull ClearableEditText etAccount,
      @NonNull EditText etPassword, @NonNull EditText etPasswordConfirm,
      @NonNull ClearableEditText etSms, @NonNull ImageView ivClearInfo,
      @NonNull TextView ivPassword, @NonNull TextView ivPasswordConfirm,
      @NonNull Button loginInButton, @NonNull TextView loginReadTv,
      @NonNull Button registerInButton, @NonNull Button sendVerifyBtn,
      @NonNull TextView tvPolicyAgreement, @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.areaCodeTv = areaCodeTv;
    this.etAccount = etAccount;
    this.etPassword = etPassword;
    this.etPasswordConfirm = etPasswordConfirm;
    this.etSms = etSms;
    this.ivClearInfo = ivClearInfo;
    this.ivPassword = ivPassword;
    this.ivPasswordConfirm = ivPasswordConfirm;
    this.loginInButton = loginInButton;
    this.loginReadTv = loginReadTv;
    this.registerInButton = registerInButton;
    this.sendVerifyBtn = sendVerifyBtn;
    this.tvPolicyAgreement = tvPolicyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFillInformationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root comes back detached and without layout params
    // from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFillInformationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because true would make inflate return the
    // parent instead of the layout root that bind needs. The parent, when given, still supplies
    // the root's layout params.
    View root = inflater.inflate(R.layout.fragment_fill_information, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFillInformationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed.
    int id;
    // Any null lookup breaks out of this block past the return to the error code below. Finishing
    // the block normally always means returning a complete binding.
    missingId: {
      id = R.id.areaCodeTv;
      // findChildViewById searches the root's descendants, not the root itself; null means no such
      // view exists in this hierarchy.
      TextView areaCodeTv = ViewBindings.findChildViewById(rootView, id);
      if (areaCodeTv == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearableEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirm;
      EditText etPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (etPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.et_sms;
      ClearableEditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_clear_info;
      ImageView ivClearInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivClearInfo == null) {
        break missingId;
      }

      id = R.id.ivPassword;
      TextView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.ivPasswordConfirm;
      TextView ivPasswordConfirm = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordConfirm == null) {
        break missingId;
      }

      id = R.id.login_in_button;
      Button loginInButton = ViewBindings.findChildViewById(rootView, id);
      if (loginInButton == null) {
        break missingId;
      }

      id = R.id.login_read_tv;
      TextView loginReadTv = ViewBindings.findChildViewById(rootView, id);
      if (loginReadTv == null) {
        break missingId;
      }

      id = R.id.register_in_button;
      Button registerInButton = ViewBindings.findChildViewById(rootView, id);
      if (registerInButton == null) {
        break missingId;
      }

      id = R.id.send_verify_btn;
      Button sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.tv_policy_agreement;
      TextView tvPolicyAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyAgreement == null) {
        break missingId;
      }

      id = R.id.tv_service_agreement;
      TextView tvServiceAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceAgreement == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws
      // ClassCastException here instead of reaching the missing-ID path.
      return new FragmentFillInformationBinding((FrameLayout) rootView, areaCodeTv, etAccount,
          etPassword, etPasswordConfirm, etSms, ivClearInfo, ivPassword, ivPasswordConfirm,
          loginInButton, loginReadTv, registerInButton, sendVerifyBtn, tvPolicyAgreement,
          tvServiceAgreement);
    }
    // Example: if et_sms is absent, the first four lookups pass and the fifth breaks with id set
    // to R.id.et_sms. The message then ends with that ID's full resource name, and the later nine
    // views are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing means callers get either a fully populated binding or an exception, never a partly
    // filled one.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
