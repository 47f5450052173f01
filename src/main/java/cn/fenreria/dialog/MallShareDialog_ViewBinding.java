/*
 * Binds MallShareDialog's share views and routes taps on its five share buttons to
 * target.onViewClicked, following ButterKnife's view-binding pattern. The constructor looks up
 * every view under the source root and assigns it to the dialog's fields. It keeps each clickable
 * view so unbind can later null the dialog's fields and detach the click listeners. unbind may run
 * only once per binding. MallShareExtDialog_ViewBinding extends this class to bind extra views.
 */
package cn.fenreria.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.DrawableCenterTextView;

public class MallShareDialog_ViewBinding implements Unbinder {
  private MallShareDialog target;

  /**
   * These references exist only so unbind can remove the listeners again; the dialog's own fields
   * are nulled separately.
   */
  private View shareWxClickView;
  private View shareWxcircleClickView;
  private View shareWeiboClickView;
  private View shareQqClickView;
  private View shareLinkClickView;

  @UiThread
  public MallShareDialog_ViewBinding(MallShareDialog target) {
    // The window's decor view is the search root, so the dialog's content view must already be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MallShareDialog_ViewBinding(final MallShareDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is absent
    // or the view has another type. A layout without one of these ids makes binding fail at once
    // rather than leave a null field.
    target.sharePicTv = Utils.findRequiredViewAsType(source, R.id.share_pic_tv, "field 'sharePicTv'", DrawableCenterTextView.class);
    target.shareWebTv = Utils.findRequiredViewAsType(source, R.id.share_web_tv, "field 'shareWebTv'", DrawableCenterTextView.class);
    target.shareNormalLl = Utils.findRequiredViewAsType(source, R.id.share_normal_ll, "field 'shareNormalLl'", LinearLayout.class);
    target.shareLinkLl = Utils.findRequiredViewAsType(source, R.id.share_link_ll, "field 'shareLinkLl'", LinearLayout.class);
    View view;
    // findRequiredView plus castView is used here instead of a single lookup because the untyped
    // view is also needed to attach the click listener.
    view = Utils.findRequiredView(source, R.id.share_wx, "field 'shareWx' and method 'onViewClicked'");
    target.shareWx = Utils.castView(view, R.id.share_wx, "field 'shareWx'", Button.class);
    shareWxClickView = view;
    // DebouncingOnClickListener drops a repeated click that arrives before the previous one has
    // been handled, so a quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // The same steps repeat for each share button. Every button calls the same onViewClicked,
    // which tells them apart by the clicked view.
    view = Utils.findRequiredView(source, R.id.share_wxcircle, "field 'shareWxcircle' and method 'onViewClicked'");
    target.shareWxcircle = Utils.castView(view, R.id.share_wxcircle, "field 'shareWxcircle'", Button.class);
    shareWxcircleClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_weibo, "field 'shareWeibo' and method 'onViewClicked'");
    target.shareWeibo = Utils.castView(view, R.id.share_weibo, "field 'shareWeibo'", Button.class);
    shareWeiboClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_qq, "field 'shareQq' and method 'onViewClicked'");
    target.shareQq = Utils.castView(view, R.id.share_qq, "field 'shareQq'", Button.class);
    shareQqClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.share_link, "field 'shareLink' and method 'onViewClicked'");
    target.shareLink = Utils.castView(view, R.id.share_link, "field 'shareLink'", Button.class);
    shareLinkClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MallShareDialog target = this.target;
    // Clearing target first makes a second unbind fail with IllegalStateException instead of
    // silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sharePicTv = null;
    target.shareWebTv = null;
    target.shareNormalLl = null;
    target.shareLinkLl = null;
    target.shareWx = null;
    target.shareWxcircle = null;
    target.shareWeibo = null;
    target.shareQq = null;
    target.shareLink = null;

    // Detaching the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer keep it reachable.
    shareWxClickView.setOnClickListener(null);
    shareWxClickView = null;
    shareWxcircleClickView.setOnClickListener(null);
    shareWxcircleClickView = null;
    shareWeiboClickView.setOnClickListener(null);
    shareWeiboClickView = null;
    shareQqClickView.setOnClickListener(null);
    shareQqClickView = null;
    shareLinkClickView.setOnClickListener(null);
    shareLinkClickView = null;
  }
}
