/*
 * Binds the pay_item_lease_day_select layout: a FrameLayout root holding a TextView and an
 * editable EditText. The inflate overloads produce the root and call bind. bind looks up
 * maxLeaseDaysView before rentalDayView and constructs the binding only when both are present;
 * otherwise it throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class PayItemLeaseDaySelectBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView maxLeaseDaysView;

  /**
   * An EditText, so its text can be changed by the user, unlike the other child here.
   */
  @NonNull
  public final EditText rentalDayView;

  private PayItemLeaseDaySelectBinding(@NonNull FrameLayout rootView,
      @NonNull TextView maxLeaseDaysView, @NonNull EditText rentalDayView) {
    this.rootView = rootView;
    this.maxLeaseDaysView = maxLeaseDaysView;
    this.rentalDayView = rentalDayView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemLeaseDaySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemLeaseDaySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; attaching happens only through the addView call
    // below.
    View root = inflater.inflate(R.layout.pay_item_lease_day_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemLeaseDaySelectBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.maxLeaseDaysView;
      TextView maxLeaseDaysView = ViewBindings.findChildViewById(rootView, id);
      if (maxLeaseDaysView == null) {
        break missingId;
      }

      id = R.id.rentalDayView;
      EditText rentalDayView = ViewBindings.findChildViewById(rootView, id);
      if (rentalDayView == null) {
        break missingId;
      }

      // The cast needs the layout root to be a FrameLayout; both children are already known to be
      // non-null here.
      return new PayItemLeaseDaySelectBinding((FrameLayout) rootView, maxLeaseDaysView,
          rentalDayView);
    }
    // If both children are absent, the message names maxLeaseDaysView, because its lookup runs
    // first and breaks out before rentalDayView is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
