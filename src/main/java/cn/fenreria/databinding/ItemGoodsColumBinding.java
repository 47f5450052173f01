/*
 * Wraps the item_goods_colum layout, whose root is a LinearLayout, in a holder with direct
 * references to seven child views: a FrameLayout, four ImageViews, a SimpleRoundImageView and a
 * TextView. inflate builds the view tree and passes it to bind. bind looks up each child by id in
 * a fixed order and stops at the first one missing. The constructor is private, so instances come
 * only from bind, and every public field is set once and is non-null.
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
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemGoodsColumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout editLayout;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final SimpleRoundImageView imageView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView selectView;

  @NonNull
  public final ImageView sortView;

  @NonNull
  public final ImageView topView;

  /**
   * Receives views that bind has already found and stores them with no further checks.
   */
  private ItemGoodsColumBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout editLayout,
      @NonNull ImageView editView, @NonNull SimpleRoundImageView imageView,
      @NonNull TextView nameView, @NonNull ImageView selectView, @NonNull ImageView sortView,
      @NonNull ImageView topView) {
    this.rootView = rootView;
    this.editLayout = editLayout;
    this.editView = editView;
    this.imageView = imageView;
    this.nameView = nameView;
    this.selectView = selectView;
    this.sortView = sortView;
    this.topView = topView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsColumBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflated root gets no layout params from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsColumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_goods_colum, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsColumBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in field order: editLayout, editView, imageView, nameView, selectView,
      // sortView, topView. If both editView and topView are absent, only editView is named in the
      // exception.
      FrameLayout editLayout = ViewBindings.findChildViewById(rootView, R.id.editLayout);
      if (editLayout == null) {
        id = R.id.editLayout;
        break missingId;
      }

      ImageView editView = ViewBindings.findChildViewById(rootView, R.id.editView);
      if (editView == null) {
        id = R.id.editView;
        break missingId;
      }

      // The generic lookup result is assigned to a SimpleRoundImageView. A view with this id but
      // another type therefore raises ClassCastException here instead of yielding null.
      SimpleRoundImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        id = R.id.imageView;
        break missingId;
      }

      TextView nameView = ViewBindings.findChildViewById(rootView, R.id.nameView);
      if (nameView == null) {
        id = R.id.nameView;
        break missingId;
      }

      ImageView selectView = ViewBindings.findChildViewById(rootView, R.id.selectView);
      if (selectView == null) {
        id = R.id.selectView;
        break missingId;
      }

      ImageView sortView = ViewBindings.findChildViewById(rootView, R.id.sortView);
      if (sortView == null) {
        id = R.id.sortView;
        break missingId;
      }

      ImageView topView = ViewBindings.findChildViewById(rootView, R.id.topView);
      if (topView == null) {
        id = R.id.topView;
        break missingId;
      }

      return new ItemGoodsColumBinding((LinearLayout) rootView, editLayout, editView, imageView,
          nameView, selectView, sortView, topView);
    }
    // getResourceName gives the full "package:type/entry" form, so a missing topView produces a
    // message ending in ":id/topView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
