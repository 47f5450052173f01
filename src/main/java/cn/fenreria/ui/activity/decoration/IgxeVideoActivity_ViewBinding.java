/*
 * Binds the video screen's views into IgxeVideoActivity's fields and sends clicks on six of them
 * to its single onViewClicked method, through ButterKnife's DebouncingOnClickListener.
 * Construction must complete before unbind. Each required lookup throws if the layout lacks the
 * id, so a layout change that drops one of these ids fails at construction instead of leaving a
 * null field. unbind clears the activity fields and detaches each listener, using the View
 * references this class keeps for that purpose. It can run only once.
 */
package cn.fenreria.ui.activity.decoration;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import cn.fenreria.R;
import cn.fenreria.view.IVideoView;

public class IgxeVideoActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which also makes it the marker for whether the bindings are still live.
   */
  private IgxeVideoActivity target;

  /**
   * Kept separately from the activity's fields so unbind can still reach the view after those
   * fields are nulled.
   */
  private View buttonPlayCenterView;

  private View buttonPauseCenterView;

  private View frameContentView;

  private View frameVideoView;

  private View ivCloseView;

  private View shareIconView;

  public IgxeVideoActivity_ViewBinding(IgxeVideoActivity target) {
    // Uses the window's decor view as the root, so every id is searched across the whole window.
    this(target, target.getWindow().getDecorView());
  }

  public IgxeVideoActivity_ViewBinding(final IgxeVideoActivity target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message when the id is missing or has
    // the wrong type.
    target.videoView = Utils.findRequiredViewAsType(source, R.id.videoView, "field 'videoView'", IVideoView.class);
    target.ivLoading = Utils.findRequiredViewAsType(source, R.id.iv_loading, "field 'ivLoading'", ImageView.class);
    target.textViewTime = Utils.findRequiredViewAsType(source, R.id.textViewTime, "field 'textViewTime'", TextView.class);
    target.textViewCurrentPosition = Utils.findRequiredViewAsType(source, R.id.textViewCurrentPosition, "field 'textViewCurrentPosition'", TextView.class);
    target.seekBar = Utils.findRequiredViewAsType(source, R.id.seekBar, "field 'seekBar'", SeekBar.class);
    view = Utils.findRequiredView(source, R.id.buttonPlayCenter, "field 'buttonPlayCenter' and method 'onViewClicked'");
    // castView checks the found view against ImageView and throws with the given description if it
    // does not match.
    target.buttonPlayCenter = Utils.castView(view, R.id.buttonPlayCenter, "field 'buttonPlayCenter'", ImageView.class);
    buttonPlayCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six views share this handler, so onViewClicked must tell them apart by p0's id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonPauseCenter, "field 'buttonPauseCenter' and method 'onViewClicked'");
    target.buttonPauseCenter = Utils.castView(view, R.id.buttonPauseCenter, "field 'buttonPauseCenter'", ImageView.class);
    buttonPauseCenterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_content, "field 'frameContent' and method 'onViewClicked'");
    target.frameContent = Utils.castView(view, R.id.frame_content, "field 'frameContent'", FrameLayout.class);
    frameContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.frame_video, "field 'frameVideo' and method 'onViewClicked'");
    target.frameVideo = Utils.castView(view, R.id.frame_video, "field 'frameVideo'", FrameLayout.class);
    frameVideoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shareView, "field 'shareView' and method 'onViewClicked'");
    target.shareView = Utils.castView(view, R.id.shareView, "field 'shareView'", ImageView.class);
    // The field named shareView on the activity is paired here with shareIconView.
    shareIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    IgxeVideoActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.videoView = null;
    target.ivLoading = null;
    target.textViewTime = null;
    target.textViewCurrentPosition = null;
    target.seekBar = null;
    target.buttonPlayCenter = null;
    target.buttonPauseCenter = null;
    target.frameContent = null;
    target.frameVideo = null;
    target.ivClose = null;
    target.shareView = null;

    // Clearing the listeners stops the views from holding on to this binding and, through it, the
    // activity.
    buttonPlayCenterView.setOnClickListener(null);
    buttonPlayCenterView = null;
    buttonPauseCenterView.setOnClickListener(null);
    buttonPauseCenterView = null;
    frameContentView.setOnClickListener(null);
    frameContentView = null;
    frameVideoView.setOnClickListener(null);
    frameVideoView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    shareIconView.setOnClickListener(null);
    shareIconView = null;
  }
}
