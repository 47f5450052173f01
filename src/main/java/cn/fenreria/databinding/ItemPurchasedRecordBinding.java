/*
 * Binds the item_purchased_record layout. Its ConstraintLayout root holds an image container, a
 * back image, name, price, sub and time text views, a tag layout and an included wear/sticker
 * widget. bind looks up the eight children in a fixed order and turns the included view into its
 * own nested binding. It either returns a binding holding all of them or throws, naming the first
 * id it could not find. imageLayout here is a child found by id, not the root.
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
import cn.fenreria.view.TagLayout;

public final class ItemPurchasedRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView ivGoodsBack;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  /**
   * Holds the nested binding built from the view with id wearStickerLayout, so its inner views are
   * reached through this object.
   */
  @NonNull
  public final WidgetHorizontalWearStickerBinding wearStickerLayout;

  private ItemPurchasedRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView ivGoodsBack,
      @NonNull TextView nameView, @NonNull TagLayout tagLayout, @NonNull TextView tvPrice,
      @NonNull TextView tvSub, @NonNull TextView tvTime,
      @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
    this.rootView = rootView;
    this.imageLayout = imageLayout;
    this.ivGoodsBack = ivGoodsBack;
    this.nameView = nameView;
    this.tagLayout = tagLayout;
    this.tvPrice = tvPrice;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.wearStickerLayout = wearStickerLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPurchasedRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPurchasedRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_purchased_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPurchasedRecordBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.imageLayout;
      // findChildViewById is generic and takes its type from the target variable, so a view with
      // this id of another class fails here with ClassCastException rather than returning null.
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.iv_goods_back;
      ImageView ivGoodsBack = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsBack == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // The lookup only checks that a TagLayout with this id exists, not anything about its
      // contents.
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvSub;
      TextView tvSub = ViewBindings.findChildViewById(rootView, id);
      if (tvSub == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.wearStickerLayout;
      // Held as a plain View because the nested binding, not this class, works with its concrete
      // children.
      View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
      if (wearStickerLayout == null) {
        break missingId;
      }
      // The nested bind runs before construction, so the outer binding is built only after the
      // included layout has been bound.
      WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemPurchasedRecordBinding((ConstraintLayout) rootView, imageLayout, ivGoodsBack,
          nameView, tagLayout, tvPrice, tvSub, tvTime, binding_wearStickerLayout);
    }
    // With eight lookups, id names whichever one failed first; for example, tagLayout is reported
    // when both tagLayout and tvTime are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
