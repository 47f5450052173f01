/*
 * Binds a dialog layout made of a CheckBox and a FixedWebView under a LinearLayout root. Both
 * inflate overloads funnel into bind, which requires both children. bind returns a binding only
 * when both exist and otherwise throws with the resource name of the missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.FixedWebView;

/**
 * Only two child views are required here; getRoot returns the same LinearLayout that bind
 * received.
 */
public final class DialogAgreementLayougBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox dialogCheckAgreement;

  @NonNull
  public final FixedWebView dialogWebView;

  private DialogAgreementLayougBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox dialogCheckAgreement, @NonNull FixedWebView dialogWebView) {
    this.rootView = rootView;
    this.dialogCheckAgreement = dialogCheckAgreement;
    this.dialogWebView = dialogWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementLayougBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementLayougBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement_layoug, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementLayougBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The CheckBox is looked up before the web view, so if both are missing the message names
      // dialog_check_agreement.
      id = R.id.dialog_check_agreement;
      CheckBox dialogCheckAgreement = ViewBindings.findChildViewById(rootView, id);
      if (dialogCheckAgreement == null) {
        break missingId;
      }

      id = R.id.dialog_web_view;
      // findChildViewById is generic, so its result is cast to FixedWebView at this assignment; a
      // view of another class with this id throws ClassCastException instead of reaching the null
      // check.
      FixedWebView dialogWebView = ViewBindings.findChildViewById(rootView, id);
      if (dialogWebView == null) {
        break missingId;
      }

      return new DialogAgreementLayougBinding((LinearLayout) rootView, dialogCheckAgreement,
          dialogWebView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
