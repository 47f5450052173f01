/*
 * Wraps an inflated item_dialog_purchase layout: a LinearLayout root with six required
 * descendants, five text views and one nested LinearLayout. Both inflate overloads end in bind.
 * bind finds each descendant by id in a fixed order and throws a NullPointerException naming the
 * first one missing. Unlike the round-layout bindings, the root is exposed only through getRoot.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemDialogPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView leftView;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final TextView rightView;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNumber;

  /**
   * Private, so all six views are non-null whenever an instance exists.
   */
  private ItemDialogPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView leftView,
      @NonNull LinearLayout linearBottom, @NonNull TextView rightView,
      @NonNull TextView titleView, @NonNull TextView tvContent, @NonNull TextView tvNumber) {
    this.rootView = rootView;
    this.leftView = leftView;
    this.linearBottom = linearBottom;
    this.rightView = rightView;
    this.titleView = titleView;
    this.tvContent = tvContent;
    this.tvNumber = tvNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens separately and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPurchaseBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its id below.
    int id;
    missingId: {
      // Each lookup searches every direct child's subtree, so views nested deeper, for example
      // inside linear_bottom, are still found.
      id = R.id.leftView;
      TextView leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      // The order matters for the error: if linear_bottom and tvNumber are both absent, the block
      // is left at linear_bottom, and only that id is reported.
      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.rightView;
      TextView rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvNumber;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a root of any other type throws ClassCastException here.
      return new ItemDialogPurchaseBinding((LinearLayout) rootView, leftView, linearBottom,
          rightView, titleView, tvContent, tvNumber);
    }
    // id still holds the last id assigned before the break, which is the one that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
