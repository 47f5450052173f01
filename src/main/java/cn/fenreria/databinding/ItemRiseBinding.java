/*
 * Gives typed access to the fourteen ID-bearing views of the item_rise layout, whose root must be
 * a ConstraintLayout. The three-argument inflate builds the view tree and passes its root to bind.
 * bind looks up every child by ID in a fixed order and builds the holder only when all of them are
 * found. The fields are final and set once in the private constructor, so a binding always refers
 * to the single tree it was bound to.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

public final class ItemRiseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so only View methods can be used on it without a cast.
   */
  @NonNull
  public final View dataLayout;

  @NonNull
  public final TextView dataView;

  @NonNull
  public final SimpleRoundLayout imageLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView ivData;

  @NonNull
  public final ImageView ivFavorite;

  @NonNull
  public final ImageView ivValue;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView priceView;

  @NonNull
  public final ImageView rankView;

  @NonNull
  public final TagLayout tagLayout;

  @NonNull
  public final TextView tvMoneyUnit;

  @NonNull
  public final LinearLayout valueLayout;

  @NonNull
  public final TextView valueView;

  private ItemRiseBinding(@NonNull ConstraintLayout rootView, @NonNull View dataLayout,
      @NonNull TextView dataView, @NonNull SimpleRoundLayout imageLayout,
      @NonNull ImageView imageView, @NonNull ImageView ivData, @NonNull ImageView ivFavorite,
      @NonNull ImageView ivValue, @NonNull TextView nameView, @NonNull TextView priceView,
      @NonNull ImageView rankView, @NonNull TagLayout tagLayout, @NonNull TextView tvMoneyUnit,
      @NonNull LinearLayout valueLayout, @NonNull TextView valueView) {
    this.rootView = rootView;
    this.dataLayout = dataLayout;
    this.dataView = dataView;
    this.imageLayout = imageLayout;
    this.imageView = imageView;
    this.ivData = ivData;
    this.ivFavorite = ivFavorite;
    this.ivValue = ivValue;
    this.nameView = nameView;
    this.priceView = priceView;
    this.rankView = rankView;
    this.tagLayout = tagLayout;
    this.tvMoneyUnit = tvMoneyUnit;
    this.valueLayout = valueLayout;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that bind received and cast, not a copy.
    return rootView;
  }

  @NonNull
  public static ItemRiseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here and is done by addView below, so bind receives the inflated root
    // itself in both cases. A true flag with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_rise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRiseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    // Lookups run in field order and stop at the first miss. For example, if dataLayout is found
    // but dataView is not, id holds R.id.dataView when the block is left, and the remaining
    // lookups never run.
    missingId: {
      id = R.id.dataLayout;
      View dataLayout = ViewBindings.findChildViewById(rootView, id);
      if (dataLayout == null) {
        break missingId;
      }

      id = R.id.dataView;
      TextView dataView = ViewBindings.findChildViewById(rootView, id);
      if (dataView == null) {
        break missingId;
      }

      id = R.id.imageLayout;
      // findChildViewById is generic, so if the layout declares this ID on a different view class,
      // the assignment throws ClassCastException rather than taking the null path.
      SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.ivData;
      ImageView ivData = ViewBindings.findChildViewById(rootView, id);
      if (ivData == null) {
        break missingId;
      }

      id = R.id.ivFavorite;
      ImageView ivFavorite = ViewBindings.findChildViewById(rootView, id);
      if (ivFavorite == null) {
        break missingId;
      }

      id = R.id.ivValue;
      ImageView ivValue = ViewBindings.findChildViewById(rootView, id);
      if (ivValue == null) {
        break missingId;
      }

      id = R.id.nameView;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.priceView;
      TextView priceView = ViewBindings.findChildViewById(rootView, id);
      if (priceView == null) {
        break missingId;
      }

      id = R.id.rankView;
      ImageView rankView = ViewBindings.findChildViewById(rootView, id);
      if (rankView == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      id = R.id.tv_money_unit;
      TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyUnit == null) {
        break missingId;
      }

      id = R.id.value_layout;
      LinearLayout valueLayout = ViewBindings.findChildViewById(rootView, id);
      if (valueLayout == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      // The root cast is unchecked, so bind must be given the root of a layout whose top element
      // is a ConstraintLayout.
      return new ItemRiseBinding((ConstraintLayout) rootView, dataLayout, dataView, imageLayout,
          imageView, ivData, ivFavorite, ivValue, nameView, priceView, rankView, tagLayout,
          tvMoneyUnit, valueLayout, valueView);
    }
    // getResourceName gives the package:type/entry form of the ID, so the message names the
    // missing view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
