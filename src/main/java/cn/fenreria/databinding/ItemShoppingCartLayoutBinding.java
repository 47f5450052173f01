/*
 * Binds the item_shopping_cart_layout layout, whose root is an EasySwipeMenuLayout, holding a
 * nested goods item, a right-hand container and a delete label. bind finds the nested goods view
 * by id and passes it to ItemGoodsListBinding.bind, so the inner item's views are reached through
 * that binding rather than through fields of this class. A missing goodsLayout, right or tv_delete
 * ends in a NullPointerException naming it.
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

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemShoppingCartLayoutBinding implements ViewBinding {
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final ItemGoodsListBinding goodsLayout;

  /**
   * Same object as rootView: bind assigns the cast root to both, so menuLayout and getRoot() are
   * interchangeable.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView tvDelete;

  private ItemShoppingCartLayoutBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull ItemGoodsListBinding goodsLayout, @NonNull EasySwipeMenuLayout menuLayout,
      @NonNull LinearLayout right, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.goodsLayout = goodsLayout;
    this.menuLayout = menuLayout;
    this.right = right;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_cart_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    missingId: {
      id = R.id.goodsLayout;
      View goodsLayout = ViewBindings.findChildViewById(rootView, id);
      if (goodsLayout == null) {
        break missingId;
      }
      // Runs before right and tv_delete are looked up, so any exception thrown by the nested bind
      // surfaces ahead of a missing right or tv_delete.
      ItemGoodsListBinding binding_goodsLayout = ItemGoodsListBinding.bind(goodsLayout);

      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      return new ItemShoppingCartLayoutBinding((EasySwipeMenuLayout) rootView, binding_goodsLayout,
          menuLayout, right, tvDelete);
    }
    // With goodsLayout present and right absent, id is R.id.right here, so the message names right
    // and tv_delete is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
