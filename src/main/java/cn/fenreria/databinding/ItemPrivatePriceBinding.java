/*
 * Binds the item_private_price layout by looking up eleven views below its root in a fixed order.
 * The view found under wearStickerLayout is handed to WidgetHorizontalWearStickerBinding.bind, so
 * that section is exposed as its own binding object rather than a plain view. The inflate
 * overloads inflate the layout and pass its root to bind. A missing id among these eleven makes
 * the call throw, naming the first one not found.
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
import cn.fenreria.view.RoundImageView;

public final class ItemPrivatePriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final GraphicalLabelTextView graphTv;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final RoundImageView itemGoodsImageDota;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final LinearLayout linearTag;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView remarkTv;

  @NonNull
  public final TextView tvLock;

  @NonNull
  public final TextView tvMall;

  @NonNull
  public final TextView tvPrice;

  /**
   * Holds a nested binding built from the view found under the wearStickerLayout id, so the
   * sticker section's children are reached through this object rather than through fields of this
   * class.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  private ItemPrivatePriceBinding(@NonNull LinearLayout rootView,
      @NonNull GraphicalLabelTextView graphTv, @NonNull ImageView itemGoodsImage,
      @NonNull RoundImageView itemGoodsImageDota, @NonNull LinearLayout itemLayout,
      @NonNull LinearLayout linearTag, @NonNull TextView nameTv, @NonNull TextView remarkTv,
      @NonNull TextView tvLock, @NonNull TextView tvMall, @NonNull TextView tvPrice,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.graphTv = graphTv;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsImageDota = itemGoodsImageDota;
    this.itemLayout = itemLayout;
    this.linearTag = linearTag;
    this.nameTv = nameTv;
    this.remarkTv = remarkTv;
    this.tvLock = tvLock;
    this.tvMall = tvMall;
    this.tvPrice = tvPrice;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither given container layout parameters nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root, which bind
    // needs. Attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.item_private_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivatePriceBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Any null lookup breaks out with id holding that lookup's id. The return inside is reached
    // only when all eleven views were found.
    missingId: {
      id = R.id.graph_tv;
      GraphicalLabelTextView graphTv = ViewBindings.findChildViewById(rootView, id);
      if (graphTv == null) {
        break missingId;
      }

      id = R.id.item_goods_image;
      ImageView itemGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImage == null) {
        break missingId;
      }

      id = R.id.item_goods_image_dota;
      RoundImageView itemGoodsImageDota = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImageDota == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      LinearLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayout linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkTv = ViewBindings.findChildViewById(rootView, id);
      if (remarkTv == null) {
        break missingId;
      }

      id = R.id.tv_lock;
      TextView tvLock = ViewBindings.findChildViewById(rootView, id);
      if (tvLock == null) {
        break missingId;
      }

      id = R.id.tvMall;
      TextView tvMall = ViewBindings.findChildViewById(rootView, id);
      if (tvMall == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Looked up as a plain View because its children are bound separately; only its presence is
      // checked here.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // Runs after the null check, so the nested bind is never given null. Checking of the sticker
      // section's own children happens inside that call, outside this labeled block.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The root cast throws ClassCastException if rootView is not a LinearLayout.
      return new ItemPrivatePriceBinding((LinearLayout) rootView, graphTv, itemGoodsImage,
          itemGoodsImageDota, itemLayout, linearTag, nameTv, remarkTv, tvLock, tvMall, tvPrice,
          binding_wearStickerLayout);
    }
    // Reached only by a break. The name comes from the id recorded just before the failed lookup;
    // if tvMall is absent, for example, the message ends in that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
