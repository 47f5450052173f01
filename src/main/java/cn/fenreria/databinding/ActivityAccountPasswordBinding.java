/*
 * Gives typed access to the activity_account_password layout: five LinearLayout rows and three
 * text views inside a LinearLayout root. Calling either inflate overload creates the layout and
 * passes it to bind; calling bind directly wraps a tree built elsewhere. bind resolves the eight
 * ids in a set order and constructs the holder only when all are present. Otherwise it raises a
 * NullPointerException naming the first absent id. The fields are final, so the holder always
 * points at the views found at bind time.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityAccountPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout fingerprintLoginLl;

  @NonNull
  public final TextView fingerprintLoginStateTv;

  @NonNull
  public final LinearLayout loginPwdLl;

  @NonNull
  public final LinearLayout nonIgOfferLayout;

  @NonNull
  public final TextView nonIgOfferTextView;

  @NonNull
  public final LinearLayout payPwdLl;

  @NonNull
  public final TextView quickPayAmountView;

  @NonNull
  public final LinearLayout quickPayLayout;

  /**
   * All eight views arrive already resolved from bind; the constructor only stores them.
   */
  private ActivityAccountPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout fingerprintLoginLl, @NonNull TextView fingerprintLoginStateTv,
      @NonNull LinearLayout loginPwdLl, @NonNull LinearLayout nonIgOfferLayout,
      @NonNull TextView nonIgOfferTextView, @NonNull LinearLayout payPwdLl,
      @NonNull TextView quickPayAmountView, @NonNull LinearLayout quickPayLayout) {
    this.rootView = rootView;
    this.fingerprintLoginLl = fingerprintLoginLl;
    this.fingerprintLoginStateTv = fingerprintLoginStateTv;
    this.loginPwdLl = loginPwdLl;
    this.nonIgOfferLayout = nonIgOfferLayout;
    this.nonIgOfferTextView = nonIgOfferTextView;
    this.payPwdLl = payPwdLl;
    this.quickPayAmountView = quickPayAmountView;
    this.quickPayLayout = quickPayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the layout root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is always this layout's root. With
    // attachToParent true the parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_account_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountPasswordBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so that a missing view can be named in the exception.
    int id;
    // A break out of this block from any failed lookup skips construction and falls through to the
    // throw.
    missingId: {
      // Resource ids mix underscored names like fingerprint_login_ll with camel-case ones like
      // nonIgOfferLayout, while every field name is camel case; error messages use the resource
      // form.
      id = R.id.fingerprint_login_ll;
      LinearLayout fingerprintLoginLl = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginLl == null) {
        break missingId;
      }

      id = R.id.fingerprint_login_state_tv;
      TextView fingerprintLoginStateTv = ViewBindings.findChildViewById(rootView, id);
      if (fingerprintLoginStateTv == null) {
        break missingId;
      }

      id = R.id.login_pwd_ll;
      LinearLayout loginPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (loginPwdLl == null) {
        break missingId;
      }

      id = R.id.nonIgOfferLayout;
      LinearLayout nonIgOfferLayout = ViewBindings.findChildViewById(rootView, id);
      if (nonIgOfferLayout == null) {
        break missingId;
      }

      id = R.id.nonIgOfferTextView;
      TextView nonIgOfferTextView = ViewBindings.findChildViewById(rootView, id);
      if (nonIgOfferTextView == null) {
        break missingId;
      }

      id = R.id.pay_pwd_ll;
      LinearLayout payPwdLl = ViewBindings.findChildViewById(rootView, id);
      if (payPwdLl == null) {
        break missingId;
      }

      id = R.id.quickPayAmountView;
      TextView quickPayAmountView = ViewBindings.findChildViewById(rootView, id);
      if (quickPayAmountView == null) {
        break missingId;
      }

      id = R.id.quickPayLayout;
      LinearLayout quickPayLayout = ViewBindings.findChildViewById(rootView, id);
      if (quickPayLayout == null) {
        break missingId;
      }

      // Construction happens only once all eight lookups are non-null, and the root must be a
      // LinearLayout for the cast to succeed.
      return new ActivityAccountPasswordBinding((LinearLayout) rootView, fingerprintLoginLl,
          fingerprintLoginStateTv, loginPwdLl, nonIgOfferLayout, nonIgOfferTextView, payPwdLl,
          quickPayAmountView, quickPayLayout);
    }
    // getResourceName turns the stored id back into its name; for example, a missing pay_pwd_ll
    // gives a message ending in id/pay_pwd_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
