/*
 * Binds the video_layout views into final fields. The RelativeLayout root holds the app's
 * IVideoView together with play and pause buttons, a seek bar, two time text views, loading and
 * sound icons, and a FrameLayout and a LinearLayout container. inflate creates and optionally
 * attaches the tree, then bind looks up all ten children by ID in a fixed order. The binding is
 * created only when every child is found. The first absent child stops the search, and its
 * resource name is put into a NullPointerException.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.IVideoView;

public final class VideoLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonPauseCenter;

  @NonNull
  public final ImageView buttonPlayCenter;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivSounds;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textViewCurrentPosition;

  @NonNull
  public final TextView textViewTime;

  /**
   * Typed as IVideoView, so the view with ID videoView in the layout must be an IVideoView, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final IVideoView videoView;

  private VideoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonPauseCenter, @NonNull ImageView buttonPlayCenter,
      @NonNull FrameLayout frameContent, @NonNull ImageView ivLoading, @NonNull ImageView ivSounds,
      @NonNull LinearLayout llVideo, @NonNull SeekBar seekBar,
      @NonNull TextView textViewCurrentPosition, @NonNull TextView textViewTime,
      @NonNull IVideoView videoView) {
    this.rootView = rootView;
    this.buttonPauseCenter = buttonPauseCenter;
    this.buttonPlayCenter = buttonPlayCenter;
    this.frameContent = frameContent;
    this.ivLoading = ivLoading;
    this.ivSounds = ivSounds;
    this.llVideo = llVideo;
    this.seekBar = seekBar;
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
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this returns the RelativeLayout root that bind casts. attachToParent
    // true then adds the root to parent, which must be non-null.
    View root = inflater.inflate(R.layout.video_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its ID to id before searching, so when a break leaves the block, id
    // names the view that was missing. For example, if the first eight views are found but
    // textViewTime is not, the message ends with the full resource name of textViewTime, and
    // videoView is never searched.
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

      id = R.id.iv_loading;
      ImageView ivLoading = ViewBindings.findChildViewById(rootView, id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.iv_sounds;
      ImageView ivSounds = ViewBindings.findChildViewById(rootView, id);
      if (ivSounds == null) {
        break missingId;
      }

      id = R.id.ll_video;
      LinearLayout llVideo = ViewBindings.findChildViewById(rootView, id);
      if (llVideo == null) {
        break missingId;
      }

      // Lookups stop at the first gap, so a layout missing both seekBar and videoView reports only
      // seekBar.
      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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
      IVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed, so a root of the wrong type is
      // reported as ClassCastException rather than as a missing ID.
      return new VideoLayoutBinding((RelativeLayout) rootView, buttonPauseCenter, buttonPlayCenter,
          frameContent, ivLoading, ivSounds, llVideo, seekBar, textViewCurrentPosition, textViewTime,
          videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
