/*
 * Binds the item_shopping_cart_pay layout to a goods RecyclerView, a title image, a title text and
 * a selection-state icon under a LinearLayout root. Compared with ItemShoppingCartListBinding, it
 * has no delete icon, and its title image is a plain ImageView. inflate always delegates to bind.
 * bind constructs the object only after all four lookups succeed, otherwise reporting the first
 * missing id.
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

public final class ItemShoppingCartPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView itemShoppingCartGoodsList;

  /**
   * Declared as ImageView, so any ImageView subclass placed in the layout under this id is
   * accepted.
   */
  @NonNull
  public final ImageView itemShoppingCartTitleImage;

  @NonNull
  public final TextView itemShoppingCartTitleTv;

  @NonNull
  public final ImageView selectStateView;

  private ItemShoppingCartPayBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView itemShoppingCartGoodsList,
      @NonNull ImageView itemShoppingCartTitleImage, @NonNull TextView itemShoppingCartTitleTv,
      @NonNull ImageView selectStateView) {
    this.rootView = rootView;
    this.itemShoppingCartGoodsList = itemShoppingCartGoodsList;
    this.itemShoppingCartTitleImage = itemShoppingCartTitleImage;
    this.itemShoppingCartTitleTv = itemShoppingCartTitleTv;
    this.selectStateView = selectStateView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCartPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent, so the inflater has no container to turn the root's own
    // layout_ attributes into layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shopping_cart_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // The labeled block is a single exit for all failed lookups: each null result breaks out with
    // id still set to that lookup, and only reaching the return avoids the exception.
    missingId: {
      id = R.id.item_shopping_cart_goods_list;
      RecyclerView itemShoppingCartGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsList == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_title_image;
      ImageView itemShoppingCartTitleImage = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartTitleImage == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_title_tv;
      TextView itemShoppingCartTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartTitleTv == null) {
        break missingId;
      }

      id = R.id.selectStateView;
      ImageView selectStateView = ViewBindings.findChildViewById(rootView, id);
      if (selectStateView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; a layout whose root is another type fails here with a
      // ClassCastException even though all children were found.
      return new ItemShoppingCartPayBinding((LinearLayout) rootView, itemShoppingCartGoodsList,
          itemShoppingCartTitleImage, itemShoppingCartTitleTv, selectStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
