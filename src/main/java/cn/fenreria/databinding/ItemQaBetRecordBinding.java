/*
 * Binds the item_qa_bet_record layout: a ConstraintLayout root with two image views, two text
 * views and an included sub-layout. bind wraps the included sub-layout in its own
 * ItemBetRecordDetailBinding. Both inflate overloads end in bind, which resolves children in field
 * order and throws with the resource name of the first missing one. The nested binding is stored
 * as a field, so the included widgets are reached through itemBetDetail rather than directly.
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

public final class ItemQaBetRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * Holds a nested binding object rather than a view. The included layout's widgets are reached
   * through its fields.
   */
  @NonNull
  public final ItemBetRecordDetailBinding itemBetDetail;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final TextView startDateView;

  @NonNull
  public final TextView title;

  private ItemQaBetRecordBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull ItemBetRecordDetailBinding itemBetDetail, @NonNull ImageView ivShadow,
      @NonNull TextView startDateView, @NonNull TextView title) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.itemBetDetail = itemBetDetail;
    this.ivShadow = ivShadow;
    this.startDateView = startDateView;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQaBetRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQaBetRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only shapes the layout parameters; attaching is left
    // to addView below.
    View root = inflater.inflate(R.layout.item_qa_bet_record, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQaBetRecordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.itemBetDetail;
      // Looked up as a plain View because its contents are bound separately in the next step.
      View itemBetDetail = ViewBindings.findChildViewById(rootView, id);
      if (itemBetDetail == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind appears before
      // ivShadow, startDateView or title are checked.
      ItemBetRecordDetailBinding binditemBetDetail = ItemBetRecordDetailBinding.bind(itemBetDetail);

      id = R.id.ivShadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.startDateView;
      TextView startDateView = ViewBindings.findChildViewById(rootView, id);
      if (startDateView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast last; a non-ConstraintLayout root throws ClassCastException here.
      return new ItemQaBetRecordBinding((ConstraintLayout) rootView, imageView, binditemBetDetail,
          ivShadow, startDateView, title);
    }
    // Reached only by a break, with id naming the absent child, for example id/ivShadow if only
    // that image were missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
