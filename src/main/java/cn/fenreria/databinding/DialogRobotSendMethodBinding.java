/*
 * Gives typed access to the two TextViews of the dialog_robot_send_method layout, contentTv and
 * tvTime, beneath a LinearLayout root. Both inflate overloads create the layout and pass its root
 * to bind. bind requires both ids to be present and otherwise throws an exception naming the one
 * that is missing.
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

public final class DialogRobotSendMethodBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvTime;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private DialogRobotSendMethodBinding(@NonNull LinearLayout rootView, @NonNull TextView contentTv,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobotSendMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotSendMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, only supplies layout params; attaching happens through addView, so bind
    // sees the same detached-or-attached root in both cases.
    View root = inflater.inflate(R.layout.dialog_robot_send_method, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotSendMethodBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // content_tv is checked before tv_time, so if both are missing the message names content_tv.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogRobotSendMethodBinding((LinearLayout) rootView, contentTv, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
