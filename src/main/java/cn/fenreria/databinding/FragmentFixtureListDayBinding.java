/*
 * Binds the fixture list day layout, whose root is itself a SmartRefreshLayout containing a
 * RecyclerView. bind looks up only the RecyclerView by ID. The root fills both rootView and
 * smartRefreshLayout, so those two fields refer to the same object.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentFixtureListDayBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Same object as rootView, exposed publicly under its own name, while rootView is reachable only
   * through getRoot.
   */
  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentFixtureListDayBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFixtureListDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFixtureListDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout root; a non-null parent is required
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_fixture_list_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFixtureListDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // findChildViewById searches only beneath the root, so the root's own view is taken by
      // casting rather than by lookup. A root of another class throws ClassCastException here.
      SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentFixtureListDayBinding((SmartRefreshLayout) rootView, recyclerView,
          smartRefreshLayout);
    }
    // Reachable only when the RecyclerView is missing, since it is the only lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
