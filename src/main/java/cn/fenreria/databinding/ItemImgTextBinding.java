/*
 * Binds the item_img_text layout, a LinearLayout root holding an image and a text view. The root
 * is also exposed as llItem, so llItem and getRoot return the same object. bind looks up the two
 * children by ID and throws, naming the first missing one.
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

public final class ItemImgTextBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvItem;

  private ItemImgTextBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItem,
      @NonNull LinearLayout llItem, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.llItem = llItem;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImgTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImgTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_img_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImgTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      // No lookup here: llItem is the root, so nothing can be missing. id still holds R.id.iv_item
      // at this point. A ClassCastException here means the root is not a LinearLayout.
      LinearLayout llItem = (LinearLayout) rootView;

      // Only the image and text views can trigger the missing-ID error. The image view is checked
      // first.
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      // The same root view fills both the rootView and llItem parameters.
      return new ItemImgTextBinding((LinearLayout) rootView, ivItem, llItem, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
