/*
 * Binds the dialog_robot_send_method_success layout's four required text views to typed public
 * fields. inflate creates the view tree and bind looks up content_tv, title_tv, tv_confirm and
 * tv_time in turn. The private constructor is reached only when all four are present, so a binding
 * never holds a null view. A missing view instead causes a NullPointerException naming it.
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

public final class DialogRobotSendMethodSuccessBinding implements ViewBinding {
  /**
   * Private root reference returned by getRoot. bind casts its argument to LinearLayout, so
   * another root type fails with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTime;

  private DialogRobotSendMethodSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentTv, @NonNull TextView titleTv, @NonNull TextView tvConfirm,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.contentTv = contentTv;
    this.titleTv = titleTv;
    this.tvConfirm = tvConfirm;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRobotSendMethodSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, leaving the root detached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRobotSendMethodSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, because with true the inflater would return parent instead of
    // the new root, which bind requires.
    View root = inflater.inflate(R.layout.dialog_robot_send_method_success, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true makes this call throw, so a parent must be given
      // when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRobotSendMethodSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here. When title_tv and tv_time are both missing, title_tv
    // is the one reported.
    missingId: {
      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new DialogRobotSendMethodSuccessBinding((LinearLayout) rootView, contentTv, titleTv,
          tvConfirm, tvTime);
    }
    // id still holds the failed lookup's value, which is converted to a resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
