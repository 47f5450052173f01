/*
 * Wraps the item_want_buy_money layout: a RelativeLayout root holding the LinearLayout moneyLayout
 * and four TextViews, namely showMany, showTotal and those with ids tv_balance and tv_stock.
 * inflate builds the layout and hands the root to bind, which resolves the five children in
 * declaration order and returns a binding only when all are present.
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

public final class ItemWantBuyMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout moneyLayout;

  @NonNull
  public final TextView showMany;

  @NonNull
  public final TextView showTotal;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvStock;

  /**
   * Reached only from bind, so each argument has already been null-checked.
   */
  private ItemWantBuyMoneyBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout moneyLayout, @NonNull TextView showMany, @NonNull TextView showTotal,
      @NonNull TextView tvBalance, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.moneyLayout = moneyLayout;
    this.showMany = showMany;
    this.showTotal = showTotal;
    this.tvBalance = tvBalance;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWantBuyMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWantBuyMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; when attachToParent is true the root is added with
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.item_want_buy_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWantBuyMoneyBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      id = R.id.moneyLayout;
      LinearLayout moneyLayout = ViewBindings.findChildViewById(rootView, id);
      if (moneyLayout == null) {
        break missingId;
      }

      id = R.id.showMany;
      TextView showMany = ViewBindings.findChildViewById(rootView, id);
      if (showMany == null) {
        break missingId;
      }

      id = R.id.showTotal;
      TextView showTotal = ViewBindings.findChildViewById(rootView, id);
      if (showTotal == null) {
        break missingId;
      }

      // Snake-case ids map to camel-case fields: tv_balance fills tvBalance and tv_stock fills
      // tvStock.
      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      return new ItemWantBuyMoneyBinding((RelativeLayout) rootView, moneyLayout, showMany,
          showTotal, tvBalance, tvStock);
    }
    // getResourceName gives package:type/entry, so a missing tv_stock yields a message ending in
    // :id/tv_stock; the exception is a NullPointerException, so nothing forces callers to catch
    // it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
