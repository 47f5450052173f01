/*
 * Binds the fragment_sector_fluctuation_chart layout, rooted in a FrameLayout. bind looks up seven
 * required children, throwing on the first that is absent. Three of them are includes of the same
 * header layout, each wrapped in its own ItemSectorFieldHeaderBinding. Callers therefore get three
 * independent sets of header views, reached through col1, col2 and col3, next to the plain views.
 * Every inflate call ends in bind, and getRoot hands back the root that was bound.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSectorFluctuationChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * col1, col2 and col3 share one binding type because each wraps a separate instance of the same
   * included layout, found under its own ID.
   */
  @NonNull
  public final ItemSectorFieldHeaderBinding col1;

  @NonNull
  public final ItemSectorFieldHeaderBinding col2;

  @NonNull
  public final ItemSectorFieldHeaderBinding col3;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so instances exist only after bind has checked every child.
   */
  private FragmentSectorFluctuationChartBinding(@NonNull FrameLayout rootView,
      @NonNull ItemSectorFieldHeaderBinding col1, @NonNull ItemSectorFieldHeaderBinding col2,
      @NonNull ItemSectorFieldHeaderBinding col3, @NonNull LinearLayout headerLayout,
      @NonNull LinearLayout leftLayout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.col1 = col1;
    this.col2 = col2;
    this.col3 = col3;
    this.headerLayout = headerLayout;
    this.leftLayout = leftLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSectorFluctuationChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSectorFluctuationChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params. Attaching is handled manually below so bind
    // always gets the root view.
    View root = inflater.inflate(R.layout.fragment_sector_fluctuation_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSectorFluctuationChartBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.col1;
      // Found as a plain View because it is only the root of the include; the nested bind resolves
      // the views inside it.
      View col1 = ViewBindings.findChildViewById(rootView, id);
      if (col1 == null) {
        break missingId;
      }
      // The nested bind runs before col2 is looked up. If it throws, that exception leaves this
      // method as is, and no later ID is checked.
      ItemSectorFieldHeaderBinding binding_col1 = ItemSectorFieldHeaderBinding.bind(col1);

      id = R.id.col2;
      View col2 = ViewBindings.findChildViewById(rootView, id);
      if (col2 == null) {
        break missingId;
      }
      ItemSectorFieldHeaderBinding binding_col2 = ItemSectorFieldHeaderBinding.bind(col2);

      id = R.id.col3;
      View col3 = ViewBindings.findChildViewById(rootView, id);
      if (col3 == null) {
        break missingId;
      }
      ItemSectorFieldHeaderBinding binding_col3 = ItemSectorFieldHeaderBinding.bind(col3);

      id = R.id.headerLayout;
      LinearLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = R.id.leftLayout;
      LinearLayout leftLayout = ViewBindings.findChildViewById(rootView, id);
      if (leftLayout == null) {
        break missingId;
      }

      // recyclerView and smartRefreshLayout are matched by these exact IDs; renaming them in the
      // layout makes bind throw here.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefreshLayout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups and the three nested binds succeed. The root must be
      // a FrameLayout for the cast.
      return new FragmentSectorFluctuationChartBinding((FrameLayout) rootView, binding_col1,
          binding_col2, binding_col3, headerLayout, leftLayout, recyclerView, smartRefreshLayout);
    }
    // id still holds the last lookup attempted, which is the first missing view, and its resource
    // name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
