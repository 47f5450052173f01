/*
 * Binds the views of the fragment_sector_index layout to typed, final fields so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes its root to
 * bind. bind looks up each required child by ID in a fixed order and throws for the first one it
 * cannot find; otherwise it builds the holder. The root FrameLayout is returned by getRoot and is
 * also stored as the coordinatorLayout field, so those two give the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentSectorIndexBinding implements ViewBinding {
  /**
   * Root of the inflated tree. Once bind succeeds it is never null, and getRoot hands it out
   * unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final FrameLayout chartFragmentContainer;

  @NonNull
  public final CoordinatorLayout coordinatorBarLayout;

  /**
   * This is not found by a child lookup: bind stores the root view itself here, so it is always
   * the same instance as rootView.
   */
  @NonNull
  public final FrameLayout coordinatorLayout;

  @NonNull
  public final ImageView gradientImageView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout tableFragmentContainer;

  /**
   * Private, so instances come only from bind, which passes an argument only after that view has
   * been found non-null.
   */
  private FragmentSectorIndexBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout chartFragmentContainer,
      @NonNull CoordinatorLayout coordinatorBarLayout, @NonNull FrameLayout coordinatorLayout,
      @NonNull ImageView gradientImageView, @NonNull RecyclerView recyclerView,
      @NonNull FrameLayout tableFragmentContainer) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.chartFragmentContainer = chartFragmentContainer;
    this.coordinatorBarLayout = coordinatorBarLayout;
    this.coordinatorLayout = coordinatorLayout;
    this.gradientImageView = gradientImageView;
    this.recyclerView = recyclerView;
    this.tableFragmentContainer = tableFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectorIndexBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_* attributes have no container to resolve
    // against, and the caller must attach the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectorIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and attaches by hand below; passing parent still lets the
    // inflater build layout params suited to it. If attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_sector_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectorIndexBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes its ID into id before searching, so a break leaves id holding the first
    // missing view's ID in this order. Only that one is reported, even if later views are missing
    // too.
    missingId: {
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.chartFragmentContainer;
      FrameLayout chartFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (chartFragmentContainer == null) {
        break missingId;
      }

      id = R.id.coordinatorBarLayout;
      CoordinatorLayout coordinatorBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (coordinatorBarLayout == null) {
        break missingId;
      }

      // findChildViewById searches the root's children, so the root is taken directly. The cast
      // throws ClassCastException if the layout's root is not a FrameLayout.
      FrameLayout coordinatorLayout = (FrameLayout) rootView;

      id = R.id.gradientImageView;
      ImageView gradientImageView = ViewBindings.findChildViewById(rootView, id);
      if (gradientImageView == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tableFragmentContainer;
      FrameLayout tableFragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableFragmentContainer == null) {
        break missingId;
      }

      return new FragmentSectorIndexBinding((FrameLayout) rootView, appBarLayout,
          chartFragmentContainer, coordinatorBarLayout, coordinatorLayout, gradientImageView,
          recyclerView, tableFragmentContainer);
    }
    // Reached only through a break. getResourceName turns the int ID into its package:type/entry
    // name, so a missing gradientImageView yields a message ending in id/gradientImageView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
