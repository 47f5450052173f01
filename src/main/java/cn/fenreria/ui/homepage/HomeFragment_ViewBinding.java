/*
 * Wires a HomeFragment to the views under a given root. Each required view is looked up by id,
 * cast to the field's declared type and stored on the fragment. Ten of these views also get a
 * click listener that forwards to the fragment's onViewClicked. The constructor does every lookup
 * in one pass, so a missing id or a wrong view type fails at construction rather than later. The
 * clickable views are also kept in this object's own fields, so unbind can detach their listeners
 * after it has cleared the fragment's fields. unbind may run only once.
 */
package cn.fenreria.ui.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. It is set in the constructor and cleared by unbind, and
   * a null value here is what marks this binding as already released.
   */
  private HomeFragment target;

  /**
   * Each of the ten *View fields holds the same view object as the matching fragment field. They
   * are kept here because unbind nulls the fragment's fields before it removes the listeners.
   */
  private View searchTvView;

  private View saomaIvView;

  private View announcementTvView;

  private View closeTipsView;

  private View labelOneLlView;

  private View labelTwoLlView;

  private View labelThreeLlView;

  private View labelFourLlView;

  private View ivHdView;

  private View ivMessageView;

  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    // Reused for every clickable view: it holds the raw lookup result across the find, the cast
    // and the listener setup.
    View view;
    view = Utils.findRequiredView(source, R.id.search_tv, "field 'searchTv' and method 'onViewClicked'");
    // castView checks the found view against the field's type and fails with the field name if
    // they differ.
    target.searchTv = Utils.castView(view, R.id.search_tv, "field 'searchTv'", TextView.class);
    searchTvView = view;
    // The debouncing listener drops clicks that arrive before an earlier click has been handled on
    // the main thread, then calls doClick. Every clickable view passes the clicked view itself, so
    // onViewClicked must tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.saoma_iv, "field 'saomaIv' and method 'onViewClicked'");
    target.saomaIv = Utils.castView(view, R.id.saoma_iv, "field 'saomaIv'", ImageView.class);
    saomaIvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Views without a click handler use the combined find-and-cast call and keep no copy in this
    // class.
    target.homeRecycler = Utils.findRequiredViewAsType(source, R.id.home_recycler, "field 'homeRecycler'", RecyclerView.class);
    target.homeSearchLl = Utils.findRequiredViewAsType(source, R.id.home_search_ll, "field 'homeSearchLl'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.announcement_tv, "field 'announcementTv' and method 'onViewClicked'");
    target.announcementTv = Utils.castView(view, R.id.announcement_tv, "field 'announcementTv'", TextView.class);
    announcementTvView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.close_tips, "field 'closeTips' and method 'onViewClicked'");
    // No cast here: the fragment field takes this view as a plain View.
    target.closeTips = view;
    closeTipsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    view = Utils.findRequiredView(source, R.id.label_one_ll, "field 'mLabelOneLl' and method 'onViewClicked'");
    target.mLabelOneLl = Utils.castView(view, R.id.label_one_ll, "field 'mLabelOneLl'", LinearLayout.class);
    labelOneLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_two_ll, "field 'mLabelTwoLl' and method 'onViewClicked'");
    target.mLabelTwoLl = Utils.castView(view, R.id.label_two_ll, "field 'mLabelTwoLl'", LinearLayout.class);
    labelTwoLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_three_ll, "field 'mLabelThreeLl' and method 'onViewClicked'");
    target.mLabelThreeLl = Utils.castView(view, R.id.label_three_ll, "field 'mLabelThreeLl'", LinearLayout.class);
    labelThreeLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.label_four_ll, "field 'mLabelFourLl' and method 'onViewClicked'");
    target.mLabelFourLl = Utils.castView(view, R.id.label_four_ll, "field 'mLabelFourLl'", LinearLayout.class);
    labelFourLlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The label text and icon views are bound as plain fields. Only their container layouts above
    // receive clicks.
    target.mLabelOne = Utils.findRequiredViewAsType(source, R.id.label_one, "field 'mLabelOne'", TextView.class);
    target.mLabelTwo = Utils.findRequiredViewAsType(source, R.id.label_two, "field 'mLabelTwo'", TextView.class);
    target.mLabelThree = Utils.findRequiredViewAsType(source, R.id.label_three, "field 'mLabelThree'", TextView.class);
    target.mLabelFour = Utils.findRequiredViewAsType(source, R.id.label_four, "field 'mLabelFour'", TextView.class);
    target.mLabelOneIv = Utils.findRequiredViewAsType(source, R.id.label_one_iv, "field 'mLabelOneIv'", ImageView.class);
    target.mLabelTwoIv = Utils.findRequiredViewAsType(source, R.id.label_two_iv, "field 'mLabelTwoIv'", ImageView.class);
    target.mLabelThreeIv = Utils.findRequiredViewAsType(source, R.id.label_three_iv, "field 'mLabelThreeIv'", ImageView.class);
    target.mLabelFourIv = Utils.findRequiredViewAsType(source, R.id.label_four_iv, "field 'mLabelFourIv'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_hd, "field 'ivHd' and method 'onViewClicked'");
    target.ivHd = Utils.castView(view, R.id.iv_hd, "field 'ivHd'", ImageView.class);
    ivHdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_message, "field 'ivMessage' and method 'onViewClicked'");
    target.ivMessage = Utils.castView(view, R.id.iv_message, "field 'ivMessage'", ImageView.class);
    ivMessageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartRefreshLayout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.tvMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_message_count, "field 'tvMessageCount'", TextView.class);
    target.ivMessageCount = Utils.findRequiredViewAsType(source, R.id.iv_message_count, "field 'ivMessageCount'", ImageView.class);
    target.messgeRelativeLayout = Utils.findRequiredViewAsType(source, R.id.messge_relativeLayout, "field 'messgeRelativeLayout'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled before the fragment's fields are
    // cleared. A second call then finds null and throws.
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each bound field lets the views be released while the fragment object lives on.
    // Fragment code that reads these fields after unbind gets null.
    target.searchTv = null;
    target.saomaIv = null;
    target.homeRecycler = null;
    target.homeSearchLl = null;
    target.announcementTv = null;
    target.closeTips = null;
    target.mBanner = null;
    target.mLabelOneLl = null;
    target.mLabelTwoLl = null;
    target.mLabelThreeLl = null;
    target.mLabelFourLl = null;
    target.mLabelOne = null;
    target.mLabelTwo = null;
    target.mLabelThree = null;
    target.mLabelFour = null;
    target.mLabelOneIv = null;
    target.mLabelTwoIv = null;
    target.mLabelThreeIv = null;
    target.mLabelFourIv = null;
    target.ivHd = null;
    target.ivMessage = null;
    target.smartRefreshLayout = null;
    target.tvMessageCount = null;
    target.ivMessageCount = null;
    target.messgeRelativeLayout = null;

    // The listeners capture the fragment, so each is removed from its stored view before the
    // reference is dropped. This is why these views were kept in separate fields.
    searchTvView.setOnClickListener(null);
    searchTvView = null;
    saomaIvView.setOnClickListener(null);
    saomaIvView = null;
    announcementTvView.setOnClickListener(null);
    announcementTvView = null;
    closeTipsView.setOnClickListener(null);
    closeTipsView = null;
    labelOneLlView.setOnClickListener(null);
    labelOneLlView = null;
    labelTwoLlView.setOnClickListener(null);
    labelTwoLlView = null;
    labelThreeLlView.setOnClickListener(null);
    labelThreeLlView = null;
    labelFourLlView.setOnClickListener(null);
    labelFourLlView = null;
    ivHdView.setOnClickListener(null);
    ivHdView = null;
    ivMessageView.setOnClickListener(null);
    ivMessageView = null;
  }
}
