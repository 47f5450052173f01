/*
 * Inflates or binds R.layout.activity_igxe_video and keeps typed references to its root
 * RelativeLayout and eleven children. The children include centre play and pause images, two
 * FrameLayouts, a SeekBar, two TextViews and the app's own IVideoView. Either inflate overload
 * produces the root and hands it to bind. bind resolves each id in turn and stops at the first one
 * it cannot find. A binding exists only if all eleven lookups succeed, so code using the fields
 * never needs null checks.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.IVideoView;

/**
 * Every field is final and set once in the private constructor, so a binding always reflects the
 * single view tree it was built from.
 */
public final class ActivityIgxeVideoBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot; the fields below all live somewhere inside this tree.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonPauseCenter;

  @NonNull
  public final ImageView buttonPlayCenter;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final FrameLayout frameVideo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final ImageView shareView;

  @NonNull
  public final TextView textViewCurrentPosition;

  @NonNull
  public final TextView textViewTime;

  @NonNull
  public final IVideoView videoView;

  /**
   * Reached only from bind after every lookup has returned non-null; it takes each argument as
   * given.
   */
  private ActivityIgxeVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPauseCenter, @NonNull ImageView buttonPlayCenter,
      @NonNull FrameLayout frameContent, @NonNull FrameLayout frameVideo,
      @NonNull ImageView ivClose, @NonNull ImageView ivLoading, @NonNull SeekBar seekBar,
      @NonNull ImageView shareView, @NonNull TextView textViewCurrentPosition,
      @NonNull TextView textViewTime, @NonNull IVideoView videoView) {
    this.rootView = rootView;
    this.buttonPauseCenter = buttonPauseCenter;
    this.buttonPlayCenter = buttonPlayCenter;
    this.frameContent = frameContent;
    this.frameVideo = frameVideo;
    this.ivClose = ivClose;
    this.ivLoading = ivLoading;
    this.seekBar = seekBar;
    this.shareView = shareView;
    this.textViewCurrentPosition = textViewCurrentPosition;
    this.textViewTime = textViewTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIgxeVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIgxeVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned value as the new root rather than the parent.
    // The parent, when given, is still used to build the root's layout params.
    View root = inflater.inflate(R.layout.activity_igxe_video, parent, false);
    // Attaching is a separate addView call, so a null parent combined with attachToParent true
    // throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIgxeVideoBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so a missing view can be named in the exception.
    int id;
    // The lookups run in the order written, and the first null jumps past the return to the
    // exception below.
    missingId: {
      id = R.id.buttonPauseCenter;
      ImageView buttonPauseCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPauseCenter == null) {
        break missingId;
      }

      id = R.id.buttonPlayCenter;
      ImageView buttonPlayCenter = ViewBindings.findChildViewById(rootView, id);
      if (buttonPlayCenter == null) {
        break missingId;
      }

      id = R.id.frame_content;
      FrameLayout frameContent = ViewBindings.findChildViewById(rootView, id);
      if (frameContent == null) {
        break missingId;
      }

      id = R.id.frame_video;
      FrameLayout frameVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameVideo == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.shareView;
      ImageView shareView = ViewBindings.findChildViewById(rootView, id);
      if (shareView == null) {
        break missingId;
      }

      id = R.id.textViewCurrentPosition;
      TextView textViewCurrentPosition = ViewBindings.findChildViewById(rootView, id);
      if (textViewCurrentPosition == null) {
        break missingId;
      }

      id = R.id.textViewTime;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      id = R.id.videoView;
      // findChildViewById is generic, so the cast to IVideoView happens at this assignment. A view
      // with this id that is not an IVideoView throws ClassCastException instead of breaking to
      // the missing-id message.
      IVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Casting the root to RelativeLayout assumes that is the layout's top element; a different
      // root class fails here.
      return new ActivityIgxeVideoBinding((RelativeLayout) rootView, buttonPauseCenter,
          buttonPlayCenter, frameContent, frameVideo, ivClose, ivLoading, seekBar, shareView,
          textViewCurrentPosition, textViewTime, videoView);
    }
    // id holds whichever lookup failed last, for example R.id.seekBar if the first six succeeded,
    // and getResourceName gives its readable package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
