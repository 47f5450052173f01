/*
 * Binds the item_disburse layout. inflate builds a LinearLayout-rooted tree and hands it to bind.
 * bind looks up eight children, among them a nested RecyclerView and a plain View, and stops at
 * the first one that is absent. A complete set is wrapped in a holder whose public final fields
 * and getRoot give callers the views, so code that fills them, such as an adapter for the nested
 * list, works through this holder.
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

public final class ItemDisburseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountCountView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final ImageView arrowView;

  @NonNull
  public final TextView dateView;

  /**
   * This is typed as the base View, so the layout can place any widget kind under this id.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView paymentMethodView;

  /**
   * This is a nested list found under the root. Its adapter and layout manager are not set here.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleView;

  private ItemDisburseBinding(@NonNull LinearLayout rootView, @NonNull TextView amountCountView,
      @NonNull TextView amountView, @NonNull ImageView arrowView, @NonNull TextView dateView,
      @NonNull View lineView, @NonNull TextView paymentMethodView,
      @NonNull RecyclerView recyclerView, @NonNull TextView titleView) {
    this.rootView = rootView;
    this.amountCountView = amountCountView;
    this.amountView = amountView;
    this.arrowView = arrowView;
    this.dateView = dateView;
    this.lineView = lineView;
    this.paymentMethodView = paymentMethodView;
    this.recyclerView = recyclerView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisburseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisburseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attach stays false so the flag below decides whether
    // the view is added.
    View root = inflater.inflate(R.layout.item_disburse, parent, false);
    // A true flag needs a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisburseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view so the error can name it.
    int id;
    missingId: {
      // The lookups run in field order, amountCountView through titleView. The earliest missing
      // one is the one reported.
      id = R.id.amountCountView;
      TextView amountCountView = ViewBindings.findChildViewById(rootView, id);
      if (amountCountView == null) {
        break missingId;
      }

      id = R.id.amountView;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.arrowView;
      ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
      if (arrowView == null) {
        break missingId;
      }

      id = R.id.dateView;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.lineView;
      // Because the target type is View, this lookup fails only when the id is absent, never on
      // the widget's class.
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.paymentMethodView;
      TextView paymentMethodView = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // If this id is on a widget that is not a RecyclerView, the generic assignment throws
      // ClassCastException instead of the named error.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups, and it throws ClassCastException if
      // the root is not a LinearLayout.
      return new ItemDisburseBinding((LinearLayout) rootView, amountCountView, amountView,
          arrowView, dateView, lineView, paymentMethodView, recyclerView, titleView);
    }
    // If everything up to dateView is found but lineView is not, id holds R.id.lineView and the
    // name reads package:id/lineView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
