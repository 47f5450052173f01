/*
 * Binds an item_screen_right_layout layout: a ConstraintLayout root with a LinearLayout, a
 * TextView and a RecyclerView child, each found by id in bind and stored as a public final field.
 * The ids match those used by the gold sticker item, but here item_game_attr_ll is typed as a
 * LinearLayout. A view of another class under that id would fail at the assignment in bind.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemScreenRightLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemGameAttrLl;

  @NonNull
  public final TextView itemGameAttrName;

  @NonNull
  public final RecyclerView itemGameAttrValuesRecycler;

  private ItemScreenRightLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemGameAttrLl, @NonNull TextView itemGameAttrName,
      @NonNull RecyclerView itemGameAttrValuesRecycler) {
    this.rootView = rootView;
    this.itemGameAttrLl = itemGameAttrLl;
    this.itemGameAttrName = itemGameAttrName;
    this.itemGameAttrValuesRecycler = itemGameAttrValuesRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemScreenRightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScreenRightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false during inflation so the parent supplies only layout params; addView runs
    // afterwards when attachToParent is true, and bind runs in both cases.
    View root = inflater.inflate(R.layout.item_screen_right_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScreenRightLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is item_game_attr_ll, item_game_attr_name, item_game_attr_values_recycler. id
    // always holds the child currently being searched, so a break reports the first absent child
    // and skips the rest.
    missingId: {
      id = R.id.item_game_attr_ll;
      LinearLayout itemGameAttrLl = ViewBindings.findChildViewById(rootView, id);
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

      return new ItemScreenRightLayoutBinding((ConstraintLayout) rootView, itemGameAttrLl,
          itemGameAttrName, itemGameAttrValuesRecycler);
    }
    // getResourceName converts the id into its entry name, so the exception message identifies
    // which layout child is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
