/*
 * Holds typed references to the fourteen child views of the item_on_sale layout and to its
 * LinearLayout root, so callers can reach them without their own id lookups. Both inflate methods
 * build the view tree and pass it to bind. bind finds each child by id and hands them, with the
 * root, to the private constructor. bind also works on a tree inflated elsewhere, as long as the
 * root is a LinearLayout and every listed id exists below it. Otherwise it throws instead of
 * returning a partial binding, and the fields never change after construction.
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

public final class ItemOnSaleBinding implements ViewBinding {
  /**
   * Root of the tree. Callers reach it only through getRoot, typed as LinearLayout, and use it to
   * add the item to a container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.date_tv. Like every public view field here, it is final and set once by the
   * constructor, so code holding this binding always sees the same view object.
   */
  @NonNull
  public final TextView dateTv;

  @NonNull
  public final TextView hangStatusTv;

  @NonNull
  public final LinearLayout linearIdbPrice;

  @NonNull
  public final TextView onSaleCheckTv;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final LinearLayout saleLl;

  @NonNull
  public final TextView saleLockSpanTv;

  @NonNull
  public final ImageView saleProductIv;

  @NonNull
  public final TextView saleProductNameTv;

  @NonNull
  public final TextView scaleTv;

  /**
   * Found under R.id.sticker_recyclerView. The binding only locates this nested list and sets no
   * adapter or layout manager on it; the caller must do that before it shows anything.
   */
  @NonNull
  public final RecyclerView stickerRecyclerView;

  @NonNull
  public final TextView tvDibQty;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView wearTv;

  private ItemOnSaleBinding(@NonNull LinearLayout rootView, @NonNull TextView dateTv,
      @NonNull TextView hangStatusTv, @NonNull LinearLayout linearIdbPrice,
      @NonNull TextView onSaleCheckTv, @NonNull TextView priceTv, @NonNull LinearLayout saleLl,
      @NonNull TextView saleLockSpanTv, @NonNull ImageView saleProductIv,
      @NonNull TextView saleProductNameTv, @NonNull TextView scaleTv,
      @NonNull RecyclerView stickerRecyclerView, @NonNull TextView tvDibQty,
      @NonNull TextView tvLowPrice, @NonNull TextView wearTv) {
    this.rootView = rootView;
    this.dateTv = dateTv;
    this.hangStatusTv = hangStatusTv;
    this.linearIdbPrice = linearIdbPrice;
    this.onSaleCheckTv = onSaleCheckTv;
    this.priceTv = priceTv;
    this.saleLl = saleLl;
    this.saleLockSpanTv = saleLockSpanTv;
    this.saleProductIv = saleProductIv;
    this.saleProductNameTv = saleProductNameTv;
    this.scaleTv = scaleTv;
    this.stickerRecyclerView = stickerRecyclerView;
    this.tvDibQty = tvDibQty;
    this.tvLowPrice = tvLowPrice;
    this.wearTv = wearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching. Without a parent, the inflater has no
   * container to turn the root's layout_ attributes into layout params.
   */
  @NonNull
  public static ItemOnSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ItemOnSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attaching. The root gets layout params generated by
    // parent yet stays detached until the explicit addView below, so the same bind call serves
    // both cases.
    View root = inflater.inflate(cn.fenreria.R.layout.item_on_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout. If it is not, the cast in the final return throws
   * ClassCastException, but only after all the id lookups have passed.
   */
  @NonNull
  public static ItemOnSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first gap. For example, if date_tv is found but
    // hang_status_tv is not, id holds R.id.hang_status_tv when the break fires, and sale_ll and
    // the later ids are never searched.
    missingId: {
      id = R.id.date_tv;
      TextView dateTv = ViewBindings.findChildViewById(rootView, id);
      if (dateTv == null) {
        break missingId;
      }

      id = R.id.hang_status_tv;
      TextView hangStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (hangStatusTv == null) {
        break missingId;
      }

      id = R.id.linear_idb_price;
      LinearLayout linearIdbPrice = ViewBindings.findChildViewById(rootView, id);
      if (linearIdbPrice == null) {
        break missingId;
      }

      id = R.id.onSale_check_tv;
      TextView onSaleCheckTv = ViewBindings.findChildViewById(rootView, id);
      if (onSaleCheckTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      TextView priceTv = ViewBindings.findChildViewById(rootView, id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.sale_ll;
      LinearLayout saleLl = ViewBindings.findChildViewById(rootView, id);
      if (saleLl == null) {
        break missingId;
      }

      id = R.id.sale_lock_span_tv;
      TextView saleLockSpanTv = ViewBindings.findChildViewById(rootView, id);
      if (saleLockSpanTv == null) {
        break missingId;
      }

      id = R.id.sale_product_iv;
      ImageView saleProductIv = ViewBindings.findChildViewById(rootView, id);
      if (saleProductIv == null) {
        break missingId;
      }

      id = R.id.sale_product_name_tv;
      TextView saleProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (saleProductNameTv == null) {
        break missingId;
      }

      id = R.id.scale_tv;
      TextView scaleTv = ViewBindings.findChildViewById(rootView, id);
      if (scaleTv == null) {
        break missingId;
      }

      id = R.id.sticker_recyclerView;
      RecyclerView stickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (stickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_dib_qty;
      TextView tvDibQty = ViewBindings.findChildViewById(rootView, id);
      if (tvDibQty == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.wear_tv;
      TextView wearTv = ViewBindings.findChildViewById(rootView, id);
      if (wearTv == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned a view.
      return new ItemOnSaleBinding((LinearLayout) rootView, dateTv, hangStatusTv, linearIdbPrice,
          onSaleCheckTv, priceTv, saleLl, saleLockSpanTv, saleProductIv, saleProductNameTv, scaleTv,
          stickerRecyclerView, tvDibQty, tvLowPrice, wearTv);
    }
    // getResourceName turns the numeric id left by the break into a name of the form
    // package:id/entry, such as one ending in id/hang_status_tv, so the message names the absent
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a layout that lacks a view stop at bind time, rather than leaving a null
    // in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
