/*
 * Binds the item_purchase_batch_price layout, whose root is an EasySwipeMenuLayout from an
 * external library. Inflation builds the tree and bind then finds the children by id in a fixed
 * order. One field is not looked up by id at all: menuLayout is the root itself, cast to the swipe
 * layout type. The binding exists only when every looked-up child is present. Otherwise bind
 * throws a NullPointerException naming the first absent id. Fields are final and refer to views of
 * a single inflated tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemPurchaseBatchPriceBinding implements ViewBinding {
  /**
   * Returned by getRoot as an EasySwipeMenuLayout. It is the same object as menuLayout, since bind
   * fills both from the root.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView collectionTypePriceTv;

  @NonNull
  public final TextView collectionTypePriceTv2;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageButton deleteBtn;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final TextView markNameTv;

  @NonNull
  public final TextView maxPurPriceTv;

  /**
   * Not found by id; bind sets it to the root view, so it and getRoot always return the same
   * instance.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final TextView minPriceTv;

  @NonNull
  public final EditText purchaseNumView;

  @NonNull
  public final SimpleRoundLayout right;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final EditText unitPriceView;

  @NonNull
  public final LinearLayout wantBuyLayout;

  /**
   * The constructor is private, so bind is the only caller, and it passes only non-null views plus
   * the root twice: once as rootView, once as menuLayout.
   */
  private ItemPurchaseBatchPriceBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView collectionTypePriceTv, @NonNull TextView collectionTypePriceTv2,
      @NonNull LinearLayout content, @NonNull LinearLayout contentLayout,
      @NonNull ImageButton deleteBtn, @NonNull ImageView itemGoodsImage,
      @NonNull TextView markNameTv, @NonNull TextView maxPurPriceTv,
      @NonNull EasySwipeMenuLayout menuLayout, @NonNull TextView minPriceTv,
      @NonNull EditText purchaseNumView, @NonNull SimpleRoundLayout right,
      @NonNull TagLayout tagLayout, @NonNull TextView tvHigh, @NonNull TextView tvLow,
      @NonNull EditText unitPriceView, @NonNull LinearLayout wantBuyLayout) {
    this.rootView = rootView;
    this.collectionTypePriceTv = collectionTypePriceTv;
    this.collectionTypePriceTv2 = collectionTypePriceTv2;
    this.content = content;
    this.contentLayout = contentLayout;
    this.deleteBtn = deleteBtn;
    this.itemGoodsImage = itemGoodsImage;
    this.markNameTv = markNameTv;
    this.maxPurPriceTv = maxPurPriceTv;
    this.menuLayout = menuLayout;
    this.minPriceTv = minPriceTv;
    this.purchaseNumView = purchaseNumView;
    this.right = right;
    this.tagLayout = tagLayout;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.unitPriceView = unitPriceView;
    this.wantBuyLayout = wantBuyLayout;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchaseBatchPriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root is built without a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchaseBatchPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The view is added to parent below only when attachToParent is
    // true, which needs a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_purchase_batch_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchaseBatchPriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first records its id, so a break leaves the id of the first missing view and
    // skips the rest. For example, if deleteBtn is absent, the four views before it are found and
    // id ends as R.id.deleteBtn.
    missingId: {
      id = R.id.collection_type_price_tv;
      TextView collectionTypePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypePriceTv == null) {
        break missingId;
      }

      id = R.id.collection_type_price_tv2;
      TextView collectionTypePriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypePriceTv2 == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.deleteBtn;
      ImageButton deleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (deleteBtn == null) {
        break missingId;
      }

      id = R.id.itemGoodsImage;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.markNameTv;
      TextView markNameTv = ViewBindings.findChildViewById(rootView, id);
      if (markNameTv == null) {
        break missingId;
      }

      id = R.id.maxPurPriceTv;
      TextView maxPurPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (maxPurPriceTv == null) {
        break missingId;
      }

      // The root is taken as the swipe layout directly, with no lookup or null check. id is not
      // updated here, and a root of another class throws ClassCastException at this cast.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.minPriceTv;
      TextView minPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (minPriceTv == null) {
        break missingId;
      }

      id = R.id.purchaseNumView;
      // The variable's type sets the cast inside findChildViewById, so the view with this id must
      // be an EditText. The same holds for unitPriceView.
      EditText purchaseNumView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseNumView == null) {
        break missingId;
      }

      id = R.id.right;
      // SimpleRoundLayout and TagLayout are app view classes. The views with these ids must be of
      // those classes, or the assignment throws ClassCastException.
      SimpleRoundLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_high;
      TextView tvHigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHigh == null) {
        break missingId;
      }

      id = R.id.tv_low;
      TextView tvLow = ViewBindings.findChildViewById(rootView, id);
      if (tvLow == null) {
        break missingId;
      }

      id = R.id.unitPriceView;
      EditText unitPriceView = ViewBindings.findChildViewById(rootView, id);
      if (unitPriceView == null) {
        break missingId;
      }

      id = R.id.wantBuyLayout;
      LinearLayout wantBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyLayout == null) {
        break missingId;
      }

      // rootView is cast again to the same type as menuLayout, so both constructor arguments refer
      // to one view.
      return new ItemPurchaseBatchPriceBinding((EasySwipeMenuLayout) rootView,
          collectionTypePriceTv, collectionTypePriceTv2, content, contentLayout, deleteBtn,
          itemGoodsImage, markNameTv, maxPurPriceTv, menuLayout, minPriceTv, purchaseNumView, right,
          tagLayout, tvHigh, tvLow, unitPriceView, wantBuyLayout);
    }
    // The message carries the resource name of the first missing id, not its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
