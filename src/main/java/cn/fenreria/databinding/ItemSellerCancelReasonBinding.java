/*
 * Turns the item_seller_cancel_reason layout into a holder for its LinearLayout root and one
 * TextView. inflate builds the tree and calls bind. bind finds the single child by id or throws.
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

public final class ItemSellerCancelReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child reference. Its field name follows the id spelling cancleMsgTv exactly.
   */
  @NonNull
  public final TextView cancleMsgTv;

  private ItemSellerCancelReasonBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cancleMsgTv) {
    this.rootView = rootView;
    this.cancleMsgTv = cancleMsgTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSellerCancelReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSellerCancelReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent needs a non-null parent, because the root is added with
    // addView below.
    View root = inflater.inflate(R.layout.item_seller_cancel_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSellerCancelReasonBinding bind(@NonNull View rootView) {
    // id holds the first required view that is missing when the block is left early.
    int id;
    missingId: {
      // With a single lookup, the exception can only ever name this one id.
      id = R.id.cancleMsgTv;
      TextView cancleMsgTv = ViewBindings.findChildViewById(rootView, id);
      if (cancleMsgTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, after the child was
      // found.
      return new ItemSellerCancelReasonBinding((LinearLayout) rootView, cancleMsgTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
