/*
 * Gives typed access to the views of the layout_pre_sale_cash_deposit layout, whose root is a
 * RelativeLayout. Inflation builds the tree detached, optionally adds it to parent, and passes the
 * root to bind. bind looks up five children by ID in a fixed order; the first child that cannot be
 * found stops binding with a NullPointerException naming its ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class LayoutPreSaleCashDepositBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final TextView editTitleView;

  @NonNull
  public final ImageView iconView;

  /**
   * Same object as the root returned by getRoot, not a separate child view.
   */
  @NonNull
  public final RelativeLayout llUpdate;

  @NonNull
  public final TextView tvMoneyUnit;

  /**
   * Held as a TextView, so only TextView methods are available through this field without a cast.
   */
  @NonNull
  public final TextView updatePriceEt;

  private LayoutPreSaleCashDepositBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout editLayout, @NonNull TextView editTitleView,
      @NonNull ImageView iconView, @NonNull RelativeLayout llUpdate,
      @NonNull TextView tvMoneyUnit, @NonNull TextView updatePriceEt) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.editTitleView = editTitleView;
    this.iconView = iconView;
    this.llUpdate = llUpdate;
    this.tvMoneyUnit = tvMoneyUnit;
    this.updatePriceEt = updatePriceEt;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPreSaleCashDepositBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPreSaleCashDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root even when parent is
    // given; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.layout_pre_sale_cash_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPreSaleCashDepositBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.editTitleView;
      TextView editTitleView = ViewBindings.findChildViewById(rootView, id);
      if (editTitleView == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      // llUpdate needs no lookup and cannot take the missing-ID path: it is rootView cast to
      // RelativeLayout, and a root of another type throws ClassCastException.
      RelativeLayout llUpdate = (RelativeLayout) rootView;

      id = R.id.tvMoneyUnit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.updatePriceEt;
      TextView updatePriceEt = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceEt == null) {
        break missingId;
      }

      return new LayoutPreSaleCashDepositBinding((RelativeLayout) rootView, editLayout, editTitleView,
          iconView, llUpdate, tvMoneyUnit, updatePriceEt);
    }
    // id still holds the ID of the lookup that failed; getResourceName turns it into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
