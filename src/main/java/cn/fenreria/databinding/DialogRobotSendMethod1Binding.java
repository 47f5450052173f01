/*
 * Binds the dialog_robot_send_method1 layout's two required text views, content_tv and tv_time, to
 * typed fields. inflate produces the view tree and bind resolves both children, building the
 * binding only when neither is null. A missing one stops binding with a NullPointerException that
 * names it.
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

public final class DialogRobotSendMethod1Binding implements ViewBinding {
  /**
   * The layout root, returned by getRoot; bind casts it to LinearLayout, so another root type
   * fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView tvTime;

  private DialogRobotSendMethod1Binding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView tvTime) {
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
  public static DialogRobotSendMethod1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotSendMethod1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so root is the new view, then attaches it to parent by hand
    // if asked. parent must be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_robot_send_method1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotSendMethod1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null and jump past the return to the error path. content_tv is
    // therefore reported before tv_time when both are absent.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogRobotSendMethod1Binding((LinearLayout) rootView, contentTv, tvTime);
    }
    // id still holds the failing lookup's value, which is turned into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
