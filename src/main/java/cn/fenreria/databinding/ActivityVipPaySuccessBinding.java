/*
 * Wraps the activity_vip_pay_success layout, holding its root LinearLayout and eight named
 * TextViews. inflate creates the view tree and delegates to bind, which finds each TextView by id
 * under the root and passes them to the private constructor. A missing view ends binding with a
 * NullPointerException naming that view's id, so a returned instance always has every field
 * filled.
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

public final class ActivityVipPaySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView checkView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView goOnView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView ticketTipView0;

  @NonNull
  public final TextView ticketTipView1;

  @NonNull
  public final TextView ticketView0;

  @NonNull
  public final TextView ticketView1;

  /**
   * All eight view parameters are TextViews, so the compiler cannot catch a swap. The argument
   * order in bind must match this parameter order, or fields like ticketView0 and ticketView1
   * would silently point at each other's views.
   */
  private ActivityVipPaySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull TextView checkView, @NonNull TextView dateView, @NonNull TextView goOnView,
      @NonNull TextView nameView, @NonNull TextView ticketTipView0,
      @NonNull TextView ticketTipView1, @NonNull TextView ticketView0,
      @NonNull TextView ticketView1) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.dateView = dateView;
    this.goOnView = goOnView;
    this.nameView = nameView;
    this.ticketTipView0 = ticketTipView0;
    this.ticketTipView1 = ticketTipView1;
    this.ticketView0 = ticketView0;
    this.ticketView1 = ticketView1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPaySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPaySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching is a separate step, and it needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_pay_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPaySuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id" for the error below.
    int id;
    missingId: {
      // Lookups run in this order, so if both checkView and dateView are missing, only checkView
      // appears in the error.
      id = R.id.checkView;
      TextView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.goOnView;
      TextView goOnView = ViewBindings.findChildViewById(rootView, id);
      if (goOnView == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      // The 0 and 1 views are looked up by their own ids; nothing here links a tip view to the
      // ticket view with the same suffix.
      id = R.id.ticketTipView0;
      TextView ticketTipView0 = ViewBindings.findChildViewById(rootView, id);
      if (ticketTipView0 == null) {
        break missingId;
      }

      id = R.id.ticketTipView1;
      TextView ticketTipView1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketTipView1 == null) {
        break missingId;
      }

      id = R.id.ticketView0;
      TextView ticketView0 = ViewBindings.findChildViewById(rootView, id);
      if (ticketView0 == null) {
        break missingId;
      }

      id = R.id.ticketView1;
      TextView ticketView1 = ViewBindings.findChildViewById(rootView, id);
      if (ticketView1 == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. The cast throws ClassCastException if the
      // bound root is not a LinearLayout.
      return new ActivityVipPaySuccessBinding((LinearLayout) rootView, checkView, dateView,
          goOnView, nameView, ticketTipView0, ticketTipView1, ticketView0, ticketView1);
    }
    // For example, a missing ticketTipView1 gives a message ending in id/ticketTipView1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
