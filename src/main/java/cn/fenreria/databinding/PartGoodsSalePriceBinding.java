/*
 * Holds typed references to the views of the part_goods_sale_price layout, so callers can read
 * them as fields instead of repeating lookups. Instances are created only by bind: the two inflate
 * overloads inflate the layout and pass its root to bind. bind resolves each required child in a
 * fixed order and either builds the object or throws, naming the first id it could not find. The
 * wear sticker child is wrapped in its own nested binding rather than held as a bare view. Every
 * reference is final, so a binding always points at the view tree it was built from.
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

/**
 * A view binding class for the layout {@code part_goods_sale_price.xml}.
 */
public final class PartGoodsSalePriceBinding implements ViewBinding {
  /**
   * Root of the inflated layout. bind casts the view it receives to LinearLayout, so the layout's
   * top element has to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView combineNumberTv;

  @NonNull
  public final RelativeLayout detailLl;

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
   * Nested binding over the included wear sticker view. Its children are reached through this
   * object, not through fields of this class.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  /**
   * Private, so every instance comes from bind, which passes only views it has already checked for
   * null.
   */
  private PartGoodsSalePriceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView combineNumberTv, @NonNull RelativeLayout detailLl,
      @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView ivIcon,
      @NonNull TextView lockSpanTv, @NonNull TextView nameTv, @NonNull LinearLayout referencePriceLL,
      @NonNull TextView referencePriceView, @NonNull TextView remarkTv,
      @NonNull TagLayout tagLayout, @NonNull TextView tvCombainSticker,
      @NonNull LinearLayout tvCombainStickerLayout, @NonNull TextView tvConsult,
      @NonNull TextView tvConsultTip, @NonNull TextView tvCount, @NonNull TextView tvMall,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.combineNumberTv = combineNumberTv;
    this.detailLl = detailLl;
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
   * Returns the same root that bind received, so callers can place it in a hierarchy or pass it to
   * setContentView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static PartGoodsSalePriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PartGoodsSalePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching. The inflater then uses parent only to build
    // layout params and returns the layout's own root rather than the parent. The explicit addView
    // below does the attaching.
    View root = inflater.inflate(R.layout.part_goods_sale_price, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, or the addView call fails
    // with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static PartGoodsSalePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the failed resource. That
    // skips the return and falls through to the throw, so reaching the return means every lookup
    // succeeded.
    missingId: {
      id = R.id.combine_number_tv;
      TextView combineNumberTv = ViewBindings.findChildViewById(rootView, id);
      // Checks run in a fixed order, so when several views are absent only the first is reported.
      // For example, if both name_tv and tvMall are missing, the message names name_tv.
      if (combineNumberTv == null) {
        break missingId;
      }

      id = R.id.detail_ll;
      RelativeLayout detailLl = ViewBindings.findChildViewById(rootView, id);
      if (detailLl == null) {
        break missingId;
      }

      id = R.id.imageLayout;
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
      // Fetched as a plain View because the nested binding class below wraps it and resolves its
      // children itself.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The cast runs only after every child has been found. It throws ClassCastException if the
      // root is not a LinearLayout.
      return new PartGoodsSalePriceBinding((LinearLayout) rootView, combineNumberTv, detailLl,
          imageLayout, ivIcon, lockSpanTv, nameTv, referencePriceLL, referencePriceView, remarkTv,
          tagLayout, tvCombainSticker, tvCombainStickerLayout, tvConsult, tvConsultTip, tvCount,
          tvMall, binding_wearStickerLayout);
    }
    // getResourceName turns the integer id into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports a mismatch between the layout and this class at bind time rather than
    // at first use of the missing field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
