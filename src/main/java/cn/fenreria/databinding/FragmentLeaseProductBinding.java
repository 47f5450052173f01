/*
 * Wraps the fragment_lease_product layout: a RelativeLayout root with a close ImageView, an
 * included fast bar section, a notice LinearLayout and its TextView, a RecyclerView and a
 * SmartRefreshLayout. inflate builds the tree and hands it to bind. bind looks up the six entries
 * in a fixed order. It returns the binding only when all are found, and otherwise throws with the
 * id of the first absent one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLeaseProductBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeView;

  /**
   * A nested FastBarBinding, built in bind from the included view, rather than a plain View.
   */
  @NonNull
  public final FastBarBinding fastBar;

  @NonNull
  public final TextView noticeContextView;

  @NonNull
  public final LinearLayout noticeLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private FragmentLeaseProductBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeView, @NonNull FastBarBinding fastBar,
      @NonNull TextView noticeContextView, @NonNull LinearLayout noticeLayout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.fastBar = fastBar;
    this.noticeContextView = noticeContextView;
    this.noticeLayout = noticeLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached, and the explicit addView below does the attaching. A null
    // parent combined with attachToParent true therefore fails.
    View root = inflater.inflate(R.layout.fragment_lease_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseProductBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each search, so leaving this block by break keeps the failing id for
    // the message below. Lookups after the failure never run.
    missingId: {
      id = R.id.closeView;
      ImageView closeView = ViewBindings.findChildViewById(rootView, id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.fastBar;
      View fastBar = ViewBindings.findChildViewById(rootView, id);
      if (fastBar == null) {
        break missingId;
      }
      // The included view is wrapped as soon as it is found, after closeView and before the notice
      // views are searched.
      FastBarBinding binding_fastBar = FastBarBinding.bind(fastBar);

      id = R.id.noticeContextView;
      TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
      if (noticeContextView == null) {
        break missingId;
      }

      id = R.id.noticeLayout;
      LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeLayout == null) {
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

      // The root is cast to RelativeLayout once all six children are in hand.
      return new FragmentLeaseProductBinding((RelativeLayout) rootView, closeView, binding_fastBar,
          noticeContextView, noticeLayout, recyclerView, smartRefreshLayout);
    }
    // Example: with noticeLayout absent, id holds R.id.noticeLayout. The exception text ends with
    // that entry's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
