/*
 * Gives typed access to the root and five child views of the contest_goods_item layout. Both
 * inflate methods build the view tree and pass its root to bind, which looks up each child by id
 * and only then calls the private constructor. As a result every instance holds five non-null
 * children and the root. A layout lacking any of them makes bind throw rather than return a
 * partial binding.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ContestGoodsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView goodsQtyView;

  @NonNull
  public final LinearLayout priceLayout;

  @NonNull
  public final SimpleRoundImageView productImageView;

  @NonNull
  public final TextView productNameView;

  @NonNull
  public final TextView productPriceView;

  /**
   * Only bind calls this, and only after every lookup returned a view, so no argument is null.
   */
  private ContestGoodsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView goodsQtyView, @NonNull LinearLayout priceLayout,
      @NonNull SimpleRoundImageView productImageView, @NonNull TextView productNameView,
      @NonNull TextView productPriceView) {
    this.rootView = rootView;
    this.goodsQtyView = goodsQtyView;
    this.priceLayout = priceLayout;
    this.productImageView = productImageView;
    this.productNameView = productNameView;
    this.productPriceView = productPriceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContestGoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContestGoodsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root here, and the addView below does any
    // adding. So attachToParent true with a null parent fails there with NullPointerException.
    View root = inflater.inflate(R.layout.contest_goods_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContestGoodsItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order. If goodsQtyView is found but priceLayout is not, id still
      // holds R.id.priceLayout when the block exits, and that name is reported.
      id = R.id.goodsQtyView;
      TextView goodsQtyView = ViewBindings.findChildViewById(rootView, id);
      if (goodsQtyView == null) {
        break missingId;
      }

      id = R.id.priceLayout;
      LinearLayout priceLayout = ViewBindings.findChildViewById(rootView, id);
      if (priceLayout == null) {
        break missingId;
      }

      id = R.id.productImageView;
      SimpleRoundImageView productImageView = ViewBindings.findChildViewById(rootView, id);
      if (productImageView == null) {
        break missingId;
      }

      id = R.id.productNameView;
      TextView productNameView = ViewBindings.findChildViewById(rootView, id);
      if (productNameView == null) {
        break missingId;
      }

      id = R.id.productPriceView;
      TextView productPriceView = ViewBindings.findChildViewById(rootView, id);
      if (productPriceView == null) {
        break missingId;
      }

      // The cast requires the given root to be a LinearLayout; any other type throws
      // ClassCastException here, after the lookups.
      return new ContestGoodsItemBinding((LinearLayout) rootView, goodsQtyView, priceLayout,
          productImageView, productNameView, productPriceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
