/*
 * Binds the item_dib_updateprice layout, a LinearLayout holding one edit field, an icon, and
 * several text views and inner LinearLayouts. bind searches the root for eleven children in a
 * fixed order and builds the binding only when all are present. Otherwise it throws with the
 * resource name of the first missing id. The fields and ids match ItemDibPriceBinding except that
 * etNumber is absent, so code moving between the two must not expect that field. Both inflate
 * overloads end in bind, so every instance carries checked references.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

@SuppressWarnings("ALL")
public final class ItemDibUpdatepriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailLl;

  /**
   * This is the only editable field in this binding, unlike ItemDibPriceBinding, which also has
   * etNumber.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final TextView itemFloatCsgoTv;

  @NonNull
  public final TextView itemFloatTv;

  @NonNull
  public final TextView itemPriceAddDescTv;

  @NonNull
  public final LinearLayout itemPriceDescLl;

  @NonNull
  public final TextView itemPriceDescTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView tvLowPrice;

  @NonNull
  public final TextView tvQty;

  /**
   * Private, so callers must go through bind or inflate, and every field has been checked for null
   * by then.
   */
  private ItemDibUpdatepriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailLl,
      @NonNull EditText etPrice, @NonNull TextView itemFloatCsgoTv, @NonNull TextView itemFloatTv,
      @NonNull TextView itemPriceAddDescTv, @NonNull LinearLayout itemPriceDescLl,
      @NonNull TextView itemPriceDescTv, @NonNull ImageView ivIcon, @NonNull TextView nameTv,
      @NonNull TextView tvLowPrice, @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.etPrice = etPrice;
    this.itemFloatCsgoTv = itemFloatCsgoTv;
    this.itemFloatTv = itemFloatTv;
    this.itemPriceAddDescTv = itemPriceAddDescTv;
    this.itemPriceDescLl = itemPriceDescLl;
    this.itemPriceDescTv = itemPriceDescTv;
    this.ivIcon = ivIcon;
    this.nameTv = nameTv;
    this.tvLowPrice = tvLowPrice;
    this.tvQty = tvQty;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDibUpdatepriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDibUpdatepriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the inflater returns the inflated root; the parent only
    // lends layout parameters.
    View root = inflater.inflate(R.layout.item_dib_updateprice, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDibUpdatepriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A break from anywhere in this block skips to the error path while id still holds the id that
    // failed.
    missingId: {
      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.et_price;
      // The view type is inferred from this local, so an id that resolves to a non-EditText view
      // throws ClassCastException at assignment, before the null check.
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.item_float_csgo_tv;
      TextView itemFloatCsgoTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatCsgoTv == null) {
        break missingId;
      }

      id = R.id.item_float_tv;
      TextView itemFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemFloatTv == null) {
        break missingId;
      }

      id = R.id.item_price_add_desc_tv;
      TextView itemPriceAddDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceAddDescTv == null) {
        break missingId;
      }

      id = R.id.item_price_desc_ll;
      LinearLayout itemPriceDescLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDescLl == null) {
        break missingId;
      }

      id = R.id.item_price_desc_tv;
      TextView itemPriceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDescTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.tv_low_price;
      TextView tvLowPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvLowPrice == null) {
        break missingId;
      }

      id = R.id.tv_qty;
      TextView tvQty = ViewBindings.findChildViewById(rootView, id);
      if (tvQty == null) {
        break missingId;
      }

      // Arguments must match the constructor's order. Several share type TextView, so a swap would
      // compile but bind the wrong views.
      return new ItemDibUpdatepriceBinding((LinearLayout) rootView, detailLl, etPrice,
          itemFloatCsgoTv, itemFloatTv, itemPriceAddDescTv, itemPriceDescLl, itemPriceDescTv, ivIcon,
          nameTv, tvLowPrice, tvQty);
    }
    // For example, if iv_icon is missing, the seven earlier lookups have passed, id equals
    // R.id.iv_icon, and the message ends in id/iv_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
