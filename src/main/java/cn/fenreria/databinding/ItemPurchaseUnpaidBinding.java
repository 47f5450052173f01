/*
 * Binds the item_purchase_unpaid row layout: a LinearLayout root holding four text views and an
 * image view. The root is also exposed as itemUnpaidPurchaseLl, so that field and getRoot return
 * the same object. The inflate overloads create the tree and pass it to bind. bind resolves each
 * child by id and throws with the resource name of the first one that is missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemPurchaseUnpaidBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout itemUnpaidPurchaseLl;

  @NonNull
  public final TextView orderNoTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final TextView rmbTv;

  @NonNull
  public final TextView timeTv;

  @NonNull
  public final ImageView unpaidCheckIv;

  private ItemPurchaseUnpaidBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout itemUnpaidPurchaseLl, @NonNull TextView orderNoTv,
      @NonNull TextView priceTv, @NonNull TextView rmbTv, @NonNull TextView timeTv,
      @NonNull ImageView unpaidCheckIv) {
    this.rootView = rootView;
    this.itemUnpaidPurchaseLl = itemUnpaidPurchaseLl;
    this.orderNoTv = orderNoTv;
    this.priceTv = priceTv;
    this.rmbTv = rmbTv;
    this.timeTv = timeTv;
    this.unpaidCheckIv = unpaidCheckIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseUnpaidBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseUnpaidBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout parameters here; addView below does the attaching.
    View root = inflater.inflate(R.layout.item_purchase_unpaid, parent, false);
    // With attachToParent true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseUnpaidBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast directly rather than searched for, so this field has no id check and
      // cannot trigger the missing-view path. The cast throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout itemUnpaidPurchaseLl = (LinearLayout) rootView;

      // From here on, each id is recorded before its lookup so the failure branch can report which
      // child was absent.
      id = R.id.order_no_tv;
      TextView orderNoTv = ViewBindings.findChildViewById(rootView, id);
      if (orderNoTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.rmb_tv;
      TextView rmbTv = ViewBindings.findChildViewById(rootView, id);
      if (rmbTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      TextView timeTv = ViewBindings.findChildViewById(rootView, id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.unpaid_check_iv;
      ImageView unpaidCheckIv = ViewBindings.findChildViewById(rootView, id);
      if (unpaidCheckIv == null) {
        break missingId;
      }

      // The same root view is passed twice, once as the binding root and once as
      // itemUnpaidPurchaseLl.
      return new ItemPurchaseUnpaidBinding((LinearLayout) rootView, itemUnpaidPurchaseLl,
          orderNoTv, priceTv, rmbTv, timeTv, unpaidCheckIv);
    }
    // Only a break reaches this point, and id then holds the first missing child's id, which is
    // converted to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
