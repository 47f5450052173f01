/*
 * Binds the fragment_login_phone layout to typed fields under a LinearLayout root. These are a
 * ClearableEditText and an EditText, two ImageViews, two LinearLayouts and four TextViews. Both
 * inflate overloads hand the new root to bind. bind looks up the ten ids in a fixed order and
 * either passes every view to the private constructor or throws on the first one it cannot find.
 * The resulting object only holds final references into that view tree and keeps no other state.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class FragmentLoginPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Must be a ClearableEditText in the layout. A view of another class under the id account fails
   * the assignment in bind.
   */
  @NonNull
  public final ClearableEditText account;

  @NonNull
  public final ImageView ivAccount;

  @NonNull
  public final ImageView ivPassword;

  @NonNull
  public final LinearLayout linearAccount;

  @NonNull
  public final LinearLayout linearPassword;

  @NonNull
  public final TextView loginReadTv;

  /**
   * Declared as EditText, so any EditText subclass under the id password is accepted.
   */
  @NonNull
  public final EditText password;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvPolicyAgreement;

  @NonNull
  public final TextView tvServiceAgreement;

  /**
   * Private: instances come only from bind, after all ten lookups have returned non-null views.
   */
  private FragmentLoginPhoneBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText account, @NonNull ImageView ivAccount,
      @NonNull ImageView ivPassword, @NonNull LinearLayout linearAccount,
      @NonNull LinearLayout linearPassword, @NonNull TextView loginReadTv,
      @NonNull EditText password, @NonNull TextView tvPassword,
      @NonNull TextView tvPolicyAgreement, @NonNull TextView tvServiceAgreement) {
    this.rootView = rootView;
    this.account = account;
    this.ivAccount = ivAccount;
    this.ivPassword = ivPassword;
    this.linearAccount = linearAccount;
    this.linearPassword = linearPassword;
    this.loginReadTv = loginReadTv;
    this.password = password;
    this.tvPassword = tvPassword;
    this.tvPolicyAgreement = tvPolicyAgreement;
    this.tvServiceAgreement = tvServiceAgreement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach false, giving a detached root the caller must add to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to the addView
    // call below so that it happens only when requested.
    View root = inflater.inflate(R.layout.fragment_login_phone, parent, false);
    // Calling addView needs a non-null parent. Passing true with a null parent fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoginPhoneBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the error.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. If only tv_service_agreement is
      // missing, all nine earlier lookups still run before bind throws.
      id = R.id.account;
      ClearableEditText account = ViewBindings.findChildViewById(rootView, id);
      if (account == null) {
        break missingId;
      }

      id = R.id.iv_account;
      ImageView ivAccount = ViewBindings.findChildViewById(rootView, id);
      if (ivAccount == null) {
        break missingId;
      }

      id = R.id.iv_password;
      ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
      if (ivPassword == null) {
        break missingId;
      }

      id = R.id.linear_account;
      LinearLayout linearAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearAccount == null) {
        break missingId;
      }

      id = R.id.linear_password;
      LinearLayout linearPassword = ViewBindings.findChildViewById(rootView, id);
      if (linearPassword == null) {
        break missingId;
      }

      id = R.id.login_read_tv;
      TextView loginReadTv = ViewBindings.findChildViewById(rootView, id);
      if (loginReadTv == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.tvPassword;
      TextView tvPassword = ViewBindings.findChildViewById(rootView, id);
      if (tvPassword == null) {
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

      // Requires the root of fragment_login_phone to be a LinearLayout. Any other root type fails
      // this cast.
      return new FragmentLoginPhoneBinding((LinearLayout) rootView, account, ivAccount,
          ivPassword, linearAccount, linearPassword, loginReadTv, password, tvPassword,
          tvPolicyAgreement, tvServiceAgreement);
    }
    // id holds the last id assigned, the one whose lookup returned null, so the message names
    // exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
