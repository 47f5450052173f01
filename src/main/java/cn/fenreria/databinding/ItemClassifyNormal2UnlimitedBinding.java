/*
 * Wraps an inflated item_classify_normal2_unlimited layout: a round root holding one required text
 * view. Both inflate overloads end in bind, which checks that single child and otherwise throws a
 * NullPointerException naming its id. The root is exposed twice, through getRoot and as
 * itemLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemClassifyNormal2UnlimitedBinding implements ViewBinding {
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final TextView itemInnerGameHeadTv;

  @NonNull
  public final SimpleRoundLayout itemLayout;

  /**
   * Private so that a binding exists only once its one child has been found.
   */
  private ItemClassifyNormal2UnlimitedBinding(@NonNull SimpleRoundLayout rootView,
      @NonNull TextView itemInnerGameHeadTv, @NonNull SimpleRoundLayout itemLayout) {
    this.rootView = rootView;
    this.itemInnerGameHeadTv = itemInnerGameHeadTv;
    this.itemLayout = itemLayout;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemClassifyNormal2UnlimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemClassifyNormal2UnlimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params without the view being attached; attaching with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_classify_normal2_unlimited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemClassifyNormal2UnlimitedBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // With only one lookup, the missing-view message can only ever name item_inner_game_head_tv.
      id = R.id.item_inner_game_head_tv;
      TextView itemInnerGameHeadTv = ViewBindings.findChildViewById(rootView, id);
      if (itemInnerGameHeadTv == null) {
        break missingId;
      }

      // If the root is not a SimpleRoundLayout, this cast throws ClassCastException before any
      // binding is built.
      SimpleRoundLayout itemLayout = (SimpleRoundLayout) rootView;

      return new ItemClassifyNormal2UnlimitedBinding((SimpleRoundLayout) rootView,
          itemInnerGameHeadTv, itemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
