/*
 * Binds the item_field_min_purchase layout: a LinearLayout root, also used as itemLayout, holding
 * an edit icon and two value texts. bind finds the three children by ID, casts the root for
 * itemLayout between the first and second lookup, and stores everything in final fields. inflate
 * always ends in bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemFieldMinPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView editView;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView subValueView;

  @NonNull
  public final TextView valueView;

  private ItemFieldMinPurchaseBinding(@NonNull LinearLayout rootView, @NonNull ImageView editView,
      @NonNull LinearLayout itemLayout, @NonNull TextView subValueView,
      @NonNull TextView valueView) {
    this.rootView = rootView;
    this.editView = editView;
    this.itemLayout = itemLayout;
    this.subValueView = subValueView;
    this.valueView = valueView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFieldMinPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFieldMinPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater, so a true attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_field_min_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFieldMinPurchaseBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks to the throw with id naming it. For example, a missing subValueView
    // yields a message with the resource name of R.id.subValueView.
    missingId: {
      id = R.id.editView;
      ImageView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      // Because this cast comes after the editView lookup, a missing editView is reported before a
      // root of the wrong type could raise ClassCastException.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.subValueView;
      TextView subValueView = ViewBindings.findChildViewById(rootView, id);
      if (subValueView == null) {
        break missingId;
      }

      id = R.id.valueView;
      TextView valueView = ViewBindings.findChildViewById(rootView, id);
      if (valueView == null) {
        break missingId;
      }

      return new ItemFieldMinPurchaseBinding((LinearLayout) rootView, editView, itemLayout,
          subValueView, valueView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
