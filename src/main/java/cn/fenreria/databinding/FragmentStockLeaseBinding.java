/*
 * Binds the fragment_stock_lease layout, rooted at a ConstraintLayout, to five typed child views.
 * inflate creates the layout and passes its root to bind, and bind checks each id in order before
 * building the binding through the private constructor. A missing id ends binding with an
 * exception that names it.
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
import cn.fenreria.view.FloatingMagnetView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentStockLeaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both FloatingMagnetView fields share one class and are told apart only by id, so each field is
   * whatever view the layout puts under its id.
   */
  @NonNull
  public final FloatingMagnetView leaseOutStatEntry;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FloatingMagnetView rentBatchEntry;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView tvEntrust;

  /**
   * Reachable only from bind, after each view has been found; the constructor itself only stores
   * them.
   */
  private FragmentStockLeaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingMagnetView leaseOutStatEntry, @NonNull RecyclerView recyclerView,
      @NonNull FloatingMagnetView rentBatchEntry, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull TextView tvEntrust) {
    this.rootView = rootView;
    this.leaseOutStatEntry = leaseOutStatEntry;
    this.recyclerView = recyclerView;
    this.rentBatchEntry = rentBatchEntry;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvEntrust = tvEntrust;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStockLeaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStockLeaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the result is the layout's own root, which bind needs. When
    // attachToParent is true, the root is added to the parent just below.
    View root = inflater.inflate(R.layout.fragment_stock_lease, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStockLeaseBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block with its id and report it below.
    int id;
    missingId: {
      // With leaseOutStatEntry present and recycler_view absent, the block exits at the second
      // step and the message names recycler_view. The remaining lookups are skipped.
      id = R.id.leaseOutStatEntry;
      FloatingMagnetView leaseOutStatEntry = ViewBindings.findChildViewById(rootView, id);
      if (leaseOutStatEntry == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rentBatchEntry;
      FloatingMagnetView rentBatchEntry = ViewBindings.findChildViewById(rootView, id);
      if (rentBatchEntry == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tvEntrust;
      TextView tvEntrust = ViewBindings.findChildViewById(rootView, id);
      if (tvEntrust == null) {
        break missingId;
      }

      // Runs only after all five lookups succeed. The cast throws ClassCastException when the root
      // is not a ConstraintLayout.
      return new FragmentStockLeaseBinding((ConstraintLayout) rootView, leaseOutStatEntry,
          recyclerView, rentBatchEntry, smartRefreshLayout, tvEntrust);
    }
    // Resolves the last assigned id to its resource name for the message. getResourceName throws
    // NotFoundException if that id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
