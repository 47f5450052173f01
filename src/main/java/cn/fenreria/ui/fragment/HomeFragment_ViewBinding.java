/*
 * Connects HomeFragment's view fields to views found by id in the inflated layout and routes
 * clicks on seven of them to HomeFragment.onViewClicked. The constructor needs the fragment and
 * the layout root, and it runs on the UI thread. unbind undoes every assignment and listener. It
 * may be called only once, because a second call finds target already null and throws.
 */
package cn.fenreria.ui.fragment;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private HomeFragment target;

  /**
   * References to the clicked views are kept here so that unbind can remove their listeners after
   * the fragment's own fields have been cleared.
   */
  private View searchIvView;

  private View labelOneView;

  private View labelFourView;

  private View closeTipsView;

  private View labelTwoView;

  private View labelThreeView;

  private View announcementTvView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.home_search_iv, "field 'searchIv' and method 'onViewClicked'");
    // castView checks that the found view really is an ImageView before it is assigned.
    target.searchIv = Utils.castView(view, R.id.home_search_iv, "field 'searchIv'", ImageView.class);
    searchIvView = view;
    // The debouncing listener ignores a click that comes too soon after the previous one, then
    // passes the view to onViewClicked, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without click handling are looked up and cast in one call and need no stored
    // reference.
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_frag_recycler, "field 'homeRecycler'", RecyclerView.class);
    target.homeSearchLl = Utils.findRequiredViewAsType(source, R.id.home_frag_tips_ll, "field 'homeSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.home_frag_announcement_tv, "field 'announcementTv' and method 'onViewClicked'");
    target.announcementTv = Utils.castView(view, R.id.home_frag_announcement_tv, "field 'announcementTv'", TextView.class);
    announcementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_frag_tips_close, "field 'closeTips' and method 'onViewClicked'");
    // closeTips is a plain View, so it is assigned without a cast.
    target.closeTips = view;
    closeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.home_frag_banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.home_frag_label_one, "field 'mLabelOne' and method 'onViewClicked'");
    target.mLabelOne = Utils.castView(view, R.id.home_frag_label_one, "field 'mLabelOne'", TextView.class);
    labelOneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_frag_label_two, "field 'mLabelTwo' and method 'onViewClicked'");
    target.mLabelTwo = Utils.castView(view, R.id.home_frag_label_two, "field 'mLabelTwo'", TextView.class);
    labelTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_frag_label_three, "field 'mLabelThree' and method 'onViewClicked'");
    target.mLabelThree = Utils.castView(view, R.id.home_frag_label_three, "field 'mLabelThree'", TextView.class);
    labelThreeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_frag_label_four, "field 'mLabelFour' and method 'onViewClicked'");
    target.mLabelFour = Utils.castView(view, R.id.home_frag_label_four, "field 'mLabelFour'", TextView.class);
    labelFourView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  /**
   * Clears all ten fragment fields and all seven click listeners, and throws IllegalStateException
   * if the bindings were already cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails at the check above instead of running
    // again.
    this.target = null;

    target.searchIv = null;
    target.homeRecycler = null;
    target.homeSearchLl = null;
    target.announcementTv = null;
    target.closeTips = null;
    target.mBanner = null;
    target.mLabelOne = null;
    target.mLabelTwo = null;
    target.mLabelThree = null;
    target.mLabelFour = null;

    // Each listener captures the fragment, so removing it stops the views from keeping the
    // fragment reachable.
    searchIvView.setOnClickListener(null);
    searchIvView = null;
    announcementTvView.setOnClickListener(null);
    announcementTvView = null;
    closeTipsView.setOnClickListener(null);
    closeTipsView = null;
    labelOneView.setOnClickListener(null);
    labelOneView = null;
    labelTwoView.setOnClickListener(null);
    labelTwoView = null;
    labelThreeView.setOnClickListener(null);
    labelThreeView = null;
    labelFourView.setOnClickListener(null);
    labelFourView = null;
  }
}
