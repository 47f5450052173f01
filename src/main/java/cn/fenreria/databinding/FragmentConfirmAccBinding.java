/*
 * Binds the fragment_confirm_acc layout: a LinearLayout root with three ClearableEditText fields,
 * two ImageViews and a Button. inflate creates the tree and passes the root to bind, which finds
 * the six children by id in declaration order. bind builds the holder only if all six are present,
 * and otherwise throws with the first missing id's name. Callers then read the inputs and attach
 * listeners through the public final fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ClearableEditText;

public final class FragmentConfirmAccBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three ClearableEditText fields are looked up with that exact type. A plain EditText under
   * one of these ids throws ClassCastException in bind.
   */
  @NonNull
  public final ClearableEditText emailEt;

  @NonNull
  public final ClearableEditText etAccount;

  @NonNull
  public final ClearableEditText etSms;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final ImageView ivSms;

  @NonNull
  public final Button nextTv;

  /**
   * Private constructor, reachable only through bind, which guarantees that every argument is
   * non-null. Three parameters share the ClearableEditText type and two share ImageView, so their
   * order must match the call in bind.
   */
  private FragmentConfirmAccBinding(@NonNull LinearLayout rootView,
      @NonNull ClearableEditText emailEt, @NonNull ClearableEditText etAccount,
      @NonNull ClearableEditText etSms, @NonNull ImageView ivRefresh, @NonNull ImageView ivSms,
      @NonNull Button nextTv) {
    this.rootView = rootView;
    this.emailEt = emailEt;
    this.etAccount = etAccount;
    this.etSms = etSms;
    this.ivRefresh = ivRefresh;
    this.ivSms = ivSms;
    this.nextTv = nextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmAccBinding inflate(@NonNull LayoutInflater inflater) {
    // No container is given, so the root stays detached and its XML layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmAccBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step below, taken only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_confirm_acc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmAccBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it at the first absent view. If email_et and
    // et_account exist but et_sms is missing, the exception names et_sms and the image and button
    // lookups are skipped.
    missingId: {
      id = R.id.email_et;
      ClearableEditText emailEt = ViewBindings.findChildViewById(rootView, id);
      if (emailEt == null) {
        break missingId;
      }

      id = R.id.et_account;
      ClearableEditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.et_sms;
      ClearableEditText etSms = ViewBindings.findChildViewById(rootView, id);
      if (etSms == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.iv_sms;
      ImageView ivSms = ViewBindings.findChildViewById(rootView, id);
      if (ivSms == null) {
        break missingId;
      }

      id = R.id.next_tv;
      Button nextTv = ViewBindings.findChildViewById(rootView, id);
      if (nextTv == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout. Another root type throws ClassCastException even
      // when all six children were found.
      return new FragmentConfirmAccBinding((LinearLayout) rootView, emailEt, etAccount, etSms,
          ivRefresh, ivSms, nextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
