/*
 * Binds the item_ip_sell layout, a RelativeLayout root with one LinearLayout and five TextViews,
 * and exposes those children as final fields. inflate builds the tree and delegates to bind, which
 * finds each child by id one after another and stops at the first one missing. A binding exists
 * only when all six children were found, so callers can use every field without null checks.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemIpSellBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as LinearLayout, so the view with this id must be a LinearLayout in the layout.
   * findChildViewById returns through a generic type, so a mismatched widget would fail with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView originalPriceView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView salePriceView;

  @NonNull
  public final TextView saleView;

  private ItemIpSellBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout itemLayout,
      @NonNull TextView nameView, @NonNull TextView originalPriceView,
      @NonNull TextView priceView, @NonNull TextView salePriceView, @NonNull TextView saleView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
    this.originalPriceView = originalPriceView;
    this.priceView = priceView;
    this.salePriceView = salePriceView;
    this.saleView = saleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIpSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIpSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params, and attaching is left to the
    // branch below. Because of that, attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_ip_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIpSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.originalPriceView;
      TextView originalPriceView = ViewBindings.findChildViewById(rootView, id);
      if (originalPriceView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.salePriceView;
      TextView salePriceView = ViewBindings.findChildViewById(rootView, id);
      if (salePriceView == null) {
        break missingId;
      }

      // This is the last check: reaching the return below means all six lookups returned non-null
      // views.
      id = R.id.saleView;
      TextView saleView = ViewBindings.findChildViewById(rootView, id);
      if (saleView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, because findChildViewById searches only beneath
      // rootView. A root that is not a RelativeLayout throws ClassCastException here.
      return new ItemIpSellBinding((RelativeLayout) rootView, itemLayout, nameView,
          originalPriceView, priceView, salePriceView, saleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
