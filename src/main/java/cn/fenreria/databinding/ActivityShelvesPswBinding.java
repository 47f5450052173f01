/*
 * Ties the shelves-password layout to typed fields. These are two password EditTexts, an email
 * TextView with a verification-code EditText, send and complete buttons, and an included toolbar.
 * inflate creates the tree and delegates to bind, which checks the seven views in turn. bind
 * returns a binding only when all seven are present; otherwise it throws for the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityShelvesPswBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button completeBtn;

  @NonNull
  public final EditText confirmShelvesPswEt;

  @NonNull
  public final TextView emailTv;

  @NonNull
  public final EditText emailVerifyEt;

  @NonNull
  public final Button sendVerifyBtn;

  @NonNull
  public final EditText shelvesPswEt;

  @NonNull
  public final ToolbarLayoutBinding toolbar;

  /**
   * Private, so instances come only from bind, after every view has been checked to be non-null.
   */
  private ActivityShelvesPswBinding(@NonNull LinearLayout rootView, @NonNull Button completeBtn,
      @NonNull EditText confirmShelvesPswEt, @NonNull TextView emailTv,
      @NonNull EditText emailVerifyEt, @NonNull Button sendVerifyBtn,
      @NonNull EditText shelvesPswEt, @NonNull ToolbarLayoutBinding toolbar) {
    this.rootView = rootView;
    this.completeBtn = completeBtn;
    this.confirmShelvesPswEt = confirmShelvesPswEt;
    this.emailTv = emailTv;
    this.emailVerifyEt = emailVerifyEt;
    this.sendVerifyBtn = sendVerifyBtn;
    this.shelvesPswEt = shelvesPswEt;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShelvesPswBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the XML root's layout_* attributes produce no LayoutParams until
    // the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShelvesPswBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the inflater from attaching the view itself; attaching happens on
    // the next lines, and a null parent with attachToParent true would throw there.
    View root = inflater.inflate(R.layout.activity_shelves_psw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShelvesPswBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in a fixed sequence: complete_btn, confirm_shelves_psw_et, email_tv,
    // email_verify_et, send_verify_btn, shelves_psw_et, toolbar. If several views are absent, the
    // one reported is the earliest in that sequence.
    missingId: {
      id = R.id.complete_btn;
      Button completeBtn = ViewBindings.findChildViewById(rootView, id);
      if (completeBtn == null) {
        break missingId;
      }

      id = R.id.confirm_shelves_psw_et;
      EditText confirmShelvesPswEt = ViewBindings.findChildViewById(rootView, id);
      if (confirmShelvesPswEt == null) {
        break missingId;
      }

      id = R.id.email_tv;
      TextView emailTv = ViewBindings.findChildViewById(rootView, id);
      if (emailTv == null) {
        break missingId;
      }

      id = R.id.email_verify_et;
      EditText emailVerifyEt = ViewBindings.findChildViewById(rootView, id);
      if (emailVerifyEt == null) {
        break missingId;
      }

      id = R.id.send_verify_btn;
      Button sendVerifyBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendVerifyBtn == null) {
        break missingId;
      }

      id = R.id.shelves_psw_et;
      EditText shelvesPswEt = ViewBindings.findChildViewById(rootView, id);
      if (shelvesPswEt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The included toolbar is bound through its own binding class rather than stored as a plain
      // View.
      ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException instead of
      // the missing-view error.
      return new ActivityShelvesPswBinding((LinearLayout) rootView, completeBtn,
          confirmShelvesPswEt, emailTv, emailVerifyEt, sendVerifyBtn, shelvesPswEt,
          binding_toolbar);
    }
    // Reached only through a break, so id is the id whose lookup just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
