/*
 * Binds the item_sale_list_price_compare layout, whose root must be a LinearLayout, to fourteen
 * typed child fields. Callers either inflate through one of the two overloads or pass an existing
 * root to bind. Both paths end in bind, which resolves every child in a fixed order. bind returns
 * a fully populated holder or throws a NullPointerException naming the first ID it could not find.
 * The fields are final and assigned once, so a holder never switches to another view tree.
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
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemSaleListPriceCompareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView goBuyTv;

  /**
   * Both this field and minPriceTagView are SimpleRoundLayout instances, so each lookup depends on
   * the layout declaring those views with that class.
   */
  @NonNull
  public final SimpleRoundLayout itemLayout;

  @NonNull
  public final TextView leasePriceTv;

  @NonNull
  public final SimpleRoundLayout minPriceTagView;

  @NonNull
  public final LinearLayout moreLayout;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final TextView newMoreTv;

  @NonNull
  public final LinearLayout oldStyleLayout;

  @NonNull
  public final TextView plFeeRateTv;

  @NonNull
  public final ImageView plIcon;

  @NonNull
  public final TextView plNameTv;

  @NonNull
  public final TextView purchasePriceTv;

  @NonNull
  public final TextView salePriceTv;

  /**
   * Private, so bind is the only way to build a holder, and it reaches this only after every
   * lookup has succeeded.
   */
  private ItemSaleListPriceCompareBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull TextView goBuyTv,
      @NonNull SimpleRoundLayout itemLayout, @NonNull TextView leasePriceTv,
      @NonNull SimpleRoundLayout minPriceTagView, @NonNull LinearLayout moreLayout,
      @NonNull TextView moreTv, @NonNull TextView newMoreTv, @NonNull LinearLayout oldStyleLayout,
      @NonNull TextView plFeeRateTv, @NonNull ImageView plIcon, @NonNull TextView plNameTv,
      @NonNull TextView purchasePriceTv, @NonNull TextView salePriceTv) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.goBuyTv = goBuyTv;
    this.itemLayout = itemLayout;
    this.leasePriceTv = leasePriceTv;
    this.minPriceTagView = minPriceTagView;
    this.moreLayout = moreLayout;
    this.moreTv = moreTv;
    this.newMoreTv = newMoreTv;
    this.oldStyleLayout = oldStyleLayout;
    this.plFeeRateTv = plFeeRateTv;
    this.plIcon = plIcon;
    this.plNameTv = plNameTv;
    this.purchasePriceTv = purchasePriceTv;
    this.salePriceTv = salePriceTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The LinearLayout passed to bind is returned unchanged, so it is the same object the caller
    // inflated or supplied.
    return rootView;
  }

  @NonNull
  public static ItemSaleListPriceCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent layout params and is
    // not in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleListPriceCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by addView instead, so
    // bind always receives the inflated root, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_list_price_compare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleListPriceCompareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    // Each ID is stored before its lookup, so a break leaves id naming the first view in this
    // sequence that is missing. For example, with contentLayout and goBuyTv present but itemLayout
    // absent, the exception names itemLayout, and the later views are not searched.
    missingId: {
      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.goBuyTv;
      TextView goBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (goBuyTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      // The generic lookup casts on assignment, so a view with this ID but of another class throws
      // ClassCastException instead of taking the missing-view path.
      SimpleRoundLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.leasePriceTv;
      TextView leasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (leasePriceTv == null) {
        break missingId;
      }

      id = R.id.minPriceTagView;
      SimpleRoundLayout minPriceTagView = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTagView == null) {
        break missingId;
      }

      id = R.id.moreLayout;
      LinearLayout moreLayout = ViewBindings.findChildViewById(rootView, id);
      if (moreLayout == null) {
        break missingId;
      }

      id = R.id.moreTv;
      TextView moreTv = ViewBindings.findChildViewById(rootView, id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.newMoreTv;
      TextView newMoreTv = ViewBindings.findChildViewById(rootView, id);
      if (newMoreTv == null) {
        break missingId;
      }

      id = R.id.oldStyleLayout;
      LinearLayout oldStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (oldStyleLayout == null) {
        break missingId;
      }

      id = R.id.plFeeRateTv;
      TextView plFeeRateTv = ViewBindings.findChildViewById(rootView, id);
      if (plFeeRateTv == null) {
        break missingId;
      }

      id = R.id.plIcon;
      ImageView plIcon = ViewBindings.findChildViewById(rootView, id);
      if (plIcon == null) {
        break missingId;
      }

      id = R.id.plNameTv;
      TextView plNameTv = ViewBindings.findChildViewById(rootView, id);
      if (plNameTv == null) {
        break missingId;
      }

      id = R.id.purchasePriceTv;
      TextView purchasePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (purchasePriceTv == null) {
        break missingId;
      }

      id = R.id.salePriceTv;
      TextView salePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (salePriceTv == null) {
        break missingId;
      }

      // The unchecked cast of rootView means the layout's top element must be a LinearLayout, or
      // ClassCastException is thrown.
      return new ItemSaleListPriceCompareBinding((LinearLayout) rootView, contentLayout, goBuyTv,
          itemLayout, leasePriceTv, minPriceTagView, moreLayout, moreTv, newMoreTv, oldStyleLayout,
          plFeeRateTv, plIcon, plNameTv, purchasePriceTv, salePriceTv);
    }
    // Converts the stored numeric ID into its package:type/entry name, so the message identifies
    // the missing view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
