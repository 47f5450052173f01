/*
 * Gives typed access to the views of the item_contract_query_wear layout, so callers use fields
 * instead of repeated id lookups. Both inflate overloads end in bind. bind looks up four child
 * views by id and casts the root to FrameLayout. If a required view is absent, it throws an
 * exception that names the first id it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemContractQueryWearBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView productIv;

  @NonNull
  public final LinearLayout productLayout;

  @NonNull
  public final TextView productNameTv;

  /**
   * This view is found as a descendant by id, so it is a different object from the FrameLayout
   * that getRoot returns.
   */
  @NonNull
  public final SimpleRoundLayout rootLayout;

  private ItemContractQueryWearBinding(@NonNull FrameLayout rootView, @NonNull ImageView productIv,
      @NonNull LinearLayout productLayout, @NonNull TextView productNameTv,
      @NonNull SimpleRoundLayout rootLayout) {
    this.rootView = rootView;
    this.productIv = productIv;
    this.productLayout = productLayout;
    this.productNameTv = productNameTv;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContractQueryWearBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's XML layout params are not applied until a container
    // adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContractQueryWearBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached. A non-null parent still lets the inflater build the
    // root's layout params, and attaching happens by hand below.
    View root = inflater.inflate(R.layout.item_contract_query_wear, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContractQueryWearBinding bind(@NonNull View rootView) {
    // Each step stores its id here before searching. When a lookup returns null, the break leaves
    // id holding that view's id, and the exception message names it.
    int id;
    missingId: {
      id = R.id.productIv;
      // findChildViewById searches only the children of rootView, never rootView itself.
      ImageView productIv = ViewBindings.findChildViewById(rootView, id);
      if (productIv == null) {
        break missingId;
      }

      id = R.id.productLayout;
      LinearLayout productLayout = ViewBindings.findChildViewById(rootView, id);
      if (productLayout == null) {
        break missingId;
      }

      id = R.id.productNameTv;
      TextView productNameTv = ViewBindings.findChildViewById(rootView, id);
      if (productNameTv == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      SimpleRoundLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a FrameLayout.
      return new ItemContractQueryWearBinding((FrameLayout) rootView, productIv, productLayout,
          productNameTv, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
