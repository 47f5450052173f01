/*
 * Wraps the item_svip_sale_group layout, binding five required children under a LinearLayout root.
 * Its first three ids are the same R.id names bound by ItemSvipSaleContentBinding, so both classes
 * expose contentIv, contentTv and descTv fields. Inflate creates the tree, and bind checks each id
 * in order. It then constructs the binding or throws with the first missing id's resource name.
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

public final class ItemSvipSaleGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView contentIv;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final LinearLayout exclusiveGoodsLayout;

  @NonNull
  public final TextView listTitle;

  private ItemSvipSaleGroupBinding(@NonNull LinearLayout rootView, @NonNull ImageView contentIv,
      @NonNull TextView contentTv, @NonNull TextView descTv,
      @NonNull LinearLayout exclusiveGoodsLayout, @NonNull TextView listTitle) {
    this.rootView = rootView;
    this.contentIv = contentIv;
    this.contentTv = contentTv;
    this.descTv = descTv;
    this.exclusiveGoodsLayout = exclusiveGoodsLayout;
    this.listTitle = listTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSvipSaleGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no layout parameters from the file and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSvipSaleGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the new root; attaching happens below only on
    // request.
    View root = inflater.inflate(R.layout.item_svip_sale_group, parent, false);
    // attachToParent true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSvipSaleGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.content_iv;
      ImageView contentIv = ViewBindings.findChildViewById(rootView, id);
      if (contentIv == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = ViewBindings.findChildViewById(rootView, id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.descTv;
      TextView descTv = ViewBindings.findChildViewById(rootView, id);
      if (descTv == null) {
        break missingId;
      }

      id = R.id.exclusive_goods_layout;
      LinearLayout exclusiveGoodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (exclusiveGoodsLayout == null) {
        break missingId;
      }

      id = R.id.list_title;
      TextView listTitle = ViewBindings.findChildViewById(rootView, id);
      if (listTitle == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; any other type throws ClassCastException here.
      return new ItemSvipSaleGroupBinding((LinearLayout) rootView, contentIv, contentTv, descTv,
          exclusiveGoodsLayout, listTitle);
    }
    // id is the first absent id in lookup order, so with exclusive_goods_layout and list_title
    // both missing, the message names exclusive_goods_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
