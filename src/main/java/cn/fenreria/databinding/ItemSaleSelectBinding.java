/*
 * Holds the two views of the item_sale_select layout, a label TextView and a RecyclerView, under a
 * ConstraintLayout root. The inflate overloads build the tree and defer to bind. bind finds both
 * children by ID and throws a NullPointerException carrying the resource name of the first one it
 * cannot find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemSaleSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView itemGameAttrName;

  /**
   * Only the RecyclerView reference is held; nothing here sets an adapter or layout manager, so
   * the caller must attach them.
   */
  @NonNull
  public final RecyclerView itemGameAttrValuesRecycler;

  private ItemSaleSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemGameAttrName, @NonNull RecyclerView itemGameAttrValuesRecycler) {
    this.rootView = rootView;
    this.itemGameAttrName = itemGameAttrName;
    this.itemGameAttrValuesRecycler = itemGameAttrValuesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSaleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSaleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params for that parent; a
    // true flag then adds it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_sale_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSaleSelectBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its ID set.
    int id;
    // The name view is checked first, so if both are absent, the error reports
    // item_game_attr_name.
    missingId: {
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

      // Casts the root without a check, so the layout's top element must be a ConstraintLayout.
      return new ItemSaleSelectBinding((ConstraintLayout) rootView, itemGameAttrName,
          itemGameAttrValuesRecycler);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
