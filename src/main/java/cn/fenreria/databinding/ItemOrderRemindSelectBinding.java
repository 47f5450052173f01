/*
 * Binds item_order_remind_select: a LinearLayout root with a single required text view. bind
 * checks for remind_msg_tv and either wraps it with the root or throws a NullPointerException
 * naming that id.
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

public final class ItemOrderRemindSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single child this binding exposes; getRoot gives the enclosing row.
   */
  @NonNull
  public final TextView remindMsgTv;

  private ItemOrderRemindSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remindMsgTv) {
    this.rootView = rootView;
    this.remindMsgTv = remindMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderRemindSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderRemindSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, reaches bind; a true flag with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.item_order_remind_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderRemindSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      // With one lookup, the break can only ever report remind_msg_tv.
      id = R.id.remind_msg_tv;
      TextView remindMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (remindMsgTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemOrderRemindSelectBinding((LinearLayout) rootView, remindMsgTv);
    }
    // Converts the missing id to a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
