/*
 * Binds the item_goods_list_bean layout. It inflates the layout or takes an already inflated root,
 * looks up five child views by ID, and holds them in final fields for direct access. Every inflate
 * path ends in bind, which either returns a fully populated instance or throws, so a caller never
 * sees a partly bound object. The root is kept privately and returned by getRoot as a
 * LinearLayout.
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

public final class ItemGoodsListBeanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bottomEmptyTv;

  @NonNull
  public final TextView itemGoodsListMore;

  @NonNull
  public final RecyclerView itemGoodsListRecycler;

  @NonNull
  public final TextView itemGoodsListTitle;

  @NonNull
  public final ImageView titleImage;

  /**
   * Private, so bind is the only way in. bind calls it only after each lookup has succeeded, so no
   * field is ever null.
   */
  private ItemGoodsListBeanBinding(@NonNull LinearLayout rootView, @NonNull TextView bottomEmptyTv,
      @NonNull TextView itemGoodsListMore, @NonNull RecyclerView itemGoodsListRecycler,
      @NonNull TextView itemGoodsListTitle, @NonNull ImageView titleImage) {
    this.rootView = rootView;
    this.bottomEmptyTv = bottomEmptyTv;
    this.itemGoodsListMore = itemGoodsListMore;
    this.itemGoodsListRecycler = itemGoodsListRecycler;
    this.itemGoodsListTitle = itemGoodsListTitle;
    this.titleImage = titleImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsListBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsListBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params. The child is then added by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_list_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsListBeanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first view
    // not found. For example, if item_goods_list_recycler is absent, the first two lookups pass
    // and the exception names item_goods_list_recycler.
    missingId: {
      id = R.id.bottom_empty_tv;
      TextView bottomEmptyTv = ViewBindings.findChildViewById(rootView, id);
      if (bottomEmptyTv == null) {
        break missingId;
      }

      id = R.id.item_goods_list_more;
      TextView itemGoodsListMore = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsListMore == null) {
        break missingId;
      }

      id = R.id.item_goods_list_recycler;
      RecyclerView itemGoodsListRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsListRecycler == null) {
        break missingId;
      }

      id = R.id.item_goods_list_title;
      TextView itemGoodsListTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsListTitle == null) {
        break missingId;
      }

      id = R.id.title_image;
      ImageView titleImage = ViewBindings.findChildViewById(rootView, id);
      if (titleImage == null) {
        break missingId;
      }

      return new ItemGoodsListBeanBinding((LinearLayout) rootView, bottomEmptyTv, itemGoodsListMore,
          itemGoodsListRecycler, itemGoodsListTitle, titleImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
