/*
 * Wraps the item_goods_group_edit layout and exposes its FrameLayout root a second time as
 * itemLayout, next to a name TextView and a select ImageView. bind takes the root as itemLayout
 * without any lookup. It then resolves the two children by id and throws a NullPointerException
 * naming the first one missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemGoodsGroupEditBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as the one getRoot returns, since bind assigns the cast root to both.
   */
  @NonNull
  public final FrameLayout itemLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final ImageView selectView;

  private ItemGoodsGroupEditBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout itemLayout, @NonNull TextView nameView,
      @NonNull ImageView selectView) {
    this.rootView = rootView;
    this.itemLayout = itemLayout;
    this.nameView = nameView;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params here. Attaching is left to the branch below, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_goods_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsGroupEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast runs before any lookup. A root that is not a FrameLayout throws
      // ClassCastException even when both children are present, while absent children are reported
      // by id below.
      FrameLayout itemLayout = (FrameLayout) rootView;

      // nameView is checked before selectView, so it is the one named when both are absent.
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

      return new ItemGoodsGroupEditBinding((FrameLayout) rootView, itemLayout, nameView,
          selectView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
