/*
 * Wraps the inflated activity_competition_detail_head layout in an object whose final fields point
 * straight at its child views, so callers look each view up only once. Both inflate overloads lead
 * into bind, which searches the tree for each required id in a fixed order and only then calls the
 * private constructor with every view it found. If any id is absent, bind stops at that first gap
 * and throws a NullPointerException naming it, so no half-filled binding is ever returned. The
 * object holds no state beyond these references and is built once per inflated tree.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityCompetitionDetailHeadBinding implements ViewBinding {
  /**
   * Root of the layout, typed RelativeLayout because bind casts the passed view to that class;
   * getRoot returns it, so this is the view to place in a window or parent.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView boView;

  @NonNull
  public final LinearLayout centerLayout;

  @NonNull
  public final TextView ivPlayVideo;

  @NonNull
  public final ImageView nationalFlagView0;

  @NonNull
  public final ImageView nationalFlagView1;

  @NonNull
  public final TextView scoreView0;

  @NonNull
  public final TextView scoreView1;

  @NonNull
  public final Space spaceView;

  @NonNull
  public final RelativeLayout stateLayout;

  @NonNull
  public final TextView stateView;

  @NonNull
  public final ImageView teamIconView0;

  @NonNull
  public final ImageView teamIconView1;

  @NonNull
  public final TextView teamNameView0;

  @NonNull
  public final TextView teamNameView1;

  @NonNull
  public final TextView timeView;

  @NonNull
  public final TextView tvRank0;

  @NonNull
  public final TextView tvRank0Desc;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank1Desc;

  @NonNull
  public final TextView tvSlideLeft;

  @NonNull
  public final TextView tvSlideRight;

  /**
   * Private, so an instance can only come from bind, which has already checked that every argument
   * was found in the tree and is non-null.
   */
  private ActivityCompetitionDetailHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView boView, @NonNull LinearLayout centerLayout, @NonNull TextView ivPlayVideo,
      @NonNull ImageView nationalFlagView0, @NonNull ImageView nationalFlagView1,
      @NonNull TextView scoreView0, @NonNull TextView scoreView1, @NonNull Space spaceView,
      @NonNull RelativeLayout stateLayout, @NonNull TextView stateView,
      @NonNull ImageView teamIconView0, @NonNull ImageView teamIconView1,
      @NonNull TextView teamNameView0, @NonNull TextView teamNameView1, @NonNull TextView timeView,
      @NonNull TextView tvRank0, @NonNull TextView tvRank0Desc, @NonNull TextView tvRank1,
      @NonNull TextView tvRank1Desc, @NonNull TextView tvSlideLeft,
      @NonNull TextView tvSlideRight) {
    this.rootView = rootView;
    this.boView = boView;
    this.centerLayout = centerLayout;
    this.ivPlayVideo = ivPlayVideo;
    this.nationalFlagView0 = nationalFlagView0;
    this.nationalFlagView1 = nationalFlagView1;
    this.scoreView0 = scoreView0;
    this.scoreView1 = scoreView1;
    this.spaceView = spaceView;
    this.stateLayout = stateLayout;
    this.stateView = stateView;
    this.teamIconView0 = teamIconView0;
    this.teamIconView1 = teamIconView1;
    this.teamNameView0 = teamNameView0;
    this.teamNameView1 = teamNameView1;
    this.timeView = timeView;
    this.tvRank0 = tvRank0;
    this.tvRank0Desc = tvRank0Desc;
    this.tvRank1 = tvRank1;
    this.tvRank1Desc = tvRank1Desc;
    this.tvSlideLeft = tvSlideLeft;
    this.tvSlideRight = tvSlideRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the caller must place getRoot() in the view tree
   * itself.
   */
  @NonNull
  public static ActivityCompetitionDetailHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompetitionDetailHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here even when attachToParent is true keeps the returned view the layout's own
    // root rather than parent, which is what bind needs; parent still supplies layout params for
    // that root.
    View root = inflater.inflate(R.layout.activity_competition_detail_head, parent, false);
    // Attaching is done by hand after inflation through parent.addView, so a caller passing
    // attachToParent as true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompetitionDetailHeadBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; when the labeled block is left by break, it still names the
    // view that was not found, which the code after the block reports.
    int id;
    // Each lookup runs in a fixed order and breaks out at the first null, so only the earliest
    // missing view is reported; for example, if boView is found but centerLayout is not, id equals
    // R.id.centerLayout at the throw and the later ids are never searched.
    missingId: {
      id = R.id.boView;
      // findChildViewById searches beneath rootView and returns null instead of throwing when the
      // id is absent, which lets each check below turn a miss into a break.
      TextView boView = ViewBindings.findChildViewById(rootView, id);
      if (boView == null) {
        break missingId;
      }

      id = R.id.centerLayout;
      LinearLayout centerLayout = ViewBindings.findChildViewById(rootView, id);
      if (centerLayout == null) {
        break missingId;
      }

      id = R.id.iv_play_video;
      TextView ivPlayVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayVideo == null) {
        break missingId;
      }

      id = R.id.nationalFlagView0;
      ImageView nationalFlagView0 = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlagView0 == null) {
        break missingId;
      }

      id = R.id.nationalFlagView1;
      ImageView nationalFlagView1 = ViewBindings.findChildViewById(rootView, id);
      if (nationalFlagView1 == null) {
        break missingId;
      }

      id = R.id.scoreView0;
      TextView scoreView0 = ViewBindings.findChildViewById(rootView, id);
      if (scoreView0 == null) {
        break missingId;
      }

      id = R.id.scoreView1;
      TextView scoreView1 = ViewBindings.findChildViewById(rootView, id);
      if (scoreView1 == null) {
        break missingId;
      }

      id = R.id.spaceView;
      Space spaceView = ViewBindings.findChildViewById(rootView, id);
      if (spaceView == null) {
        break missingId;
      }

      id = R.id.stateLayout;
      RelativeLayout stateLayout = ViewBindings.findChildViewById(rootView, id);
      if (stateLayout == null) {
        break missingId;
      }

      id = R.id.stateView;
      TextView stateView = ViewBindings.findChildViewById(rootView, id);
      if (stateView == null) {
        break missingId;
      }

      id = R.id.teamIconView0;
      ImageView teamIconView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView0 == null) {
        break missingId;
      }

      id = R.id.teamIconView1;
      ImageView teamIconView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamIconView1 == null) {
        break missingId;
      }

      id = R.id.teamNameView0;
      TextView teamNameView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView0 == null) {
        break missingId;
      }

      id = R.id.teamNameView1;
      TextView teamNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView1 == null) {
        break missingId;
      }

      id = R.id.timeView;
      TextView timeView = ViewBindings.findChildViewById(rootView, id);
      if (timeView == null) {
        break missingId;
      }

      id = R.id.tvRank0;
      TextView tvRank0 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank0 == null) {
        break missingId;
      }

      id = R.id.tvRank0Desc;
      TextView tvRank0Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRank0Desc == null) {
        break missingId;
      }

      id = R.id.tvRank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tvRank1Desc;
      TextView tvRank1Desc = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1Desc == null) {
        break missingId;
      }

      id = R.id.tv_slide_left;
      TextView tvSlideLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideLeft == null) {
        break missingId;
      }

      id = R.id.tv_slide_right;
      TextView tvSlideRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSlideRight == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // RelativeLayout and throws ClassCastException otherwise, after all child checks have
      // already passed.
      return new ActivityCompetitionDetailHeadBinding((RelativeLayout) rootView, boView,
          centerLayout, ivPlayVideo, nationalFlagView0, nationalFlagView1, scoreView0, scoreView1,
          spaceView, stateLayout, stateView, teamIconView0, teamIconView1, teamNameView0,
          teamNameView1, timeView, tvRank0, tvRank0Desc, tvRank1, tvRank1Desc, tvSlideLeft,
          tvSlideRight);
    }
    // Turns the numeric id into its resource name, for example "cn.fenreria:id/boView", so the
    // exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Callers that want to handle a layout lacking one of these views must catch
    // NullPointerException; the message carries the resource name built above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
