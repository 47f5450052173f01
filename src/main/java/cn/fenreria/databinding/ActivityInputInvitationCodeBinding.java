/*
 * Inflates or binds R.layout.activity_input_invitation_code, exposing its root LinearLayout and
 * four children. Those are two TextViews, a plain View and a VerificationCodeInputView from the
 * wynsbin vciv library. Both inflate paths go through bind. bind checks the four ids in order and
 * builds the binding only when all are found; otherwise it throws, naming the first one missing.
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

import com.wynsbin.vciv.VerificationCodeInputView;

/**
 * Fields are set once by the private constructor and are non-null, because bind refuses to build a
 * binding with any view missing.
 */
public final class ActivityInputInvitationCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView errView;

  @NonNull
  public final TextView okView;

  /**
   * Typed as plain View, so any view class with this id passes the lookup.
   */
  @NonNull
  public final View statusBarView;

  @NonNull
  public final VerificationCodeInputView verificationCode;

  private ActivityInputInvitationCodeBinding(@NonNull LinearLayout rootView,
      @NonNull TextView errView, @NonNull TextView okView, @NonNull View statusBarView,
      @NonNull VerificationCodeInputView verificationCode) {
    this.rootView = rootView;
    this.errView = errView;
    this.okView = okView;
    this.statusBarView = statusBarView;
    this.verificationCode = verificationCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the inflater returns the inflated root; a non-null parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.activity_input_invitation_code, parent, false);
    // parent must not be null when this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInputInvitationCodeBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.errView;
      TextView errView = ViewBindings.findChildViewById(rootView, id);
      if (errView == null) {
        break missingId;
      }

      id = R.id.okView;
      TextView okView = ViewBindings.findChildViewById(rootView, id);
      if (okView == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.verificationCode;
      // The generic lookup casts to VerificationCodeInputView here, so a view of another class
      // with this id throws ClassCastException.
      VerificationCodeInputView verificationCode = ViewBindings.findChildViewById(rootView, id);
      if (verificationCode == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new ActivityInputInvitationCodeBinding((LinearLayout) rootView, errView, okView,
          statusBarView, verificationCode);
    }
    // Only the first missing id is named. For example, if okView is absent, id is R.id.okView and
    // statusBarView is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
