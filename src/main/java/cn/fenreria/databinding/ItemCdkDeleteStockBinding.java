/*
 * Wraps the view tree of R.layout.item_cdk_delete_stock: a LinearLayout root with five required
 * TextViews found by the ids tv_code, tv_cost, tv_price, tv_select and tv_stock. The inflate
 * overloads build the tree and pass its root to bind. bind checks the five ids in that order and
 * constructs the binding only when all are present; otherwise it throws an exception that names
 * the first missing one.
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

public final class ItemCdkDeleteStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each TextView field is final and filled only after bind has found it, so none of the five is
   * ever null.
   */
  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final TextView tvStock;

  private ItemCdkDeleteStockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCode,
      @NonNull TextView tvCost, @NonNull TextView tvPrice, @NonNull TextView tvSelect,
      @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.tvCode = tvCode;
    this.tvCost = tvCost;
    this.tvPrice = tvPrice;
    this.tvSelect = tvSelect;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkDeleteStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkDeleteStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but false returns the layout root and still applies parent's layout
    // params. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cdk_delete_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkDeleteStockBinding bind(@NonNull View rootView) {
    int id;
    // Assigning id before each search means a break leaves id on the missing view. For example, if
    // the first four are found and tv_stock is not, the fifth step breaks and the message names
    // tv_stock.
    missingId: {
      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemCdkDeleteStockBinding((LinearLayout) rootView, tvCode, tvCost, tvPrice,
          tvSelect, tvStock);
    }
    // getResourceName gives the package:type/name string used in the message in place of the raw
    // int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
