/*
 * Binds the item_shopping_cart_list layout, a LinearLayout root holding a delete icon, a
 * RecyclerView for goods, a title image, a title text and a selection-state icon. bind resolves
 * these five children in order and passes them with the root to the private constructor, which
 * stores them in public final fields. Callers fill the views through those fields and use getRoot
 * to place the whole row. The binding itself stores no data and sets no listeners.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemShoppingCartListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView delListView;

  /**
   * Only the RecyclerView instance is bound here; this class sets neither its adapter nor its
   * layout manager.
   */
  @NonNull
  public final RecyclerView itemShoppingCartGoodsList;

  @NonNull
  public final SimpleRoundImageView itemShoppingCartTitleImage;

  @NonNull
  public final TextView itemShoppingCartTitleTv;

  @NonNull
  public final ImageView selectStateView;

  private ItemShoppingCartListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView delListView, @NonNull RecyclerView itemShoppingCartGoodsList,
      @NonNull SimpleRoundImageView itemShoppingCartTitleImage,
      @NonNull TextView itemShoppingCartTitleTv, @NonNull ImageView selectStateView) {
    this.rootView = rootView;
    this.delListView = delListView;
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
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCartListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the root receives parent's layout parameters,
    // then attaches by hand if asked; attachToParent true with a null parent throws before any
    // view is bound.
    View root = inflater.inflate(R.layout.item_shopping_cart_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCartListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception below.
    int id;
    // Lookup order decides which id is reported: if both delListView and selectStateView are
    // absent, delListView is found missing first and only it appears in the message.
    missingId: {
      id = R.id.delListView;
      ImageView delListView = ViewBindings.findChildViewById(rootView, id);
      if (delListView == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_goods_list;
      RecyclerView itemShoppingCartGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (itemShoppingCartGoodsList == null) {
        break missingId;
      }

      id = R.id.item_shopping_cart_title_image;
      SimpleRoundImageView itemShoppingCartTitleImage = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemShoppingCartListBinding((LinearLayout) rootView, delListView,
          itemShoppingCartGoodsList, itemShoppingCartTitleImage, itemShoppingCartTitleTv,
          selectStateView);
    }
    // getResourceName turns the integer id back into its package:type/entry name, so the message
    // names the view rather than showing a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
