/*
 * Wraps one message row from item_msg: a LinearLayout root, the msgRl group, the titleTv and
 * timeTv texts and an arrow image. bind checks the four children in the order arrowView, msgRl,
 * timeTv, titleTv and leaves the block at the first null, so id names the missing view in the
 * thrown NullPointerException. The inflate overloads only create the root, add it to the parent
 * when asked and then call bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final RelativeLayout msgRl;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final TextView titleTv;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowView,
      @NonNull RelativeLayout msgRl, @NonNull TextView timeTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.arrowView = arrowView;
    this.msgRl = msgRl;
    this.timeTv = timeTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToParent true needs a non-null parent, otherwise addView throws NullPointerException.
    // The single-argument overload avoids this by passing null with false.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.msg_rl;
      RelativeLayout msgRl = ViewBindings.findChildViewById(rootView, id);
      if (msgRl == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after every lookup. A wrong root type
      // therefore shows up as ClassCastException, and only when no child is missing.
      return new ItemMsgBinding((LinearLayout) rootView, arrowView, msgRl, timeTv, titleTv);
    }
    // getResourceName gives the package-qualified name, e.g. "cn.fenreria:id/time_tv" when time_tv is
    // missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
