/*
 * Binds an item_search_goods_bean layout, a LinearLayout root with a RecyclerView, two TextViews
 * and a RelativeLayout title row, all kept as public final fields. Instances come only from bind,
 * reached directly or through either inflate overload. bind constructs a binding only after all
 * four children are found, so no field is ever null.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSearchGoodsBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemSearchGoodsRecycler;

  @NonNull
  public final TextView itemSearchGoodsResultTv;

  @NonNull
  public final RelativeLayout itemSearchGoodsTitleLl;

  @NonNull
  public final TextView itemSearchWantBuyTv;

  private ItemSearchGoodsBeanBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemSearchGoodsRecycler, @NonNull TextView itemSearchGoodsResultTv,
      @NonNull RelativeLayout itemSearchGoodsTitleLl, @NonNull TextView itemSearchWantBuyTv) {
    this.rootView = rootView;
    this.itemSearchGoodsRecycler = itemSearchGoodsRecycler;
    this.itemSearchGoodsResultTv = itemSearchGoodsResultTv;
    this.itemSearchGoodsTitleLl = itemSearchGoodsTitleLl;
    this.itemSearchWantBuyTv = itemSearchWantBuyTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used just for layout params here, with attach false; attaching happens through
    // addView below only when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_goods_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsBeanBinding bind(@NonNull View rootView) {
    int id;
    // Children are searched in the order recycler, result text, title row, want-buy text. id is
    // updated before each search, so when one is missing the break leaves id pointing at it and
    // the later children are never searched.
    missingId: {
      id = R.id.item_search_goods_recycler;
      RecyclerView itemSearchGoodsRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGoodsRecycler == null) {
        break missingId;
      }

      id = R.id.item_search_goods_result_tv;
      TextView itemSearchGoodsResultTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGoodsResultTv == null) {
        break missingId;
      }

      id = R.id.item_search_goods_title_ll;
      RelativeLayout itemSearchGoodsTitleLl = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGoodsTitleLl == null) {
        break missingId;
      }

      id = R.id.item_search_want_buy_tv;
      TextView itemSearchWantBuyTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchWantBuyTv == null) {
        break missingId;
      }

      // The constructor receives the root cast to LinearLayout; a layout with a different root
      // type fails here with ClassCastException even though all children were found.
      return new ItemSearchGoodsBeanBinding((LinearLayout) rootView, itemSearchGoodsRecycler,
          itemSearchGoodsResultTv, itemSearchGoodsTitleLl, itemSearchWantBuyTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
