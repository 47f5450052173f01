/*
 * Binds the fragment_decoration_purchase layout: a LinearLayout root holding a RecyclerView with
 * the id purchase_recyclerView. inflate creates the view tree and passes its root to bind, which
 * finds the list and wraps both views, or throws an exception naming the id that was not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentDecorationPurchaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView purchaseRecyclerView;

  private FragmentDecorationPurchaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView purchaseRecyclerView) {
    this.rootView = rootView;
    this.purchaseRecyclerView = purchaseRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDecorationPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent: the view is returned unattached, and no parent-derived layout
    // params are applied to its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDecorationPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent-aware inflation that never attaches on its own. When attachToParent is true the root
    // is added to parent by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_decoration_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDecorationPurchaseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.purchase_recyclerView;
      // A view with this id that is not a RecyclerView throws ClassCastException on assignment. A
      // missing view instead takes the break and reaches the resource-name exception.
      RecyclerView purchaseRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (purchaseRecyclerView == null) {
        break missingId;
      }

      // Reached only when the list was found. The cast then requires the root passed to bind to be
      // a LinearLayout.
      return new FragmentDecorationPurchaseBinding((LinearLayout) rootView, purchaseRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
