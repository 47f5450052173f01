/*
 * Binds the EditText, RecyclerView and symbol text of a cash deposit payment dialog layout to
 * final public fields. inflate inflates the layout and passes the root to bind. bind resolves the
 * three ids in order and either builds the binding or throws naming the first absent one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogTemplate6CashDepositPaymentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView symbolView;

  private DialogTemplate6CashDepositPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editText, @NonNull RecyclerView recyclerView,
      @NonNull TextView symbolView) {
    this.rootView = rootView;
    this.editText = editText;
    this.recyclerView = recyclerView;
    this.symbolView = symbolView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplate6CashDepositPaymentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplate6CashDepositPaymentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a non-null parent only supplies layout params, and the
    // root is added by hand below.
    View root = inflater.inflate(R.layout.dialog_template6_cash_deposit_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplate6CashDepositPaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If editText is found but recyclerView is absent, id still holds recyclerView at the break,
      // so that id is reported and symbolView is never searched.
      id = R.id.editText;
      EditText editText = ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      return new DialogTemplate6CashDepositPaymentBinding((LinearLayout) rootView, editText,
          recyclerView, symbolView);
    }
    // Resolves the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
