/*
 * Binds six child views of a purchase payment dialog layout to final public fields: an
 * add-quantity image, a RecyclerView, and the quantity, symbol, tip and unit-price texts. Callers
 * inflate through either overload, which hands the root to bind. bind resolves each id in a fixed
 * order and either builds the binding or throws naming the first absent view. getRoot returns the
 * root to show.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogTemplate61PurchasePaymentBinding implements ViewBinding {
  /**
   * Root cast from the bound view; a layout whose root is not a LinearLayout fails with
   * ClassCastException in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addPurchaseQuantityView;

  @NonNull
  public final TextView purchaseQuantityView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView tipView;

  @NonNull
  public final TextView unitPriceView;

  /**
   * Private, so every instance comes from bind after each child has passed its null check.
   */
  private DialogTemplate61PurchasePaymentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addPurchaseQuantityView, @NonNull TextView purchaseQuantityView,
      @NonNull RecyclerView recyclerView, @NonNull TextView symbolView, @NonNull TextView tipView,
      @NonNull TextView unitPriceView) {
    this.rootView = rootView;
    this.addPurchaseQuantityView = addPurchaseQuantityView;
    this.purchaseQuantityView = purchaseQuantityView;
    this.recyclerView = recyclerView;
    this.symbolView = symbolView;
    this.tipView = tipView;
    this.unitPriceView = unitPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplate61PurchasePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplate61PurchasePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so the layout root is returned; a non-null parent
    // only supplies its layout params.
    View root = inflater.inflate(R.layout.dialog_template61_purchase_payment, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplate61PurchasePaymentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With the image and quantity text
      // present but recyclerView absent, id is recyclerView at the break, and symbolView onward
      // are not checked.
      id = R.id.addPurchaseQuantityView;
      ImageView addPurchaseQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (addPurchaseQuantityView == null) {
        break missingId;
      }

      id = R.id.purchaseQuantityView;
      TextView purchaseQuantityView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseQuantityView == null) {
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

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      TextView unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      return new DialogTemplate61PurchasePaymentBinding((LinearLayout) rootView,
          addPurchaseQuantityView, purchaseQuantityView, recyclerView, symbolView, tipView,
          unitPriceView);
    }
    // Converts the failing int id to its resource name so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
