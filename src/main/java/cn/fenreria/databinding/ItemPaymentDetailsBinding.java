/*
 * Holds typed references to the LinearLayout root of the item_payment_details layout and its five
 * TextViews, so callers read them as fields instead of searching the tree. Either inflate overload
 * builds the view tree and hands it to bind. bind resolves each child once and throws if any one
 * is absent. getRoot then returns the view to place in a list or parent.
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

public final class ItemPaymentDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.date_tv; like the other four TextView fields, it is set once in bind and is
   * never null afterward.
   */
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView detailsMethodTv;

  @NonNull
  public final TextView detailsMoneyTv;

  @NonNull
  public final TextView detailsOrderNumTv;

  @NonNull
  public final TextView detailsTimeTv;

  private ItemPaymentDetailsBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView detailsMethodTv, @NonNull TextView detailsMoneyTv,
      @NonNull TextView detailsOrderNumTv, @NonNull TextView detailsTimeTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.detailsMethodTv = detailsMethodTv;
    this.detailsMoneyTv = detailsMoneyTv;
    this.detailsOrderNumTv = detailsOrderNumTv;
    this.detailsTimeTv = detailsTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's XML layout params; use the three-argument
    // overload when the view goes into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach=false lets the inflater build layout params for that parent, and
    // the code below decides whether to add the view; attachToParent true needs a non-null parent,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.item_payment_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so on a break, id names the first missing view in
    // this fixed order; for example, if date_tv is found but details_method_tv is not, the message
    // names details_method_tv.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.details_method_tv;
      TextView detailsMethodTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsMethodTv == null) {
        break missingId;
      }

      id = R.id.details_money_tv;
      TextView detailsMoneyTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsMoneyTv == null) {
        break missingId;
      }

      id = R.id.details_order_num_tv;
      TextView detailsOrderNumTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsOrderNumTv == null) {
        break missingId;
      }

      id = R.id.details_time_tv;
      TextView detailsTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsTimeTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemPaymentDetailsBinding((LinearLayout) rootView, dateTv, detailsMethodTv,
          detailsMoneyTv, detailsOrderNumTv, detailsTimeTv);
    }
    // getResourceName turns the numeric id into its readable resource name, so the exception
    // message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
