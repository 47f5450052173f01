/*
 * Binds the dialog_robot_send_method_fail layout's four required text views to typed public
 * fields. The inflate overloads build the view tree and pass its root to bind. bind checks
 * content_tv, tv_cancle, tv_retry and tv_steam in that order and constructs the binding only when
 * all are found. Otherwise it throws a NullPointerException naming the first absent one.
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

public final class DialogRobotSendMethodFailBinding implements ViewBinding {
  /**
   * Layout root, exposed through getRoot and cast to LinearLayout in bind, so the layout must have
   * a LinearLayout or subclass at its top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final TextView tvRetry;

  @NonNull
  public final TextView tvSteam;

  private DialogRobotSendMethodFailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView tvCancle, @NonNull TextView tvRetry,
      @NonNull TextView tvSteam) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.tvCancle = tvCancle;
    this.tvRetry = tvRetry;
    this.tvSteam = tvSteam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobotSendMethodFailBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment: the caller gets a free-standing root without parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotSendMethodFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so root is the new view and not parent. parent, if given, is
    // still used to build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_robot_send_method_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotSendMethodFailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break leaves the block and skips the return, so only the throw below follows a failed
    // lookup.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      TextView tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_steam;
      TextView tvSteam = ViewBindings.findChildViewById(rootView, id);
      if (tvSteam == null) {
        break missingId;
      }

      return new DialogRobotSendMethodFailBinding((LinearLayout) rootView, contentTv, tvCancle,
          tvRetry, tvSteam);
    }
    // id keeps the value from the lookup that returned null; getResourceName makes it readable in
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
