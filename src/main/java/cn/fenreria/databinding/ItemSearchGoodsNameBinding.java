/*
 * Binds an item_search_goods_name layout, a LinearLayout root holding an ImageView and a TextView,
 * and exposes both as final fields once bind has found them.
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

public final class ItemSearchGoodsNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemSearchGoodsNameDeleteIv;

  @NonNull
  public final TextView itemSearchGoodsNameTv;

  private ItemSearchGoodsNameBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemSearchGoodsNameDeleteIv, @NonNull TextView itemSearchGoodsNameTv) {
    this.rootView = rootView;
    this.itemSearchGoodsNameDeleteIv = itemSearchGoodsNameDeleteIv;
    this.itemSearchGoodsNameTv = itemSearchGoodsNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSearchGoodsNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchGoodsNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses the parent only for layout params, with attach false; the view is added to
    // the parent afterwards when attachToParent is true.
    View root = inflater.inflate(R.layout.item_search_goods_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchGoodsNameBinding bind(@NonNull View rootView) {
    int id;
    // The delete ImageView is searched before the name TextView. id is set ahead of each search,
    // so a break carries the id of whichever view was absent, or the ImageView's id if both are.
    missingId: {
      id = R.id.item_search_goods_name_delete_iv;
      ImageView itemSearchGoodsNameDeleteIv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGoodsNameDeleteIv == null) {
        break missingId;
      }

      id = R.id.item_search_goods_name_tv;
      TextView itemSearchGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemSearchGoodsNameTv == null) {
        break missingId;
      }

      return new ItemSearchGoodsNameBinding((LinearLayout) rootView, itemSearchGoodsNameDeleteIv,
          itemSearchGoodsNameTv);
    }
    // The numeric id becomes its resource entry name, so the NullPointerException message names
    // the missing view from the layout rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
