/*
 * Binds the item_goods_horizontal_list layout, whose LinearLayout root holds a count row (a
 * LinearLayout and a TextView) and a RecyclerView. inflate inflates without attaching, optionally
 * adds the root to parent, and always finishes in bind. bind resolves goodsCountLayout,
 * goodsCountView and recyclerView in that order. It either returns a holder with all three set or
 * throws a NullPointerException naming the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemGoodsHorizontalListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout goodsCountLayout;

  @NonNull
  public final TextView goodsCountView;

  @NonNull
  public final RecyclerView recyclerView;

  private ItemGoodsHorizontalListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout goodsCountLayout, @NonNull TextView goodsCountView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.goodsCountLayout = goodsCountLayout;
    this.goodsCountView = goodsCountView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGoodsHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGoodsHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the returned view as the layout's own root instead of
    // parent. bind then searches beneath the correct view.
    View root = inflater.inflate(R.layout.item_goods_horizontal_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGoodsHorizontalListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // goodsCountLayout and the root are both LinearLayouts, but they are distinct fields.
      // goodsCountLayout comes from an id lookup, while the root is only cast.
      LinearLayout goodsCountLayout = ViewBindings.findChildViewById(rootView, R.id.goodsCountLayout);
      if (goodsCountLayout == null) {
        id = R.id.goodsCountLayout;
        break missingId;
      }

      TextView goodsCountView = ViewBindings.findChildViewById(rootView, R.id.goodsCountView);
      if (goodsCountView == null) {
        id = R.id.goodsCountView;
        break missingId;
      }

      // The RecyclerView is found but not configured here, so adapter and layout manager setup is
      // left to the caller.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, R.id.recyclerView);
      if (recyclerView == null) {
        id = R.id.recyclerView;
        break missingId;
      }

      // All three lookups have passed at this point. The only remaining failure is a
      // ClassCastException when the root is not a LinearLayout.
      return new ItemGoodsHorizontalListBinding((LinearLayout) rootView, goodsCountLayout,
          goodsCountView, recyclerView);
    }
    // For example, if recyclerView is missing, id holds R.id.recyclerView and the message ends
    // with ":id/recyclerView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
