/*
 * Collects typed references to the views of the part_haggle_set layout so callers can reach them
 * as fields. The inflate overloads inflate that layout and hand its root to bind. bind resolves
 * the seventeen required children one after another, then builds the object or throws, naming the
 * first absent id. There is no nested binding here: the sticker area is held as a plain View.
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
import cn.fenreria.view.GraphicalLabelTextView;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

/**
 * A view binding class for the layout {@code part_haggle_set.xml}.
 */
public final class PartHaggleSetBinding implements ViewBinding {
  /**
   * Root view. bind casts the view it is given to LinearLayout, so the layout must have one at the
   * top.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout csgoFeatureLl;

  @NonNull
  public final LinearLayout detailLl;

  @NonNull
  public final GraphicalLabelTextView graphTv;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView itemPriceWearIv;

  @NonNull
  public final ImageView itemPriceWearProgressIv;

  @NonNull
  public final TextView itemPriceWearTv;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout linearIcon;

  @NonNull
  public final LinearLayout linearWear;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView symbolView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvPaint;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed only as View, so any view class carrying this id satisfies the lookup.
   */
  @NonNull
  public final View viewSticker;

  /**
   * Private; bind is the only caller and passes only views that were found.
   */
  private PartHaggleSetBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout csgoFeatureLl, @NonNull LinearLayout detailLl,
      @NonNull GraphicalLabelTextView graphTv, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView itemPriceWearIv, @NonNull ImageView itemPriceWearProgressIv,
      @NonNull TextView itemPriceWearTv, @NonNull ImageView ivIcon,
      @NonNull LinearLayout linearIcon, @NonNull LinearLayout linearWear, @NonNull TextView nameTv,
      @NonNull TextView symbolView, @NonNull TagLayout tagLayout, @NonNull TextView tvConsult,
      @NonNull TextView tvPaint, @NonNull TextView tvPrice, @NonNull View viewSticker) {
    this.rootView = rootView;
    this.csgoFeatureLl = csgoFeatureLl;
    this.detailLl = detailLl;
    this.graphTv = graphTv;
    this.imageLayout = imageLayout;
    this.itemPriceWearIv = itemPriceWearIv;
    this.itemPriceWearProgressIv = itemPriceWearProgressIv;
    this.itemPriceWearTv = itemPriceWearTv;
    this.ivIcon = ivIcon;
    this.linearIcon = linearIcon;
    this.linearWear = linearWear;
    this.nameTv = nameTv;
    this.symbolView = symbolView;
    this.tagLayout = tagLayout;
    this.tvConsult = tvConsult;
    this.tvPaint = tvPaint;
    this.tvPrice = tvPrice;
    this.viewSticker = viewSticker;
  }

  /**
   * Hands back the root that was passed to bind, for adding to a hierarchy or setting as content.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is inflated detached and without parent-derived layout params.
   */
  @NonNull
  public static PartHaggleSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartHaggleSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps parent as a source of layout params only. The inflater returns the
    // layout's own root, and the addView below attaches it when requested.
    View root = inflater.inflate(R.layout.part_haggle_set, parent, false);
    // When attachToParent is true, parent must not be null, or the addView call fails with a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before binding, so a bind failure leaves it already inside parent.
    return bind(root);
  }

  @NonNull
  public static PartHaggleSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block with id still set to the failed lookup, so
    // control falls through to the throw. Only a run with all seventeen views present reaches the
    // return.
    missingId: {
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

      id = R.id.graph_tv;
      // findChildViewById is generic, so the cast to GraphicalLabelTextView happens at this
      // assignment. A view with this id but of another class throws ClassCastException, not the
      // missing-view error.
      GraphicalLabelTextView graphTv = ViewBindings.findChildViewById(rootView, id);
      if (graphTv == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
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

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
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

      id = R.id.nameTv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // Lookups stop at the first miss. If symbolView and tvPrice are both absent, the message
      // names only symbolView, because it is checked earlier.
      id = R.id.symbolView;
      TextView symbolView = ViewBindings.findChildViewById(rootView, id);
      if (symbolView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvConsult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_paint;
      TextView tvPaint = ViewBindings.findChildViewById(rootView, id);
      if (tvPaint == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.view_sticker;
      View viewSticker = ViewBindings.findChildViewById(rootView, id);
      if (viewSticker == null) {
        break missingId;
      }

      // The cast of the root to LinearLayout happens only after every child has been resolved.
      return new PartHaggleSetBinding((LinearLayout) rootView, csgoFeatureLl, detailLl, graphTv,
          imageLayout, itemPriceWearIv, itemPriceWearProgressIv, itemPriceWearTv, ivIcon, linearIcon,
          linearWear, nameTv, symbolView, tagLayout, tvConsult, tvPaint, tvPrice, viewSticker);
    }
    // getResourceName converts the failed id into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException naming the id, so a layout that lacks a required view fails
    // here, when bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
