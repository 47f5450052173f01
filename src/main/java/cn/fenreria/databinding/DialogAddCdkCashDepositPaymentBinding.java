/*
 * Holds typed references to the views of the dialog_add_cdk_cash_deposit_payment layout, so
 * callers reach them without repeated lookups. Either inflate overload builds the view tree and
 * hands it to bind. bind looks up each required child by id, throws at the first one that is
 * absent, and otherwise passes them all to the private constructor. Every field is final and set
 * once, and getRoot returns the LinearLayout the layout was bound to.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class DialogAddCdkCashDepositPaymentBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from the View that
   * ViewBinding declares to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText amountView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final RelativeLayout editLayout;

  @NonNull
  public final FrameLayout payLayout;

  @NonNull
  public final TextView payView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView rmbView;

  @NonNull
  public final TextView tipMsgView;

  /**
   * Private, so bind is the only way to build an instance, and bind passes only views it actually
   * found under the root.
   */
  private DialogAddCdkCashDepositPaymentBinding(@NonNull LinearLayout rootView,
      @NonNull EditText amountView, @NonNull ImageView closeView,
      @NonNull RelativeLayout editLayout, @NonNull FrameLayout payLayout,
      @NonNull TextView payView, @NonNull RecyclerView recyclerView, @NonNull TextView rmbView,
      @NonNull TextView tipMsgView) {
    this.rootView = rootView;
    this.amountView = amountView;
    this.closeView = closeView;
    this.editLayout = editLayout;
    this.payLayout = payLayout;
    this.payView = payView;
    this.recyclerView = recyclerView;
    this.rmbView = rmbView;
    this.tipMsgView = tipMsgView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCdkCashDepositPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no layout parameters from a container and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddCdkCashDepositPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout parameters for the root.
    // attachToRoot is false, so inflate returns the layout root rather than the parent, and
    // attaching happens separately below. A true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_add_cdk_cash_deposit_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddCdkCashDepositPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id records the lookup in progress, so a break out of this labelled block leaves it holding
    // the first id whose view was not found. For example, if amountView and closeView resolve but
    // editLayout does not, id is R.id.editLayout at the break, and the views after it are never
    // searched.
    missingId: {
      id = R.id.amountView;
      // findViewById searches the root and its descendants, and its result is cast to EditText. A
      // view of another class under this id therefore fails with ClassCastException rather than
      // returning null.
      EditText amountView = rootView.findViewById(id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.closeView;
      ImageView closeView = rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      RelativeLayout editLayout = rootView.findViewById(id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.payLayout;
      FrameLayout payLayout = rootView.findViewById(id);
      if (payLayout == null) {
        break missingId;
      }

      id = R.id.payView;
      TextView payView = rootView.findViewById(id);
      if (payView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rmbView;
      TextView rmbView = rootView.findViewById(id);
      if (rmbView == null) {
        break missingId;
      }

      id = R.id.tipMsgView;
      TextView tipMsgView = rootView.findViewById(id);
      if (tipMsgView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a root of any other class fails here, after
      // every child has been found.
      return new DialogAddCdkCashDepositPaymentBinding((LinearLayout) rootView, amountView,
          closeView, editLayout, payLayout, payView, recyclerView, rmbView, tipMsgView);
    }
    // getResourceName turns the failing id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
