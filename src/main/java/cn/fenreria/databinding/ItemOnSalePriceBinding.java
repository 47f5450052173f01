/*
 * Holds typed references to the twenty-three child views of the item_on_sale_price layout and to
 * its LinearLayout root. The two inflate methods create the tree and end in bind. bind looks up
 * every child by id in a fixed order and builds the binding only when all of them are found.
 * Otherwise it throws, naming the first absent id. Callers then read and write the views through
 * the public final fields, which stay fixed for the binding's lifetime.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemOnSalePriceBinding implements ViewBinding {
  /**
   * Root of the tree. Callers reach it only through getRoot, which returns it typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.combine_number_tv. Every public field below is final and set once by the
   * constructor, after bind has checked it is non-null.
   */
  @NonNull
  public final TextView combineNumberTv;

  @NonNull
  public final LinearLayout csgoFeatureLl;

  @NonNull
  public final LinearLayout detailLl;

  /**
   * Found under R.id.frameImage. That id is written in camel case, unlike most ids in this layout,
   * so a rename must keep the layout and this lookup in step.
   */
  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final TextView itemPriceAddDescTv;

  @NonNull
  public final LinearLayout itemPriceDescLl;

  @NonNull
  public final TextView itemPriceDescTv;

  @NonNull
  public final TextView itemPriceFloatTv;

  /**
   * Found under R.id.item_price_wear_iv. It is a different view from itemPriceWearProgressIv
   * below, and the two are looked up by separate ids.
   */
  @NonNull
  public final ImageView itemPriceWearIv;

  @NonNull
  public final ImageView itemPriceWearProgressIv;

  @NonNull
  public final TextView itemPriceWearTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconCsgo;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView referencePriceTv;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvStep;

  /**
   * Found under R.id.update_price_et. It is the only EditText in this binding. The binding
   * attaches no listener or input filter to it, so the caller must read or watch its text.
   */
  @NonNull
  public final EditText updatePriceEt;

  /**
   * Typed as plain View, so any kind of view placed under R.id.view_sticker passes the lookup.
   */
  @NonNull
  public final View viewSticker;

  /**
   * Only bind calls this, once all twenty-three lookups have succeeded, so no argument is null
   * here.
   */
  private ItemOnSalePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView combineNumberTv, @NonNull LinearLayout csgoFeatureLl,
      @NonNull LinearLayout detailLl, @NonNull FrameLayout frameImage,
      @NonNull TextView itemPriceAddDescTv, @NonNull LinearLayout itemPriceDescLl,
      @NonNull TextView itemPriceDescTv, @NonNull TextView itemPriceFloatTv,
      @NonNull ImageView itemPriceWearIv, @NonNull ImageView itemPriceWearProgressIv,
      @NonNull TextView itemPriceWearTv, @NonNull ImageView ivIcon, @NonNull ImageView ivIconCsgo,
      @NonNull LinearLayout linearIcon, @NonNull LinearLayout linearWear, @NonNull TextView nameTv,
      @NonNull TextView referencePriceTv, @NonNull TextView tvConsult, @NonNull TextView tvLock,
      @NonNull TextView tvPaint, @NonNull TextView tvStep, @NonNull EditText updatePriceEt,
      @NonNull View viewSticker) {
    this.rootView = rootView;
    this.combineNumberTv = combineNumberTv;
    this.csgoFeatureLl = csgoFeatureLl;
    this.detailLl = detailLl;
    this.frameImage = frameImage;
    this.itemPriceAddDescTv = itemPriceAddDescTv;
    this.itemPriceDescLl = itemPriceDescLl;
    this.itemPriceDescTv = itemPriceDescTv;
    this.itemPriceFloatTv = itemPriceFloatTv;
    this.itemPriceWearIv = itemPriceWearIv;
    this.itemPriceWearProgressIv = itemPriceWearProgressIv;
    this.itemPriceWearTv = itemPriceWearTv;
    this.ivIcon = ivIcon;
    this.ivIconCsgo = ivIconCsgo;
    this.linearIcon = linearIcon;
    this.linearWear = linearWear;
    this.nameTv = nameTv;
    this.referencePriceTv = referencePriceTv;
    this.tvConsult = tvConsult;
    this.tvLock = tvLock;
    this.tvPaint = tvPaint;
    this.tvStep = tvStep;
    this.updatePriceEt = updatePriceEt;
    this.viewSticker = viewSticker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attaching. The root's layout_ attributes then have no
   * container to produce layout params from.
   */
  @NonNull
  public static ItemOnSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because parent.addView is then called on
   * it.
   */
  @NonNull
  public static ItemOnSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The root takes layout params from parent but is added only by
    // the explicit addView below, so bind always receives the same root view.
    View root = inflater.inflate(cn.fenreria.R.layout.item_on_sale_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, or the cast in the final return throws ClassCastException
   * after every lookup has passed.
   */
  @NonNull
  public static ItemOnSalePriceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow field order. For example, if combine_number_tv, csgo_feature_ll and detail_ll
    // are found but frameImage is not, id holds R.id.frameImage when the block is left, and the
    // remaining nineteen ids are not searched.
    missingId: {
      id = R.id.combine_number_tv;
      TextView combineNumberTv = ViewBindings.findChildViewById(rootView, id);
      if (combineNumberTv == null) {
        break missingId;
      }

      id = R.id.csgo_feature_ll;
      LinearLayout csgoFeatureLl = ViewBindings.findChildViewById(rootView, id);
      if (csgoFeatureLl == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      LinearLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      // findChildViewById is generic, so the view under this id must really be a FrameLayout. A
      // different type throws ClassCastException at this assignment instead of reaching the null
      // check.
      id = R.id.frameImage;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

      id = R.id.item_price_add_desc_tv;
      TextView itemPriceAddDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceAddDescTv == null) {
        break missingId;
      }

      id = R.id.item_price_desc_ll;
      LinearLayout itemPriceDescLl = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDescLl == null) {
        break missingId;
      }

      id = R.id.item_price_desc_tv;
      TextView itemPriceDescTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceDescTv == null) {
        break missingId;
      }

      id = R.id.item_price_float_tv;
      TextView itemPriceFloatTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceFloatTv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_iv;
      ImageView itemPriceWearIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearIv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_progress_iv;
      ImageView itemPriceWearProgressIv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearProgressIv == null) {
        break missingId;
      }

      id = R.id.item_price_wear_tv;
      TextView itemPriceWearTv = ViewBindings.findChildViewById(rootView, id);
      if (itemPriceWearTv == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon_csgo;
      ImageView ivIconCsgo = ViewBindings.findChildViewById(rootView, id);
      if (ivIconCsgo == null) {
        break missingId;
      }

      id = R.id.linear_icon;
      LinearLayout linearIcon = ViewBindings.findChildViewById(rootView, id);
      if (linearIcon == null) {
        break missingId;
      }

      id = R.id.linear_wear;
      LinearLayout linearWear = ViewBindings.findChildViewById(rootView, id);
      if (linearWear == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.reference_price_tv;
      TextView referencePriceTv = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceTv == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tv_step;
      TextView tvStep = ViewBindings.findChildViewById(rootView, id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.update_price_et;
      // As with the other typed lookups, a view under update_price_et that is not an EditText
      // fails with ClassCastException here rather than reporting a missing id.
      EditText updatePriceEt = ViewBindings.findChildViewById(rootView, id);
      if (updatePriceEt == null) {
        break missingId;
      }

      id = R.id.view_sticker;
      // No cast can fail here because the target type is View. Only absence of the id triggers the
      // break.
      View viewSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewSticker == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned a view.
      return new ItemOnSalePriceBinding((LinearLayout) rootView, combineNumberTv, csgoFeatureLl,
          detailLl, frameImage, itemPriceAddDescTv, itemPriceDescLl, itemPriceDescTv,
          itemPriceFloatTv, itemPriceWearIv, itemPriceWearProgressIv, itemPriceWearTv, ivIcon,
          ivIconCsgo, linearIcon, linearWear, nameTv, referencePriceTv, tvConsult, tvLock, tvPaint,
          tvStep, updatePriceEt, viewSticker);
    }
    // Converts the id left by the break into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Stops at bind time rather than leaving a null in a field declared @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
