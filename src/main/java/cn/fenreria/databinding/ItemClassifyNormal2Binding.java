/*
 * Wraps an inflated item_classify_normal2 layout and exposes its image view, text view and round
 * root as typed fields. Both inflate overloads end in bind. bind looks up each required child by
 * id and throws a NullPointerException naming the first id it cannot find. The root view is also
 * returned as itemLayout, so those two references always point at the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemClassifyNormal2Binding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final ImageView itemInnerGameHeadIv;

  @NonNull
  public final TextView itemInnerGameHeadTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  /**
   * Private so that instances come only from bind, after every child lookup has succeeded.
   */
  private ItemClassifyNormal2Binding(@NonNull SimpleRoundLayout rootView,
      @NonNull ImageView itemInnerGameHeadIv, @NonNull TextView itemInnerGameHeadTv,
      @NonNull SimpleRoundLayout itemLayout) {
    this.rootView = rootView;
    this.itemInnerGameHeadIv = itemInnerGameHeadIv;
    this.itemInnerGameHeadTv = itemInnerGameHeadTv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyNormal2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the layout's root has no container to build layout params from, so its
    // width and height attributes are not applied on inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyNormal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the parent build the root's layout params while leaving
    // attachment to the next step; a true flag with a null parent fails with a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_classify_normal2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyNormal2Binding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // The lookups run in order, so id holds the first id that was not found when the block is
      // left. findChildViewById searches the root's children, not the root itself.
      id = R.id.item_inner_game_head_iv;
      ImageView itemInnerGameHeadIv = ViewBindings.findChildViewById(rootView, id);
      if (itemInnerGameHeadIv == null) {
        break missingId;
      }

      id = R.id.item_inner_game_head_tv;
      TextView itemInnerGameHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInnerGameHeadTv == null) {
        break missingId;
      }

      // The root serves as both rootView and itemLayout; a root of another type throws
      // ClassCastException here rather than the missing-view error.
      SimpleRoundLayout itemLayout = (SimpleRoundLayout) rootView;

      return new ItemClassifyNormal2Binding((SimpleRoundLayout) rootView, itemInnerGameHeadIv,
          itemInnerGameHeadTv, itemLayout);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
