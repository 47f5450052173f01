/*
 * Inflates or wraps the item_label_bean layout and holds typed references to its RelativeLayout
 * root, its image view and its text view. Both inflate overloads end in bind. bind looks up each
 * required child by id, and if any lookup returns null it throws NullPointerException naming that
 * id's resource name, so no partly filled object is returned. Callers reach the views through the
 * public final fields and the row itself through getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemLabelBeanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView itemLabelImage;

  @NonNull
  public final TextView itemLabelTv;

  private ItemLabelBeanBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView itemLabelImage, @NonNull TextView itemLabelTv) {
    this.rootView = rootView;
    this.itemLabelImage = itemLabelImage;
    this.itemLabelTv = itemLabelTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLabelBeanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLabelBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root, and
    // attaching is left to the next step. Because of this, attachToParent true with a null parent
    // fails with NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_label_bean, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLabelBeanBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the resource id that was not found.
    int id;
    missingId: {
      id = R.id.item_label_image;
      ImageView itemLabelImage = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelImage == null) {
        break missingId;
      }

      id = R.id.item_label_tv;
      TextView itemLabelTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLabelTv == null) {
        break missingId;
      }

      return new ItemLabelBeanBinding((RelativeLayout) rootView, itemLabelImage, itemLabelTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
