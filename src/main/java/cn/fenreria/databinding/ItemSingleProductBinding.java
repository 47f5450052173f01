/*
 * Wraps one inflated product item and exposes its twelve identified child views as typed final
 * fields, so callers use them without repeated lookups. Both inflate overloads build the view tree
 * from the layout and hand it to bind, which resolves each child by id and is the only caller of
 * the private constructor. bind can also be called directly on a view that already exists. A
 * holder is built only when every required child is present; otherwise bind throws, so no field is
 * ever null.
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

public final class ItemSingleProductBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which is how the ViewBinding contract gives callers
   * the top-level view to attach or display.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView collectionMinPriceTv;

  @NonNull
  public final ImageView collectionProductIv;

  @NonNull
  public final LinearLayout collectionProductLl;

  @NonNull
  public final TextView collectionProductNameTv;

  @NonNull
  public final TextView collectionStatusTv;

  /**
   * This class sets neither an adapter nor a layout manager on the nested list, so any setup of it
   * is left to whoever holds the binding.
   */
  @NonNull
  public final RecyclerView collectionStickerRecyclerView;

  @NonNull
  public final LinearLayout collectionTagLl;

  @NonNull
  public final TextView collectionTypePriceTv;

  @NonNull
  public final LinearLayout itemProductWearLl;

  @NonNull
  public final TextView itemProductWearTv;

  @NonNull
  public final TextView maxQualityTv;

  @NonNull
  public final TextView nowQualityTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * it just stores the references and does no lookups of its own.
   */
  private ItemSingleProductBinding(@NonNull LinearLayout rootView,
      @NonNull TextView collectionMinPriceTv, @NonNull ImageView collectionProductIv,
      @NonNull LinearLayout collectionProductLl, @NonNull TextView collectionProductNameTv,
      @NonNull TextView collectionStatusTv, @NonNull RecyclerView collectionStickerRecyclerView,
      @NonNull LinearLayout collectionTagLl, @NonNull TextView collectionTypePriceTv,
      @NonNull LinearLayout itemProductWearLl, @NonNull TextView itemProductWearTv,
      @NonNull TextView maxQualityTv, @NonNull TextView nowQualityTv) {
    this.rootView = rootView;
    this.collectionMinPriceTv = collectionMinPriceTv;
    this.collectionProductIv = collectionProductIv;
    this.collectionProductLl = collectionProductLl;
    this.collectionProductNameTv = collectionProductNameTv;
    this.collectionStatusTv = collectionStatusTv;
    this.collectionStickerRecyclerView = collectionStickerRecyclerView;
    this.collectionTagLl = collectionTagLl;
    this.collectionTypePriceTv = collectionTypePriceTv;
    this.itemProductWearLl = itemProductWearLl;
    this.itemProductWearTv = itemProductWearTv;
    this.maxQualityTv = maxQualityTv;
    this.nowQualityTv = nowQualityTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSingleProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSingleProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from parent without adding the view. Attaching happens separately below, so bind always
    // receives the item root rather than the parent that inflate would return when attaching.
    View root = inflater.inflate(R.layout.item_single_product, parent, false);
    // A true attachToParent needs a non-null parent; with null, the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSingleProductBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id naming the absent
    // view. Lookups run in a fixed order and stop at the first miss, so only one missing id is
    // reported even when several are absent.
    missingId: {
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

      id = R.id.collection_product_ll;
      LinearLayout collectionProductLl = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductLl == null) {
        break missingId;
      }

      id = R.id.collection_product_name_tv;
      TextView collectionProductNameTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionProductNameTv == null) {
        break missingId;
      }

      id = R.id.collection_status_tv;
      TextView collectionStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionStatusTv == null) {
        break missingId;
      }

      id = R.id.collection_sticker_recyclerView;
      RecyclerView collectionStickerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectionStickerRecyclerView == null) {
        break missingId;
      }

      id = R.id.collection_tag_ll;
      LinearLayout collectionTagLl = ViewBindings.findChildViewById(rootView, id);
      if (collectionTagLl == null) {
        break missingId;
      }

      id = R.id.collection_type_price_tv;
      TextView collectionTypePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (collectionTypePriceTv == null) {
        break missingId;
      }

      id = R.id.item_product_wear_ll;
      LinearLayout itemProductWearLl = ViewBindings.findChildViewById(rootView, id);
      if (itemProductWearLl == null) {
        break missingId;
      }

      id = R.id.item_product_wear_tv;
      TextView itemProductWearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemProductWearTv == null) {
        break missingId;
      }

      id = R.id.max_quality_tv;
      TextView maxQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (maxQualityTv == null) {
        break missingId;
      }

      id = R.id.now_quality_tv;
      TextView nowQualityTv = ViewBindings.findChildViewById(rootView, id);
      if (nowQualityTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than a missing-id error.
      return new ItemSingleProductBinding((LinearLayout) rootView, collectionMinPriceTv,
          collectionProductIv, collectionProductLl, collectionProductNameTv, collectionStatusTv,
          collectionStickerRecyclerView, collectionTagLl, collectionTypePriceTv, itemProductWearLl,
          itemProductWearTv, maxQualityTv, nowQualityTv);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry form, so a missing collection_status_tv is reported by name rather than
    // as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
