/*
 * Binds the fragment_search_product_list layout. inflate builds the tree under a FrameLayout root,
 * and bind resolves nine required children into final fields, throwing on the first one that is
 * missing. One child is an included layout: instead of being stored as a plain view, it is wrapped
 * by CommonSmartRefreshLayoutBinding.bind, and callers reach its inner views through that nested
 * object. Only bind creates instances, and their fields never change afterwards.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class FragmentSearchProductListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView batchFollowTv;

  @NonNull
  public final LinearLayout cdkSearchErrorLayout;

  @NonNull
  public final TextView checkedCount;

  @NonNull
  public final TextView commitTv;

  /**
   * Not a view but the binding of the included layout, so its own fields give access to the views
   * inside that include.
   */
  @NonNull
  public final CommonSmartRefreshLayoutBinding commonSmartRefreshLayout;

  @NonNull
  public final LinearLayout goCdkLayout;

  @NonNull
  public final LinearLayout linearBottom;

  @NonNull
  public final LinearLayout llHeaderContent;

  @NonNull
  public final TextView tvStock;

  /**
   * Called only from bind, after every lookup has returned non-null.
   */
  private FragmentSearchProductListBinding(@NonNull FrameLayout rootView,
      @NonNull TextView batchFollowTv, @NonNull LinearLayout cdkSearchErrorLayout,
      @NonNull TextView checkedCount, @NonNull TextView commitTv,
      @NonNull CommonSmartRefreshLayoutBinding commonSmartRefreshLayout,
      @NonNull LinearLayout goCdkLayout, @NonNull LinearLayout linearBottom,
      @NonNull LinearLayout llHeaderContent, @NonNull TextView tvStock) {
    this.rootView = rootView;
    this.batchFollowTv = batchFollowTv;
    this.cdkSearchErrorLayout = cdkSearchErrorLayout;
    this.checkedCount = checkedCount;
    this.commitTv = commitTv;
    this.commonSmartRefreshLayout = commonSmartRefreshLayout;
    this.goCdkLayout = goCdkLayout;
    this.linearBottom = linearBottom;
    this.llHeaderContent = llHeaderContent;
    this.tvStock = tvStock;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind always receives the inflated root itself. When requested,
    // attaching happens separately on the next lines.
    View root = inflater.inflate(R.layout.fragment_search_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchProductListBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it identifies the ID that failed.
    int id;
    missingId: {
      id = R.id.batch_follow_tv;
      TextView batchFollowTv = ViewBindings.findChildViewById(rootView, id);
      if (batchFollowTv == null) {
        break missingId;
      }

      id = R.id.cdkSearchErrorLayout;
      LinearLayout cdkSearchErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (cdkSearchErrorLayout == null) {
        break missingId;
      }

      id = R.id.checkedCount;
      TextView checkedCount = ViewBindings.findChildViewById(rootView, id);
      if (checkedCount == null) {
        break missingId;
      }

      id = R.id.commitTv;
      TextView commitTv = ViewBindings.findChildViewById(rootView, id);
      if (commitTv == null) {
        break missingId;
      }

      id = R.id.commonSmartRefreshLayout;
      // Looked up as a plain View because it is only the root of the include; its concrete type is
      // left to the nested bind below.
      View commonSmartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (commonSmartRefreshLayout == null) {
        break missingId;
      }
      // Runs before the remaining lookups. If the nested bind throws, that exception leaves this
      // method unchanged, and goCdkLayout and the later IDs are never checked.
      CommonSmartRefreshLayoutBinding binding_commonSmartRefreshLayout = CommonSmartRefreshLayoutBinding.bind(commonSmartRefreshLayout);

      id = R.id.goCdkLayout;
      LinearLayout goCdkLayout = ViewBindings.findChildViewById(rootView, id);
      if (goCdkLayout == null) {
        break missingId;
      }

      id = R.id.linear_bottom;
      LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
      if (linearBottom == null) {
        break missingId;
      }

      id = R.id.ll_header_content;
      LinearLayout llHeaderContent = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderContent == null) {
        break missingId;
      }

      id = R.id.tv_stock;
      TextView tvStock = ViewBindings.findChildViewById(rootView, id);
      if (tvStock == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed. The cast requires the layout's top view to be
      // a FrameLayout.
      return new FragmentSearchProductListBinding((FrameLayout) rootView, batchFollowTv,
          cdkSearchErrorLayout, checkedCount, commitTv, binding_commonSmartRefreshLayout,
          goCdkLayout, linearBottom, llHeaderContent, tvStock);
    }
    // Builds a readable message from the last ID tried. For example, a layout lacking only
    // tv_stock passes the first eight checks and reports tv_stock here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
