/*
 * Binds an item_screen_gold_sticker layout: a ConstraintLayout root with five named children, a
 * RelativeLayout, a TextView, a RecyclerView, a LinearLayout and an ImageView. bind looks each
 * child up once and keeps it as a public final field. Both inflate overloads finish in bind, so
 * any instance obtained here has every child resolved, and getRoot returns the same
 * ConstraintLayout that was bound.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemScreenGoldStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout itemGameAttrLl;

  @NonNull
  public final TextView itemGameAttrName;

  @NonNull
  public final RecyclerView itemGameAttrValuesRecycler;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final ImageView selectView;

  private ItemScreenGoldStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout itemGameAttrLl, @NonNull TextView itemGameAttrName,
      @NonNull RecyclerView itemGameAttrValuesRecycler, @NonNull LinearLayout selectLayout,
      @NonNull ImageView selectView) {
    this.rootView = rootView;
    this.itemGameAttrLl = itemGameAttrLl;
    this.itemGameAttrName = itemGameAttrName;
    this.itemGameAttrValuesRecycler = itemGameAttrValuesRecycler;
    this.selectLayout = selectLayout;
    this.selectView = selectView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenGoldStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenGoldStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false during inflation so the parent only supplies layout params; the optional
    // addView below does the actual attaching before bind runs.
    View root = inflater.inflate(R.layout.item_screen_gold_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenGoldStickerBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a break leaves id at the first
    // missing child and the later children are not searched. The order is item_game_attr_ll,
    // item_game_attr_name, item_game_attr_values_recycler, selectLayout, selectView.
    missingId: {
      id = R.id.item_game_attr_ll;
      RelativeLayout itemGameAttrLl = ViewBindings.findChildViewById(rootView, id);
      if (itemGameAttrLl == null) {
        break missingId;
      }

      id = R.id.item_game_attr_name;
      TextView itemGameAttrName = ViewBindings.findChildViewById(rootView, id);
      if (itemGameAttrName == null) {
        break missingId;
      }

      id = R.id.item_game_attr_values_recycler;
      RecyclerView itemGameAttrValuesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (itemGameAttrValuesRecycler == null) {
        break missingId;
      }

      id = R.id.selectLayout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.selectView;
      ImageView selectView = ViewBindings.findChildViewById(rootView, id);
      if (selectView == null) {
        break missingId;
      }

      return new ItemScreenGoldStickerBinding((ConstraintLayout) rootView, itemGameAttrLl,
          itemGameAttrName, itemGameAttrValuesRecycler, selectLayout, selectView);
    }
    // The id is turned into its resource name for the message, so a failure reports, for example,
    // the selectView entry name instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
