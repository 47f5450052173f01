/*
 * Binds the item_mine_myshop_collect_shop layout, whose root is an EasySwipeMenuLayout, and
 * exposes twelve looked-up descendants and the root as typed fields. Both inflate overloads
 * delegate to bind. bind checks each required child in a fixed order and calls the private
 * constructor only after every one is found. The root also fills the menuLayout field, so it is
 * cast rather than searched for and cannot be reported as missing. The shop image is typed as
 * CircleImageView and the delete control as ImageButton, so callers get those concrete types
 * without casting.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemMineMyshopCollectShopBinding implements ViewBinding {
  /**
   * This is the same object as menuLayout. getRoot returns it with its concrete
   * EasySwipeMenuLayout type.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout collectionProductLl;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final TextView fansView;

  @NonNull
  public final FrameLayout ivFrame;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final CircleImageView ivShop;

  /**
   * Refers to the root view itself rather than to a separate child, so the root and menuLayout
   * fields always hold the same reference.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final LinearLayout reputeIconLl;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TextView saleCountTv;

  @NonNull
  public final TextView shopNameTv;

  @NonNull
  public final ImageButton tvDelete;

  @NonNull
  public final ImageView vipCrownView;

  /**
   * Private, so instances come only from bind, where every child reference has already been
   * null-checked.
   */
  private ItemMineMyshopCollectShopBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull LinearLayout collectionProductLl, @NonNull LinearLayout content,
      @NonNull TextView fansView, @NonNull FrameLayout ivFrame, @NonNull ImageView ivLevel,
      @NonNull CircleImageView ivShop, @NonNull EasySwipeMenuLayout menuLayout,
      @NonNull LinearLayout reputeIconLl, @NonNull LinearLayout right, @NonNull TextView saleCountTv,
      @NonNull TextView shopNameTv, @NonNull ImageButton tvDelete, @NonNull ImageView vipCrownView) {
    this.rootView = rootView;
    this.collectionProductLl = collectionProductLl;
    this.content = content;
    this.fansView = fansView;
    this.ivFrame = ivFrame;
    this.ivLevel = ivLevel;
    this.ivShop = ivShop;
    this.menuLayout = menuLayout;
    this.reputeIconLl = reputeIconLl;
    this.right = right;
    this.saleCountTv = saleCountTv;
    this.shopNameTv = shopNameTv;
    this.tvDelete = tvDelete;
    this.vipCrownView = vipCrownView;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineMyshopCollectShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineMyshopCollectShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching the root. When parent is given, it supplies
    // only the root's layout parameters.
    View root = inflater.inflate(R.layout.item_mine_myshop_collect_shop, parent, false);
    if (attachToParent) {
      // attachToParent set to true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineMyshopCollectShopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one leaves the block and its ID is reported.
    int id;
    missingId: {
      // Lookups run in declaration order. If several children are absent, the first one in this
      // sequence is the one named in the exception.
      id = R.id.collection_product_ll;
      LinearLayout collectionProductLl = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductLl == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.fansView;
      TextView fansView = ViewBindings.findChildViewById(rootView, id);
      if (fansView == null) {
        break missingId;
      }

      id = R.id.iv_frame;
      FrameLayout ivFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivFrame == null) {
        break missingId;
      }

      id = R.id.iv_level;
      ImageView ivLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      CircleImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      // No lookup happens here. The root is cast directly, so a root of another type fails with
      // ClassCastException before the remaining children are checked.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.repute_icon_ll;
      LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
      if (reputeIconLl == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.sale_count_tv;
      TextView saleCountTv = ViewBindings.findChildViewById(rootView, id);
      if (saleCountTv == null) {
        break missingId;
      }

      id = R.id.shop_name_tv;
      TextView shopNameTv = ViewBindings.findChildViewById(rootView, id);
      if (shopNameTv == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ImageButton tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.vipCrownView;
      ImageView vipCrownView = ViewBindings.findChildViewById(rootView, id);
      if (vipCrownView == null) {
        break missingId;
      }

      // The root is cast again for the constructor's rootView argument, which gives the same
      // object already stored as menuLayout.
      return new ItemMineMyshopCollectShopBinding((EasySwipeMenuLayout) rootView,
          collectionProductLl, content, fansView, ivFrame, ivLevel, ivShop, menuLayout, reputeIconLl,
          right, saleCountTv, shopNameTv, tvDelete, vipCrownView);
    }
    // Turns the id held by the step that broke out into its resource name, so the exception
    // message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
