/*
 * Maps the fragment_excel_content layout onto three typed fields: a SyncHorizontalScrollView and
 * two RecyclerViews under a LinearLayout root. inflate creates the tree and delegates to bind.
 * bind resolves the ids in order and builds the binding only when all three are found; otherwise
 * it throws, naming the first missing id.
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
import cn.fenreria.ui.excel.widget.SyncHorizontalScrollView;

public final class FragmentExcelContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with the project's own SyncHorizontalScrollView type, so the view carrying this id in
   * the layout must be of that type.
   */
  @NonNull
  public final SyncHorizontalScrollView horizontalScrollView;

  @NonNull
  public final RecyclerView leftRecyclerView;

  @NonNull
  public final RecyclerView rightRecyclerView;

  private FragmentExcelContentBinding(@NonNull LinearLayout rootView,
      @NonNull SyncHorizontalScrollView horizontalScrollView,
      @NonNull RecyclerView leftRecyclerView, @NonNull RecyclerView rightRecyclerView) {
    this.rootView = rootView;
    this.horizontalScrollView = horizontalScrollView;
    this.leftRecyclerView = leftRecyclerView;
    this.rightRecyclerView = rightRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExcelContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExcelContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent only for layout params, without attaching, keeps the returned view the layout
    // root that bind expects.
    View root = inflater.inflate(R.layout.fragment_excel_content, parent, false);
    // A null parent with this flag set fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout and must contain all three ids beneath it.
   */
  @NonNull
  public static FragmentExcelContentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.horizontal_scroll_view;
      // Returns null when the id is absent; that case breaks out to the error path.
      SyncHorizontalScrollView horizontalScrollView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalScrollView == null) {
        break missingId;
      }

      id = R.id.left_recycler_view;
      RecyclerView leftRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leftRecyclerView == null) {
        break missingId;
      }

      id = R.id.right_recycler_view;
      RecyclerView rightRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rightRecyclerView == null) {
        break missingId;
      }

      // Reached only when the scroll view and both RecyclerViews were all found.
      return new FragmentExcelContentBinding((LinearLayout) rootView, horizontalScrollView,
          leftRecyclerView, rightRecyclerView);
    }
    // Because the lookups stop at the first miss, a layout missing left_recycler_view and
    // right_recycler_view reports only left_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
