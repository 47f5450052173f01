/*
 * Inflates fragment_series_data and binds four views beneath a LinearLayout root: the llBpMap
 * LinearLayout, a RecyclerView, a SmartRefreshLayout and the tvMapData AppCompatTextView. Both
 * inflate overloads end in bind, which resolves the views in that order and returns a binding only
 * if all four exist. Otherwise it throws, naming the first one it could not find.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentSeriesDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llBpMap;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Declared as AppCompatTextView, so the view with id tv_map_data must be that class or a
   * subclass. A plain TextView there would make the lookup throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMapData;

  /**
   * The parameters have four distinct types, so a reordered argument list in bind would fail to
   * compile rather than bind the wrong view.
   */
  private FragmentSeriesDataBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBpMap, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull AppCompatTextView tvMapData) {
    this.rootView = rootView;
    this.llBpMap = llBpMap;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tvMapData = tvMapData;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSeriesDataBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is inflated without a parent, so it has no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSeriesDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent with attachToRoot false lets the inflater size the root for that parent.
    // attachToParent true then requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_series_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSeriesDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With ll_bp_map and the RecyclerView present but smartRefreshLayout absent, the break leaves
    // id at R.id.smartRefreshLayout. tv_map_data is then never searched for.
    missingId: {
      id = R.id.ll_bp_map;
      LinearLayout llBpMap = ViewBindings.findChildViewById(rootView, id);
      if (llBpMap == null) {
        break missingId;
      }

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

      id = R.id.tv_map_data;
      AppCompatTextView tvMapData = ViewBindings.findChildViewById(rootView, id);
      if (tvMapData == null) {
        break missingId;
      }

      // The cast requires the layout's top-level view to be a LinearLayout.
      return new FragmentSeriesDataBinding((LinearLayout) rootView, llBpMap, recyclerView,
          smartRefreshLayout, tvMapData);
    }
    // The resource name of the id that failed becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
