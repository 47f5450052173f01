/*
 * Holds typed references to the views of the part_goods_on_sale_price layout, plus a nested
 * binding for the view with id wearStickerLayout. inflate inflates that resource and passes the
 * tree to bind. bind resolves each required id in a fixed order, throws naming the first one not
 * found, and otherwise builds the instance through the private constructor. The wearStickerLayout
 * view is not stored itself: bind passes it to WidgetHorizontalWearStickerBinding.bind and keeps
 * the object that call returns.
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

public final class PartGoodsOnSalePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout detailLl;

  @NonNull
  public final ImageView estimateIv;

  @NonNull
  public final LinearLayout estimateLayout;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView lockSpanTv;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final LinearLayout referencePriceLL;

  @NonNull
  public final TextView referencePriceView;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvCombainSticker;

  @NonNull
  public final LinearLayout tvCombainStickerLayout;

  @NonNull
  public final TextView tvConsult;

  @NonNull
  public final TextView tvConsultTip;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMall;

  /**
   * A binding object, not a View; reach the included layout's views through it.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private PartGoodsOnSalePriceBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout detailLl, @NonNull ImageView estimateIv,
      @NonNull LinearLayout estimateLayout, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView ivIcon, @NonNull TextView lockSpanTv, @NonNull TextView nameTv,
      @NonNull LinearLayout referencePriceLL, @NonNull TextView referencePriceView,
      @NonNull TextView remarkTv, @NonNull TagLayout tagLayout, @NonNull TextView tvCombainSticker,
      @NonNull LinearLayout tvCombainStickerLayout, @NonNull TextView tvConsult,
      @NonNull TextView tvConsultTip, @NonNull TextView tvCount, @NonNull TextView tvMall,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.detailLl = detailLl;
    this.estimateIv = estimateIv;
    this.estimateLayout = estimateLayout;
    this.imageLayout = imageLayout;
    this.ivIcon = ivIcon;
    this.lockSpanTv = lockSpanTv;
    this.nameTv = nameTv;
    this.referencePriceLL = referencePriceLL;
    this.referencePriceView = referencePriceView;
    this.remarkTv = remarkTv;
    this.tagLayout = tagLayout;
    this.tvCombainSticker = tvCombainSticker;
    this.tvCombainStickerLayout = tvCombainStickerLayout;
    this.tvConsult = tvConsult;
    this.tvConsultTip = tvConsultTip;
    this.tvCount = tvCount;
    this.tvMall = tvMall;
    this.wearStickerLayout = wearStickerLayout;
  }

  /**
   * Returns the exact LinearLayout given to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are ignored, so the caller must supply layout
   * params when attaching it.
   */
  @NonNull
  public static PartGoodsOnSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartGoodsOnSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching lets the inflater build layout params from
    // parent; adding it happens below only when requested.
    View root = inflater.inflate(R.layout.part_goods_on_sale_price, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PartGoodsOnSalePriceBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Each failed check breaks out to the throw with id still set to the lookup that failed; later
    // ids are never checked, so only the first absent one is reported.
    missingId: {
      id = R.id.detail_ll;
      RelativeLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.estimateIv;
      ImageView estimateIv = ViewBindings.findChildViewById(rootView, id);
      if (estimateIv == null) {
        break missingId;
      }

      id = R.id.estimateLayout;
      LinearLayout estimateLayout = ViewBindings.findChildViewById(rootView, id);
      if (estimateLayout == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // A view of another class at this id makes the assignment's cast throw ClassCastException;
      // the same holds for tagLayout.
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.lockSpanTv;
      TextView lockSpanTv = ViewBindings.findChildViewById(rootView, id);
      if (lockSpanTv == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.referencePriceLL;
      LinearLayout referencePriceLL = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceLL == null) {
        break missingId;
      }

      id = R.id.referencePriceView;
      TextView referencePriceView = ViewBindings.findChildViewById(rootView, id);
      if (referencePriceView == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvCombainSticker;
      TextView tvCombainSticker = ViewBindings.findChildViewById(rootView, id);
      if (tvCombainSticker == null) {
        break missingId;
      }

      id = R.id.tvCombainStickerLayout;
      LinearLayout tvCombainStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvCombainStickerLayout == null) {
        break missingId;
      }

      id = R.id.tv_consult;
      TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
      if (tvConsult == null) {
        break missingId;
      }

      id = R.id.tv_consult_tip;
      TextView tvConsultTip = ViewBindings.findChildViewById(rootView, id);
      if (tvConsultTip == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Looked up as a plain View, because only the included layout's root is needed here; the
      // nested bind call below works with its contents.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Runs only after every other lookup has succeeded. Anything this call throws is not caught
      // here and leaves this method unchanged.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The cast to LinearLayout throws ClassCastException if the root is another kind of view,
      // even though all children were found.
      return new PartGoodsOnSalePriceBinding((LinearLayout) rootView, detailLl, estimateIv,
          estimateLayout, imageLayout, ivIcon, lockSpanTv, nameTv, referencePriceLL,
          referencePriceView, remarkTv, tagLayout, tvCombainSticker, tvCombainStickerLayout,
          tvConsult, tvConsultTip, tvCount, tvMall, binding_wearStickerLayout);
    }
    // getResourceName returns the name in the form package:id/name, so the message shows which
    // element is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
