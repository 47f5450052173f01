/*
 * Wraps the views of the dialog_template6_payment layout, which has a LinearLayout root and four
 * required children: payMoneyTv, recyclerView, symbolView and tipView. Both inflate overloads
 * build the view tree and hand its root to bind. Code that already has an inflated root can call
 * bind directly. bind finds each child by id and either returns a fully filled binding or throws,
 * so no public field of a returned instance is null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogTemplate6PaymentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView payMoneyTv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView tipView;

  private DialogTemplate6PaymentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView payMoneyTv, @NonNull RecyclerView recyclerView,
      @NonNull TextView symbolView, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.payMoneyTv = payMoneyTv;
    this.recyclerView = recyclerView;
    this.symbolView = symbolView;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplate6PaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplate6PaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater use parent for layout params
    // without adding the view, so the view is added at most once, below. When attachToParent is
    // true, parent must not be null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_template6_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTemplate6PaymentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so a break leaves the id of the first
    // missing view for the error message.
    missingId: {
      id = R.id.payMoneyTv;
      TextView payMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (payMoneyTv == null) {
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

      // The cast requires the layout's root to be a LinearLayout; any other root type fails here
      // with a ClassCastException.
      return new DialogTemplate6PaymentBinding((LinearLayout) rootView, payMoneyTv, recyclerView,
          symbolView, tipView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
