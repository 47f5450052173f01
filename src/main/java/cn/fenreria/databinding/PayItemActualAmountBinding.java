/*
 * Gives typed access to the three TextViews of the pay_item_actual_amount layout. Both inflate
 * overloads inflate the layout without attaching it, optionally add the root to a parent, and then
 * call bind. bind finds each child by id inside the given root and passes them, with the
 * LinearLayout root, to the private constructor. A binding is only built when every view is found;
 * otherwise bind throws on the first id that is missing.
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

public final class PayItemActualAmountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView actualAmountView;

  @NonNull
  public final TextView keyView;

  @NonNull
  public final TextView tipView;

  private PayItemActualAmountBinding(@NonNull LinearLayout rootView,
      @NonNull TextView actualAmountView, @NonNull TextView keyView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.actualAmountView = actualAmountView;
    this.keyView = keyView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayItemActualAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PayItemActualAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root itself, which bind needs; attaching is
    // done just below, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.pay_item_actual_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PayItemActualAmountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.actualAmountView;
      TextView actualAmountView = ViewBindings.findChildViewById(rootView, id);
      if (actualAmountView == null) {
        break missingId;
      }

      id = R.id.keyView;
      TextView keyView = ViewBindings.findChildViewById(rootView, id);
      if (keyView == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // The order of the checks above decides which id is reported when several are absent; with
      // keyView and tipView both gone, the message names keyView.
      return new PayItemActualAmountBinding((LinearLayout) rootView, actualAmountView, keyView,
          tipView);
    }
    // id still holds the last value assigned, the one whose lookup returned null, and
    // getResourceName turns it into a readable name such as package:id/tipView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
