/*
 * Binds the layout_stock_rank_type layout by inflating it straight into a required parent and then
 * finding its views there: a RelativeLayout, a View and a TextView whose IDs start with inLease,
 * and the same three starting with inStock. Because bind receives the parent, getRoot returns the
 * caller's container, so rootView is kept as a plain View. If any of the six children is not
 * found, binding stops with a NullPointerException naming the first missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutStockRankTypeBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout inLeaseLayout;

  /**
   * Typed as a plain View, so any view type carrying this ID satisfies the lookup.
   */
  @NonNull
  public final View inLeaseLineView;

  @NonNull
  public final TextView inLeaseView;

  @NonNull
  public final RelativeLayout inStockLayout;

  @NonNull
  public final View inStockLineView;

  @NonNull
  public final TextView inStockView;

  private LayoutStockRankTypeBinding(@NonNull View rootView,
      @NonNull RelativeLayout inLeaseLayout, @NonNull View inLeaseLineView,
      @NonNull TextView inLeaseView, @NonNull RelativeLayout inStockLayout,
      @NonNull View inStockLineView, @NonNull TextView inStockView) {
    this.rootView = rootView;
    this.inLeaseLayout = inLeaseLayout;
    this.inLeaseLineView = inLeaseLineView;
    this.inLeaseView = inLeaseView;
    this.inStockLayout = inStockLayout;
    this.inStockLineView = inStockLineView;
    this.inStockView = inStockView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutStockRankTypeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is required because the layout's views are added to it and it becomes the
    // binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the new views to parent, so bind is run on parent rather
    // than on a returned root.
    inflater.inflate(R.layout.layout_stock_rank_type, parent);
    return bind(parent);
  }

  @NonNull
  public static LayoutStockRankTypeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.inLeaseLayout;
      RelativeLayout inLeaseLayout = ViewBindings.findChildViewById(rootView, id);
      if (inLeaseLayout == null) {
        break missingId;
      }

      id = R.id.inLeaseLineView;
      View inLeaseLineView = ViewBindings.findChildViewById(rootView, id);
      if (inLeaseLineView == null) {
        break missingId;
      }

      id = R.id.inLeaseView;
      TextView inLeaseView = ViewBindings.findChildViewById(rootView, id);
      if (inLeaseView == null) {
        break missingId;
      }

      id = R.id.inStockLayout;
      RelativeLayout inStockLayout = ViewBindings.findChildViewById(rootView, id);
      if (inStockLayout == null) {
        break missingId;
      }

      id = R.id.inStockLineView;
      View inStockLineView = ViewBindings.findChildViewById(rootView, id);
      if (inStockLineView == null) {
        break missingId;
      }

      id = R.id.inStockView;
      TextView inStockView = ViewBindings.findChildViewById(rootView, id);
      if (inStockView == null) {
        break missingId;
      }

      // rootView is passed without a cast, since it is whatever parent the caller supplied.
      return new LayoutStockRankTypeBinding(rootView, inLeaseLayout, inLeaseLineView, inLeaseView,
          inStockLayout, inStockLineView, inStockView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
