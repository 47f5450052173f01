/*
 * Holds typed references to the views of the item_lease_home_product layout: a SimpleRoundLayout
 * root, a nested WidgetMarketImageBinding, and several text and image children. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order. It either
 * returns a fully populated instance or throws on the first id it cannot find. The final fields
 * are set once by the private constructor, so callers get instances only through inflate or bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemLeaseHomeProductBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView continueLeaseIv;

  @NonNull
  public final WidgetMarketImageBinding frameImage;

  @NonNull
  public final TextView itemGoodsNameTv;

  @NonNull
  public final TextView itemGoodsPriceTv;

  @NonNull
  public final TextView itemGoodsRmbTv;

  @NonNull
  public final TextView itemGoodsUnitTv;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivMonthTag;

  private ItemLeaseHomeProductBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView continueLeaseIv, @NonNull WidgetMarketImageBinding frameImage,
      @NonNull TextView itemGoodsNameTv, @NonNull TextView itemGoodsPriceTv,
      @NonNull TextView itemGoodsRmbTv, @NonNull TextView itemGoodsUnitTv,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivMonthTag) {
    this.rootView = rootView;
    this.continueLeaseIv = continueLeaseIv;
    this.frameImage = frameImage;
    this.itemGoodsNameTv = itemGoodsNameTv;
    this.itemGoodsPriceTv = itemGoodsPriceTv;
    this.itemGoodsRmbTv = itemGoodsRmbTv;
    this.itemGoodsUnitTv = itemGoodsUnitTv;
    this.itemLayout = itemLayout;
    this.ivMonthTag = ivMonthTag;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeaseHomeProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeaseHomeProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater derive the root's
    // layout params from parent without attaching it. Attaching is done explicitly below, and with
    // attachToParent true, parent must not be null or addView fails.
    View root = inflater.inflate(R.layout.item_lease_home_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeaseHomeProductBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported below.
    int id;
    // A break from any lookup jumps past the return to the error path below, and id still holds
    // the id that failed. Checks run in declaration order, so if itemGoodsNameTv and ivMonthTag
    // were both absent, only itemGoodsNameTv would be reported.
    missingId: {
      id = R.id.continueLeaseIv;
      ImageView continueLeaseIv = ViewBindings.findChildViewById(rootView, id);
      if (continueLeaseIv == null) {
        break missingId;
      }

      id = R.id.frameImage;
      View frameImage = ViewBindings.findChildViewById(rootView, id);
      if (frameImage == null) {
        break missingId;
      }
      // The included layout's root is found by id first, then handed to
      // WidgetMarketImageBinding.bind to build the nested binding.
      WidgetMarketImageBinding binding_frameImage = WidgetMarketImageBinding.bind(frameImage);

      id = R.id.itemGoodsNameTv;
      TextView itemGoodsNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsNameTv == null) {
        break missingId;
      }

      id = R.id.itemGoodsPriceTv;
      TextView itemGoodsPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsPriceTv == null) {
        break missingId;
      }

      id = R.id.itemGoodsRmbTv;
      TextView itemGoodsRmbTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsRmbTv == null) {
        break missingId;
      }

      id = R.id.itemGoodsUnitTv;
      TextView itemGoodsUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (itemGoodsUnitTv == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      id = R.id.ivMonthTag;
      ImageView ivMonthTag = ViewBindings.findChildViewById(rootView, id);
      if (ivMonthTag == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast requires the bound root to be a
      // SimpleRoundLayout, otherwise a ClassCastException is thrown.
      return new ItemLeaseHomeProductBinding((SimpleRoundLayout) rootView, continueLeaseIv,
          binding_frameImage, itemGoodsNameTv, itemGoodsPriceTv, itemGoodsRmbTv, itemGoodsUnitTv,
          itemLayout, ivMonthTag);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
