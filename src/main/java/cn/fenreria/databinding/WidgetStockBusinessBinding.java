/*
 * Binds the widget_stock_business layout: a LinearLayout root with three image views. bind looks
 * up the three images by id and reuses the root as llBusiness. A binding is returned only when all
 * three are found. Otherwise bind throws, naming the first missing one. Both inflate variants end
 * in bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class WidgetStockBusinessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBusinessProtect;

  @NonNull
  public final ImageView ivBusinessSale;

  @NonNull
  public final ImageView ivBusinessSubsidy;

  /**
   * Refers to the root view, the same instance as rootView.
   */
  @NonNull
  public final LinearLayout llBusiness;

  private WidgetStockBusinessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBusinessProtect, @NonNull ImageView ivBusinessSale,
      @NonNull ImageView ivBusinessSubsidy, @NonNull LinearLayout llBusiness) {
    this.rootView = rootView;
    this.ivBusinessProtect = ivBusinessProtect;
    this.ivBusinessSale = ivBusinessSale;
    this.ivBusinessSubsidy = ivBusinessSubsidy;
    this.llBusiness = llBusiness;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WidgetStockBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetStockBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is handled outside the inflater so the return value is the layout root. A null
    // parent is allowed unless attachToParent is true.
    View root = inflater.inflate(R.layout.widget_stock_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WidgetStockBusinessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks ivBusinessProtect, then ivBusinessSale, then ivBusinessSubsidy. The first null exits
    // the block with id still set to that view's id. Later images are not looked up at all.
    missingId: {
      id = R.id.ivBusinessProtect;
      ImageView ivBusinessProtect = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessProtect == null) {
        break missingId;
      }

      id = R.id.ivBusinessSale;
      ImageView ivBusinessSale = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessSale == null) {
        break missingId;
      }

      id = R.id.ivBusinessSubsidy;
      ImageView ivBusinessSubsidy = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessSubsidy == null) {
        break missingId;
      }

      // No id is involved, so a wrong root type surfaces as ClassCastException, not the
      // missing-view exception.
      LinearLayout llBusiness = (LinearLayout) rootView;

      return new WidgetStockBusinessBinding((LinearLayout) rootView, ivBusinessProtect,
          ivBusinessSale, ivBusinessSubsidy, llBusiness);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
