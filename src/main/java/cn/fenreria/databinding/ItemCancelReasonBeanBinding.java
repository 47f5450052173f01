/*
 * Wraps the view tree of R.layout.item_cancel_reason_bean, whose ConstraintLayout root holds one
 * required TextView found by the id cancel_type_tv. The inflate overloads inflate the layout and
 * hand the root to bind. bind returns a binding only if that TextView is found and otherwise
 * throws an exception naming its id.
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

public final class ItemCancelReasonBeanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Final and never null in a built binding, because bind throws before construction when the view
   * is absent.
   */
  @NonNull
  public final TextView cancelTypeTv;

  private ItemCancelReasonBeanBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelTypeTv) {
    this.rootView = rootView;
    this.cancelTypeTv = cancelTypeTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCancelReasonBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCancelReasonBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false keeps the returned view as the layout root while still
    // taking parent's layout params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cancel_reason_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCancelReasonBeanBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single missing-view path below report whichever id was last
    // assigned; here that can only be cancel_type_tv.
    missingId: {
      id = R.id.cancel_type_tv;
      TextView cancelTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (cancelTypeTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ItemCancelReasonBeanBinding((ConstraintLayout) rootView, cancelTypeTv);
    }
    // Converts the int id to its package:type/name string for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
