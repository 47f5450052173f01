/*
 * Gives typed access to the fragment_exchange_ticket layout: a Button, an EditText and a TextView
 * under a LinearLayout root. inflate produces the tree and passes it to bind. bind checks the
 * three ids in order and either returns a complete binding or throws for the first one absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentExchangeTicketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button exchangeBtn;

  @NonNull
  public final EditText exchangeInputEt;

  @NonNull
  public final TextView tipView;

  private FragmentExchangeTicketBinding(@NonNull LinearLayout rootView, @NonNull Button exchangeBtn,
      @NonNull EditText exchangeInputEt, @NonNull TextView tipView) {
    this.rootView = rootView;
    this.exchangeBtn = exchangeBtn;
    this.exchangeInputEt = exchangeInputEt;
    this.tipView = tipView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExchangeTicketBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExchangeTicketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with parent for layout params but without attaching, so the layout root, not the
    // parent, reaches bind.
    View root = inflater.inflate(R.layout.fragment_exchange_ticket, parent, false);
    // Requires a non-null parent when true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentExchangeTicketBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block; the code after it runs only in that case.
    missingId: {
      id = R.id.exchangeBtn;
      Button exchangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (exchangeBtn == null) {
        break missingId;
      }

      id = R.id.exchangeInputEt;
      EditText exchangeInputEt = ViewBindings.findChildViewById(rootView, id);
      if (exchangeInputEt == null) {
        break missingId;
      }

      id = R.id.tipView;
      TextView tipView = ViewBindings.findChildViewById(rootView, id);
      if (tipView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded.
      return new FragmentExchangeTicketBinding((LinearLayout) rootView, exchangeBtn,
          exchangeInputEt, tipView);
    }
    // For example, if exchangeInputEt is absent, id holds that value and the message ends with its
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
