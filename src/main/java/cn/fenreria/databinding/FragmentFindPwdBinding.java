/*
 * Binds the find-password layout, rooted in a LinearLayout, and exposes six children as final
 * fields: an email TextView, three ClearableEditText inputs, a next Button and a get-SMS TextView.
 * Both inflate overloads funnel into bind, which resolves the six children in a fixed order. It
 * builds the binding only when all six are present. Because lookups stop at the first null, the
 * exception reports only one missing ID even when several views are absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class FragmentFindPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView etEmail;

  @NonNull
  public final ClearableEditText etSms;

  @NonNull
  public final ClearableEditText newpasswordConfirmEt;

  @NonNull
  public final ClearableEditText newpasswordEt;

  @NonNull
  public final Button nextTv;

  @NonNull
  public final TextView tvGetSms;

  /**
   * Reached only from bind once all six lookups have returned non-null views.
   */
  private FragmentFindPwdBinding(@NonNull LinearLayout rootView, @NonNull TextView etEmail,
      @NonNull ClearableEditText etSms, @NonNull ClearableEditText newpasswordConfirmEt,
      @NonNull ClearableEditText newpasswordEt, @NonNull Button nextTv,
      @NonNull TextView tvGetSms) {
    this.rootView = rootView;
    this.etEmail = etEmail;
    this.etSms = etSms;
    this.newpasswordConfirmEt = newpasswordConfirmEt;
    this.newpasswordEt = newpasswordEt;
    this.nextTv = nextTv;
    this.tvGetSms = tvGetSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_find_pwd, parent, false);
    // With a null parent, attachToParent must be false or addView throws a NullPointerException;
    // the one-argument inflate always passes false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindPwdBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.et_email;
      TextView etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_sms;
      ClearableEditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.newpassword_confirm_et;
      ClearableEditText newpasswordConfirmEt = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordConfirmEt == null) {
        break missingId;
      }

      id = R.id.newpassword_et;
      ClearableEditText newpasswordEt = ViewBindings.findChildViewById(rootView, id);
      if (newpasswordEt == null) {
        break missingId;
      }

      id = R.id.next_tv;
      Button nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      id = R.id.tv_get_sms;
      TextView tvGetSms = ViewBindings.findChildViewById(rootView, id);
      if (tvGetSms == null) {
        break missingId;
      }

      return new FragmentFindPwdBinding((LinearLayout) rootView, etEmail, etSms,
          newpasswordConfirmEt, newpasswordEt, nextTv, tvGetSms);
    }
    // Example: if next_tv is missing, four lookups pass and the fifth sets id to R.id.next_tv and
    // breaks. The message therefore names next_tv, and tv_get_sms is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
