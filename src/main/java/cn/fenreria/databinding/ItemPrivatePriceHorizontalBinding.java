/*
 * Binds the item_private_price_horizontal layout, whose root is a LinearLayout, to seven typed
 * child references. The inflate overloads inflate the layout and pass its root to bind. bind
 * checks the children in declaration order and either builds the binding or throws, naming the
 * first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class ItemPrivatePriceHorizontalBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameImage;

  @NonNull
  public final GraphicalLabelTextView graphTv;

  @NonNull
  public final ImageView itemGoodsImage;

  @NonNull
  public final RoundImageView itemGoodsImageDota;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final LinearLayout linearTag;

  private ItemPrivatePriceHorizontalBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameImage, @NonNull GraphicalLabelTextView graphTv,
      @NonNull ImageView itemGoodsImage, @NonNull RoundImageView itemGoodsImageDota,
      @NonNull TextView itemGoodsPriceTv, @NonNull TextView itemGoodsRmbTv,
      @NonNull LinearLayout linearTag) {
    this.rootView = rootView;
    this.frameImage = frameImage;
    this.graphTv = graphTv;
    this.itemGoodsImage = itemGoodsImage;
    this.itemGoodsImageDota = itemGoodsImageDota;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.linearTag = linearTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivatePriceHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivatePriceHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the call returns the inflated root rather than the parent. The
    // parent, when given, only supplies layout parameters here.
    View root = inflater.inflate(R.layout.item_private_price_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivatePriceHorizontalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block serves as the single failure exit. A null lookup breaks out with id set to
    // that lookup's id, which skips the return.
    missingId: {
      id = R.id.frameImage;
      FrameLayout frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }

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
      // The result of findChildViewById is generic and is cast to RoundImageView on assignment. A
      // view under this id of some other class therefore fails with ClassCastException.
      RoundImageView itemGoodsImageDota = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsImageDota == null) {
        break missingId;
      }

      id = R.id.item_goods_price_tv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.item_goods_rmb_tv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.linear_tag;
      LinearLayout linearTag = ViewBindings.findChildViewById(rootView, id);
      if (linearTag == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. The root cast requires the layout's top
      // element to be a LinearLayout.
      return new ItemPrivatePriceHorizontalBinding((LinearLayout) rootView, frameImage, graphTv,
          itemGoodsImage, itemGoodsImageDota, itemGoodsPriceTv, itemGoodsRmbTv, linearTag);
    }
    // id still holds the failed lookup's id, so a layout without item_goods_rmb_tv produces a
    // message naming that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
