/*
 * Wraps the item_voucher_status layout, exposing its ConstraintLayout root and the single TextView
 * found under the id ticket_status_name_tv. Both inflate overloads inflate that layout and pass
 * the result to bind, which looks up the TextView and either builds the binding or throws naming
 * the missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemVoucherStatusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView ticketStatusNameTv;

  private ItemVoucherStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView ticketStatusNameTv) {
    this.rootView = rootView;
    this.ticketStatusNameTv = ticketStatusNameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoucherStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoucherStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the parent's type
    // without adding the view; the add happens below only when asked, and then parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_voucher_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoucherStatusBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.ticket_status_name_tv;
      TextView ticketStatusNameTv = ViewBindings.findChildViewById(rootView, id);
      if (ticketStatusNameTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; binding any other view type fails
      // here with ClassCastException.
      return new ItemVoucherStatusBinding((ConstraintLayout) rootView, ticketStatusNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
