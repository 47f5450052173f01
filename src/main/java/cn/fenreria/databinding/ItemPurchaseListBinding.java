/*
 * Holds typed references to the views of the item_purchase_list layout, so callers can reach each
 * child without repeated lookups. Both inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up each required child by id and stops with the missing
 * resource name if any is absent; otherwise it wraps the root and its children in one immutable
 * instance. The root RelativeLayout is also the itemLayout field, so both fields point to the same
 * view.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemPurchaseListBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as itemLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final RelativeLayout itemLayout;

  @NonNull
  public final TextView moreHighView;

  @NonNull
  public final TextView numView;

  @NonNull
  public final TextView paintView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TextView tvAuto;

  @NonNull
  public final TextView wearView;

  /**
   * Private, so instances come only from bind, which has checked that every argument was found and
   * is non-null.
   */
  private ItemPurchaseListBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleRoundImageView imageView, @NonNull RelativeLayout itemLayout,
      @NonNull TextView moreHighView, @NonNull TextView numView, @NonNull TextView paintView,
      @NonNull TextView priceView, @NonNull TextView symbolView, @NonNull TextView tvAuto,
      @NonNull TextView wearView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemLayout = itemLayout;
    this.moreHighView = moreHighView;
    this.numView = numView;
    this.paintView = paintView;
    this.priceView = priceView;
    this.symbolView = symbolView;
    this.tvAuto = tvAuto;
    this.wearView = wearView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only to give the root its layout params. Attaching is left to addView
    // below, so the result is the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_purchase_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.imageView;
      // Lookups run in a fixed order; if several children are missing, only the first one in this
      // order is reported.
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // No lookup is done here: itemLayout is the root itself, and the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout itemLayout = (RelativeLayout) rootView;

      id = R.id.moreHighView;
      TextView moreHighView = ViewBindings.findChildViewById(rootView, id);
      if (moreHighView == null) {
        break missingId;
      }

      id = R.id.numView;
      TextView numView = ViewBindings.findChildViewById(rootView, id);
      if (numView == null) {
        break missingId;
      }

      id = R.id.paintView;
      TextView paintView = ViewBindings.findChildViewById(rootView, id);
      if (paintView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tv_auto;
      TextView tvAuto = ViewBindings.findChildViewById(rootView, id);
      if (tvAuto == null) {
        break missingId;
      }

      id = R.id.wearView;
      TextView wearView = ViewBindings.findChildViewById(rootView, id);
      if (wearView == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ItemPurchaseListBinding((RelativeLayout) rootView, imageView, itemLayout,
          moreHighView, numView, paintView, priceView, symbolView, tvAuto, wearView);
    }
    // id still holds the last id tried, which is the one that came back null. For example, a
    // layout lacking wearView yields a resource name ending in id/wearView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
