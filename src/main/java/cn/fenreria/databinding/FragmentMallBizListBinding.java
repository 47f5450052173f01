/*
 * Binds the fragment_mall_biz_list layout under a RelativeLayout root. It holds a list view, a
 * SmartRefreshLayout, a count TextView and a nested binding for the fastBar sub-layout. bind
 * checks the views in field order and throws naming the first id it cannot find. The fastBar view
 * is wrapped by FastBarBinding.bind before the later lookups run.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentMallBizListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds a FastBarBinding rather than a View, so callers reach the sub-layout's views through
   * this object.
   */
  @NonNull
  public final FastBarBinding fastBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView totalCountTv;

  private FragmentMallBizListBinding(@NonNull RelativeLayout rootView,
      @NonNull FastBarBinding fastBar, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView totalCountTv) {
    this.rootView = rootView;
    this.fastBar = fastBar;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.totalCountTv = totalCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMallBizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMallBizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; addView below attaches it only when asked, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_mall_biz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMallBizListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fastBar;
      // Looked up as a plain View, since the found view is only handed on to FastBarBinding.bind.
      View fastBar = ViewBindings.findChildViewById(rootView, id);
      if (fastBar == null) {
        break missingId;
      }
      // Runs before recycler_view is checked, so any failure inside FastBarBinding.bind surfaces
      // ahead of this method's own later checks.
      FastBarBinding binding_fastBar = FastBarBinding.bind(fastBar);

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

      id = R.id.total_count_tv;
      TextView totalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (totalCountTv == null) {
        break missingId;
      }

      // Reached only when every lookup succeeds; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new FragmentMallBizListBinding((RelativeLayout) rootView, binding_fastBar,
          recyclerView, smartRefreshLayout, totalCountTv);
    }
    // The id kept from the last lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
