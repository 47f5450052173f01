/*
 * Binds the fragment_lease_home_limit layout: a RelativeLayout root with two RecyclerViews, a
 * ViewPager, a MagicIndicator, a SmartRefreshLayout and two ImageViews. It also holds an included
 * fast bar section, exposed as its own nested FastBarBinding. inflate creates the tree and
 * delegates to bind. bind resolves the eight entries in a fixed order and builds the object only
 * when all are present, otherwise throwing with the first missing id.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentLeaseHomeLimitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field holds a nested binding object rather than a View. The included view's own children
   * are reached through that object.
   */
  @NonNull
  public final FastBarBinding fastBar;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ImageView mallScreenIv;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView searchIv;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView topRecyclerView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentLeaseHomeLimitBinding(@NonNull RelativeLayout rootView,
      @NonNull FastBarBinding fastBar, @NonNull MagicIndicator magicIndicator,
      @NonNull ImageView mallScreenIv, @NonNull RecyclerView recyclerView,
      @NonNull ImageView searchIv, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView topRecyclerView, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.fastBar = fastBar;
    this.magicIndicator = magicIndicator;
    this.mallScreenIv = mallScreenIv;
    this.recyclerView = recyclerView;
    this.searchIv = searchIv;
    this.smartRefreshLayout = smartRefreshLayout;
    this.topRecyclerView = topRecyclerView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLeaseHomeLimitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLeaseHomeLimitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false during inflation, and attaching is done by the explicit addView
    // below. A non-null parent is therefore required whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_lease_home_limit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLeaseHomeLimitBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup. After a break it names the view that failed, and
    // nothing after that point is searched.
    missingId: {
      id = R.id.fastBar;
      View fastBar = ViewBindings.findChildViewById(rootView, id);
      if (fastBar == null) {
        break missingId;
      }
      // The nested binding is built as soon as the fastBar view is found, before the seven lookups
      // that follow. It works only on that included subtree.
      FastBarBinding binding_fastBar = FastBarBinding.bind(fastBar);

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mall_screen_iv;
      ImageView mallScreenIv = ViewBindings.findChildViewById(rootView, id);
      if (mallScreenIv == null) {
        break missingId;
      }

      // Several ids here, such as recycler_view, magic_indicator and mall_screen_iv, use a
      // different spelling from their field names. The field names do not affect which views are
      // found.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.search_iv;
      ImageView searchIv = ViewBindings.findChildViewById(rootView, id);
      if (searchIv == null) {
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

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been resolved.
      return new FragmentLeaseHomeLimitBinding((RelativeLayout) rootView, binding_fastBar,
          magicIndicator, mallScreenIv, recyclerView, searchIv, smartRefreshLayout,
          topRecyclerView, viewPager);
    }
    // Example: if mall_screen_iv is missing, id holds R.id.mall_screen_iv. The message ends with
    // the entry name mall_screen_iv, not the field name mallScreenIv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
