/*
 * Binds item_order_horizontal: a FrameLayout root with a product image and a TagLayout. bind finds
 * product_iv and then tagLayout, throwing a NullPointerException that names whichever is absent
 * first, and otherwise returns a binding whose root is the view it was given.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.TagLayout;

public final class ItemOrderHorizontalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final TagLayout tagLayout;

  private ItemOrderHorizontalBinding(@NonNull FrameLayout rootView, @NonNull ImageView productIv,
      @NonNull TagLayout tagLayout) {
    this.rootView = rootView;
    this.productIv = productIv;
    this.tagLayout = tagLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the FrameLayout itself rather than the parent;
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_order_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderHorizontalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required child that is missing.
    int id;
    missingId: {
      id = R.id.product_iv;
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.tagLayout;
      // The generic lookup is cast to TagLayout at this assignment, so a view with this id but
      // another class throws ClassCastException instead of taking the missing-id path.
      TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
      if (tagLayout == null) {
        break missingId;
      }

      // Casting rootView to FrameLayout here fails if the layout's root type differs.
      return new ItemOrderHorizontalBinding((FrameLayout) rootView, productIv, tagLayout);
    }
    // getResourceName turns the id kept from the failed lookup into a readable name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
