/*
 * Binds the stock-update row: a LinearLayout root with an EditText, three nested LinearLayouts and
 * six TextViews. inflate makes the tree, and bind resolves all ten children by ID, stopping at the
 * first one not found. The binding only holds references. Reading the EditText or changing the
 * nested layouts is left to whoever holds the fields.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemCdkUpdateStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only editable view here. The view with et_update must be an EditText or subclass, or bind
   * fails on assignment.
   */
  @NonNull
  public final EditText etUpdate;

  /**
   * Three LinearLayout groups are exposed next to the TextViews, so a group and the text views can
   * be reached separately.
   */
  @NonNull
  public final LinearLayout linearFee;

  @NonNull
  public final LinearLayout linearLimit;

  @NonNull
  public final LinearLayout llUpdate;

  @NonNull
  public final TextView tvFee;

  @NonNull
  public final TextView tvLimit;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVersion;

  /**
   * Private, so instances come only from bind after all ten lookups succeed.
   */
  private ItemCdkUpdateStockBinding(@NonNull LinearLayout rootView, @NonNull EditText etUpdate,
      @NonNull LinearLayout linearFee, @NonNull LinearLayout linearLimit,
      @NonNull LinearLayout llUpdate, @NonNull TextView tvFee, @NonNull TextView tvLimit,
      @NonNull TextView tvMoneyUnit, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.etUpdate = etUpdate;
    this.linearFee = linearFee;
    this.linearLimit = linearLimit;
    this.llUpdate = llUpdate;
    this.tvFee = tvFee;
    this.tvLimit = tvLimit;
    this.tvMoneyUnit = tvMoneyUnit;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCdkUpdateStockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCdkUpdateStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value; the attach, if requested, happens through
    // addView below.
    View root = inflater.inflate(R.layout.item_cdk_update_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCdkUpdateStockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Lookups run et_update, linear_fee, linear_limit, ll_update, then the TextViews. If the root
    // lacks tv_limit, the break leaves id at R.id.tv_limit, and tv_money_unit onward are never
    // searched.
    missingId: {
      id = R.id.et_update;
      EditText etUpdate = ViewBindings.findChildViewById(rootView, id);
      if (etUpdate == null) {
        break missingId;
      }

      id = R.id.linear_fee;
      LinearLayout linearFee = ViewBindings.findChildViewById(rootView, id);
      if (linearFee == null) {
        break missingId;
      }

      id = R.id.linear_limit;
      LinearLayout linearLimit = ViewBindings.findChildViewById(rootView, id);
      if (linearLimit == null) {
        break missingId;
      }

      id = R.id.ll_update;
      LinearLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
      if (llUpdate == null) {
        break missingId;
      }

      // These TextView IDs are shared with the stock-on row. The search covers only this
      // rootView's descendants, so the IDs cannot resolve to another row's views.
      id = R.id.tv_fee;
      TextView tvFee = ViewBindings.findChildViewById(rootView, id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tv_limit;
      TextView tvLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLimit == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new ItemCdkUpdateStockBinding((LinearLayout) rootView, etUpdate, linearFee,
          linearLimit, llUpdate, tvFee, tvLimit, tvMoneyUnit, tvName, tvPrice, tvVersion);
    }
    // id names the first child not found; its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
