/*
 * Binds the item_dib_price layout, a LinearLayout holding two edit fields, an icon, and several
 * text views and inner LinearLayouts. bind runs twelve lookups under the root in a fixed order and
 * constructs the binding only when every one returns a view. Otherwise it throws, naming the first
 * id it could not find. Each view is found once and kept in a public final field. Both inflate
 * overloads funnel into bind, so inflated and existing views pass the same checks.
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
public final class ItemDibPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout detailLl;

  /**
   * etNumber is the one field that ItemDibUpdatepriceBinding lacks. The other eleven children use
   * the same ids and types in both classes.
   */
  @NonNull
  public final EditText etNumber;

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
   * Private, and bind is its only caller, so every field is non-null once an instance exists.
   */
  private ItemDibPriceBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout detailLl,
      @NonNull EditText etNumber, @NonNull EditText etPrice, @NonNull TextView itemFloatCsgoTv,
      @NonNull TextView itemFloatTv, @NonNull TextView itemPriceAddDescTv,
      @NonNull LinearLayout itemPriceDescLl, @NonNull TextView itemPriceDescTv,
      @NonNull ImageView ivIcon, @NonNull TextView nameTv, @NonNull TextView tvLowPrice,
      @NonNull TextView tvQty) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.etNumber = etNumber;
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
  public static ItemDibPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDibPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag makes the inflater return the inflated root instead of the parent, and the
    // parent is still used for layout parameters. If attachToParent is true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.item_dib_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDibPriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump to the error path with a single break instead
    // of nesting twelve if statements.
    missingId: {
      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.et_number;
      // The lookup's result type is taken from the declared local type. If the view with this id
      // is not an EditText, the assignment throws ClassCastException before the null check is
      // reached.
      EditText etNumber = ViewBindings.findChildViewById(rootView, id);
      if (etNumber == null) {
        break missingId;
      }

      id = R.id.et_price;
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

      // Arguments must follow the constructor's order exactly. Most of them are TextView, so
      // swapping two would still compile but would bind the wrong views.
      return new ItemDibPriceBinding((LinearLayout) rootView, detailLl, etNumber, etPrice,
          itemFloatCsgoTv, itemFloatTv, itemPriceAddDescTv, itemPriceDescLl, itemPriceDescTv, ivIcon,
          nameTv, tvLowPrice, tvQty);
    }
    // For example, if both et_number and tv_qty are missing, id was last set to R.id.et_number
    // before the break, so only that id is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
