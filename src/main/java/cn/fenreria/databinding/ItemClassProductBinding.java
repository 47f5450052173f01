/*
 * Wraps one inflated item_class_product layout whose root is an EasySwipeMenuLayout, and exposes
 * 24 descendant views plus the root as final fields, so callers can read them without calling
 * findViewById. Either inflate overload builds the view tree and passes it to bind. bind looks up
 * each required child by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. A binding built by bind holds only non-null references, and its root and
 * menuLayout are the same view object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemClassProductBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind stores the same object here and in menuLayout.
   */
  @NonNull
  private final EasySwipeMenuLayout rootView;

  @NonNull
  public final TextView addPriceView;

  @NonNull
  public final TextView collectionMaxPriceTv2;

  @NonNull
  public final TextView collectionMinPriceTv;

  @NonNull
  public final ImageView collectionProductIv;

  @NonNull
  public final TextView collectionProductNameTv;

  @NonNull
  public final TextView collectionTypePriceTv;

  @NonNull
  public final TextView collectionTypePriceTv2;

  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView cutPriceView;

  @NonNull
  public final LinearLayout editLayout;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final RelativeLayout infoLayout;

  /**
   * Declared as a plain View, so any view type carrying this id is accepted without narrowing to a
   * subclass.
   */
  @NonNull
  public final View lineView;

  /**
   * Not a child lookup: it holds the root itself, so it is always identical to what getRoot
   * returns.
   */
  @NonNull
  public final EasySwipeMenuLayout menuLayout;

  @NonNull
  public final LinearLayout notifyPriceLayout;

  @NonNull
  public final TextView notifyPriceTv;

  @NonNull
  public final TextView priceDescView;

  @NonNull
  public final LinearLayout right;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView topFavorite;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvHigh;

  @NonNull
  public final TextView tvLow;

  @NonNull
  public final LinearLayout wantBuyLayout;

  /**
   * Private, so bind is the only way to build an instance; the constructor stores the references
   * as given and does no checks of its own, relying on bind having rejected every null lookup.
   */
  private ItemClassProductBinding(@NonNull EasySwipeMenuLayout rootView,
      @NonNull TextView addPriceView, @NonNull TextView collectionMaxPriceTv2,
      @NonNull TextView collectionMinPriceTv, @NonNull ImageView collectionProductIv,
      @NonNull TextView collectionProductNameTv, @NonNull TextView collectionTypePriceTv,
      @NonNull TextView collectionTypePriceTv2, @NonNull RelativeLayout content,
      @NonNull TextView cutPriceView, @NonNull LinearLayout editLayout,
      @NonNull ImageView iconView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull RelativeLayout infoLayout, @NonNull View lineView,
      @NonNull EasySwipeMenuLayout menuLayout, @NonNull LinearLayout notifyPriceLayout,
      @NonNull TextView notifyPriceTv, @NonNull TextView priceDescView,
      @NonNull LinearLayout right, @NonNull TagLayout tagLayout, @NonNull TextView topFavorite,
      @NonNull TextView tvDelete, @NonNull TextView tvHigh, @NonNull TextView tvLow,
      @NonNull LinearLayout wantBuyLayout) {
    this.rootView = rootView;
    this.addPriceView = addPriceView;
    this.collectionMaxPriceTv2 = collectionMaxPriceTv2;
    this.collectionMinPriceTv = collectionMinPriceTv;
    this.collectionProductIv = collectionProductIv;
    this.collectionProductNameTv = collectionProductNameTv;
    this.collectionTypePriceTv = collectionTypePriceTv;
    this.collectionTypePriceTv2 = collectionTypePriceTv2;
    this.content = content;
    this.cutPriceView = cutPriceView;
    this.editLayout = editLayout;
    this.iconView = iconView;
    this.imageLayout = imageLayout;
    this.infoLayout = infoLayout;
    this.lineView = lineView;
    this.menuLayout = menuLayout;
    this.notifyPriceLayout = notifyPriceLayout;
    this.notifyPriceTv = notifyPriceTv;
    this.priceDescView = priceDescView;
    this.right = right;
    this.tagLayout = tagLayout;
    this.topFavorite = topFavorite;
    this.tvDelete = tvDelete;
    this.tvHigh = tvHigh;
    this.tvLow = tvLow;
    this.wantBuyLayout = wantBuyLayout;
  }

  @Override
  @NonNull
  public EasySwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no parent to build
    // LayoutParams from, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root; passing false keeps the
    // inflater from attaching it, so the returned view is the item root rather than the parent,
    // which bind needs for its casts.
    View root = inflater.inflate(R.layout.item_class_product, parent, false);
    if (attachToParent) {
      // Attaching is done here instead; a true flag with a null parent throws NullPointerException
      // at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassProductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // Each lookup first stores its id in id, so when a check breaks out the variable still names
    // that view; order matters because only the first missing one is reported, e.g. with both
    // tv_high and tv_low absent the message names tv_high.
    missingId: {
      id = R.id.addPriceView;
      // findChildViewById searches the root's descendants rather than the root itself, returning
      // null when no view carries the id.
      TextView addPriceView = ViewBindings.findChildViewById(rootView, id);
      if (addPriceView == null) {
        break missingId;
      }

      id = R.id.collection_max_price_tv2;
      TextView collectionMaxPriceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (collectionMaxPriceTv2 == null) {
        break missingId;
      }

      id = R.id.collection_min_price_tv;
      TextView collectionMinPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionMinPriceTv == null) {
        break missingId;
      }

      id = R.id.collection_product_iv;
      ImageView collectionProductIv = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductIv == null) {
        break missingId;
      }

      id = R.id.collection_product_name_tv;
      TextView collectionProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductNameTv == null) {
        break missingId;
      }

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
      RelativeLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cutPriceView;
      TextView cutPriceView = ViewBindings.findChildViewById(rootView, id);
      if (cutPriceView == null) {
        break missingId;
      }

      id = R.id.editLayout;
      LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
      if (editLayout == null) {
        break missingId;
      }

      id = R.id.iconView;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.infoLayout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.lineView;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so id is not changed; a root of another type
      // throws ClassCastException here, before any later missing child can be reported.
      EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

      id = R.id.notifyPriceLayout;
      LinearLayout notifyPriceLayout = ViewBindings.findChildViewById(rootView, id);
      if (notifyPriceLayout == null) {
        break missingId;
      }

      id = R.id.notifyPriceTv;
      TextView notifyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (notifyPriceTv == null) {
        break missingId;
      }

      id = R.id.priceDescView;
      TextView priceDescView = ViewBindings.findChildViewById(rootView, id);
      if (priceDescView == null) {
        break missingId;
      }

      id = R.id.right;
      LinearLayout right = ViewBindings.findChildViewById(rootView, id);
      if (right == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.topFavorite;
      TextView topFavorite = ViewBindings.findChildViewById(rootView, id);
      if (topFavorite == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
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

      id = R.id.wantBuyLayout;
      LinearLayout wantBuyLayout = ViewBindings.findChildViewById(rootView, id);
      if (wantBuyLayout == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the root is cast again and also passed as
      // menuLayout.
      return new ItemClassProductBinding((EasySwipeMenuLayout) rootView, addPriceView,
          collectionMaxPriceTv2, collectionMinPriceTv, collectionProductIv,
          collectionProductNameTv, collectionTypePriceTv, collectionTypePriceTv2, content,
          cutPriceView, editLayout, iconView, imageLayout, infoLayout, lineView, menuLayout,
          notifyPriceLayout, notifyPriceTv, priceDescView, right, tagLayout, topFavorite, tvDelete,
          tvHigh, tvLow, wantBuyLayout);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, so a
    // missing content view yields a message ending in id/content.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException so a layout lacking a required view fails at bind time
    // instead of leaving a null field for callers to hit later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
