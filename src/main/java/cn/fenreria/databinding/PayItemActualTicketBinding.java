/*
 * Binds the pay_item_actual_ticket layout to a LinearLayout root and two TextViews. Either inflate
 * overload ends in bind, which looks up contentView and then keyView under the root and builds the
 * binding only when both exist. Otherwise it throws a NullPointerException that names the missing
 * id.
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

public final class PayItemActualTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView contentView;

  @NonNull
  public final TextView keyView;

  private PayItemActualTicketBinding(@NonNull LinearLayout rootView,
      @NonNull TextView contentView, @NonNull TextView keyView) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.keyView = keyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemActualTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemActualTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated detached; when attachToParent is true it is added afterwards
    // with addView, so bind always receives the layout root and never the parent.
    View root = inflater.inflate(R.layout.pay_item_actual_ticket, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemActualTicketBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.contentView;
      TextView contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.keyView;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout's top element to be a
      // LinearLayout.
      return new PayItemActualTicketBinding((LinearLayout) rootView, contentView, keyView);
    }
    // If contentView is missing, keyView is never looked up, so only the first absent id appears
    // in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
