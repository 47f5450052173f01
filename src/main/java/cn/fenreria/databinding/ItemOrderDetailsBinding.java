/*
 * Binds item_order_details, a LinearLayout row holding six product and order views: an image, a
 * name, a unit price, a count, a status and a lock-span text. Its ids are the same as a subset of
 * the buyer-details binding's, but it has no nested binding, tag layout or list. inflate feeds
 * bind, which checks the ids in field order and either returns a full binding or throws, naming
 * the first absent id.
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

public final class ItemOrderDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView detailsLockSpanTv;

  @NonNull
  public final TextView numTv;

  @NonNull
  public final TextView orderStatusTv;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TextView productNameTv;

  @NonNull
  public final TextView unitPriceTv;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ItemOrderDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView detailsLockSpanTv, @NonNull TextView numTv,
      @NonNull TextView orderStatusTv, @NonNull ImageView productIv,
      @NonNull TextView productNameTv, @NonNull TextView unitPriceTv) {
    this.rootView = rootView;
    this.detailsLockSpanTv = detailsLockSpanTv;
    this.numTv = numTv;
    this.orderStatusTv = orderStatusTv;
    this.productIv = productIv;
    this.productNameTv = productNameTv;
    this.unitPriceTv = unitPriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes get no LayoutParams; use the
    // three-argument overload when a container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the inflater returns the row itself; the manual addView below gives
    // the same result when attaching is wanted.
    View root = inflater.inflate(R.layout.item_order_details, parent, false);
    if (attachToParent) {
      // Dereferences parent, so a true attachToParent with a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderDetailsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    // Lookup order decides which id is reported: if numTv and productIv were both absent, the
    // message would name num_tv, because it is checked first.
    missingId: {
      id = R.id.details_lock_span_tv;
      TextView detailsLockSpanTv = ViewBindings.findChildViewById(rootView, id);
      if (detailsLockSpanTv == null) {
        break missingId;
      }

      id = R.id.num_tv;
      TextView numTv = ViewBindings.findChildViewById(rootView, id);
      if (numTv == null) {
        break missingId;
      }

      id = R.id.order_status_tv;
      TextView orderStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (orderStatusTv == null) {
        break missingId;
      }

      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.product_name_tv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.unit_price_tv;
      TextView unitPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceTv == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the view passed to bind has a
      // different root type.
      return new ItemOrderDetailsBinding((LinearLayout) rootView, detailsLockSpanTv, numTv,
          orderStatusTv, productIv, productNameTv, unitPriceTv);
    }
    // Converts the int id left by the break into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
