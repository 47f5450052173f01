/*
 * Binds the fragment_lease_limit layout, a RelativeLayout root holding an included fast bar
 * section, two RecyclerViews and a SmartRefreshLayout. inflate builds the tree and passes it to
 * bind. bind finds the four children in order, wraps the fast bar in its own FastBarBinding and
 * throws on the first absent id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLeaseLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a View, created from the included fast bar subtree during bind.
   */
  @NonNull
  public final FastBarBinding fastBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  private FragmentLeaseLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull FastBarBinding fastBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull RecyclerView topRecyclerView) {
    this.rootView = rootView;
    this.fastBar = fastBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topRecyclerView = topRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false here, a parent passed with attachToParent true is attached by
    // the addView below. If that parent is null, addView fails.
    View root = inflater.inflate(R.layout.fragment_lease_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseLimitBinding bind(@NonNull View rootView) {
    int id;
    // fastBar is resolved first. If it is missing, the exception reports it and no other lookup
    // runs.
    missingId: {
      id = R.id.fastBar;
      View fastBar = ViewBindings.findChildViewById(rootView, id);
      if (fastBar == null) {
        break missingId;
      }
      FastBarBinding binding_fastBar = FastBarBinding.bind(fastBar);

      // The lookup uses the id entry recycler_view, while the field is called recyclerView. A
      // missing-view message shows the entry name.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.topRecyclerView;
      RecyclerView topRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (topRecyclerView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentLeaseLimitBinding((RelativeLayout) rootView, binding_fastBar, recyclerView,
          smartRefreshLayout, topRecyclerView);
    }
    // Example: if only topRecyclerView is missing, the first three lookups pass, id remains
    // R.id.topRecyclerView, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
