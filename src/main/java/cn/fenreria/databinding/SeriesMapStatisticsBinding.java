/*
 * Wraps the series_map_statistics layout, whose root is a LinearLayout holding 24 named child
 * views: a ConstraintLayout, two RecyclerViews, a plain View, and mirrored left and right sets of
 * five image views and five text views. Both inflate overloads end in bind, which looks up each
 * child by id in a fixed order and returns a binding only when all 24 are found. When one is
 * absent, bind throws with the resource name of that view's id. A binding only holds final
 * references to the views it found and keeps no other state.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Instances cannot change once built: every field is final and is set only by the private
 * constructor, so inflate or bind is the only way to get one.
 */
public final class SeriesMapStatisticsBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. Its LinearLayout type is only guaranteed because
   * bind casts the root view before calling the constructor.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constraintMap;

  /**
   * Left and right fields come in mirrored pairs, such as ivLeftKill with ivRightKill and
   * tvLeftKill with tvRightKill. Each side has the same five kinds: bomb, dismantle, kill, team or
   * teamLogo, and timeout.
   */
  @NonNull
  public final AppCompatImageView ivLeftBomb;

  @NonNull
  public final AppCompatImageView ivLeftDismantle;

  @NonNull
  public final AppCompatImageView ivLeftKill;

  @NonNull
  public final AppCompatImageView ivLeftTeamLogo;

  @NonNull
  public final AppCompatImageView ivLeftTimeout;

  @NonNull
  public final AppCompatImageView ivRightBomb;

  @NonNull
  public final AppCompatImageView ivRightDismantle;

  @NonNull
  public final AppCompatImageView ivRightKill;

  @NonNull
  public final AppCompatImageView ivRightTeamLogo;

  @NonNull
  public final AppCompatImageView ivRightTimeout;

  /**
   * These two RecyclerViews have separate ids and are bound as they are. No adapter or layout
   * manager is set here, so a RecyclerView shows no items until the caller supplies both.
   */
  @NonNull
  public final RecyclerView recyclerViewMap;

  @NonNull
  public final RecyclerView recyclerViewPlayer;

  @NonNull
  public final AppCompatTextView tvLeftBomb;

  @NonNull
  public final AppCompatTextView tvLeftDismantle;

  @NonNull
  public final AppCompatTextView tvLeftKill;

  @NonNull
  public final AppCompatTextView tvLeftTeam;

  @NonNull
  public final AppCompatTextView tvLeftTimeout;

  @NonNull
  public final AppCompatTextView tvRightBomb;

  @NonNull
  public final AppCompatTextView tvRightDismantle;

  @NonNull
  public final AppCompatTextView tvRightKill;

  @NonNull
  public final AppCompatTextView tvRightTeam;

  @NonNull
  public final AppCompatTextView tvRightTimeout;

  /**
   * Typed as a plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters follow the field order, and bind passes its locals in that same order. Adding a
   * view means keeping four places in step: the field, the parameter, the assignment and the
   * lookup in bind.
   */
  private SeriesMapStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintMap, @NonNull AppCompatImageView ivLeftBomb,
      @NonNull AppCompatImageView ivLeftDismantle, @NonNull AppCompatImageView ivLeftKill,
      @NonNull AppCompatImageView ivLeftTeamLogo, @NonNull AppCompatImageView ivLeftTimeout,
      @NonNull AppCompatImageView ivRightBomb, @NonNull AppCompatImageView ivRightDismantle,
      @NonNull AppCompatImageView ivRightKill, @NonNull AppCompatImageView ivRightTeamLogo,
      @NonNull AppCompatImageView ivRightTimeout, @NonNull RecyclerView recyclerViewMap,
      @NonNull RecyclerView recyclerViewPlayer, @NonNull AppCompatTextView tvLeftBomb,
      @NonNull AppCompatTextView tvLeftDismantle, @NonNull AppCompatTextView tvLeftKill,
      @NonNull AppCompatTextView tvLeftTeam, @NonNull AppCompatTextView tvLeftTimeout,
      @NonNull AppCompatTextView tvRightBomb, @NonNull AppCompatTextView tvRightDismantle,
      @NonNull AppCompatTextView tvRightKill, @NonNull AppCompatTextView tvRightTeam,
      @NonNull AppCompatTextView tvRightTimeout, @NonNull View vLine) {
    this.rootView = rootView;
    this.constraintMap = constraintMap;
    this.ivLeftBomb = ivLeftBomb;
    this.ivLeftDismantle = ivLeftDismantle;
    this.ivLeftKill = ivLeftKill;
    this.ivLeftTeamLogo = ivLeftTeamLogo;
    this.ivLeftTimeout = ivLeftTimeout;
    this.ivRightBomb = ivRightBomb;
    this.ivRightDismantle = ivRightDismantle;
    this.ivRightKill = ivRightKill;
    this.ivRightTeamLogo = ivRightTeamLogo;
    this.ivRightTimeout = ivRightTimeout;
    this.recyclerViewMap = recyclerViewMap;
    this.recyclerViewPlayer = recyclerViewPlayer;
    this.tvLeftBomb = tvLeftBomb;
    this.tvLeftDismantle = tvLeftDismantle;
    this.tvLeftKill = tvLeftKill;
    this.tvLeftTeam = tvLeftTeam;
    this.tvLeftTimeout = tvLeftTimeout;
    this.tvRightBomb = tvRightBomb;
    this.tvRightDismantle = tvRightDismantle;
    this.tvRightKill = tvRightKill;
    this.tvRightTeam = tvRightTeam;
    this.tvRightTimeout = tvRightTimeout;
    this.vLine = vLine;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent and no attaching. Without a parent, the inflater builds no LayoutParams for
   * the root, so the root's layout_ attributes take effect only once a container assigns params.
   */
  @NonNull
  public static SeriesMapStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SeriesMapStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams suited to the
    // parent while still returning the inflated root. Passing true would make inflate return the
    // parent instead.
    View root = inflater.inflate(R.layout.series_map_statistics, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView. The view is
    // added before bind runs, so if bind then throws, the view is already in the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any tree whose root is a LinearLayout carrying these ids, not only one inflated
   * above. ViewBindings.findChildViewById searches the views below rootView, so the root's own id
   * is never matched.
   */
  @NonNull
  public static SeriesMapStatisticsBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id for the error message.
    int id;
    // A break is the only way out of this block to the error path. The success path returns from
    // inside, so reaching the code after the block means some lookup came back null.
    missingId: {
      // Lookups run in alphabetical id order and stop at the first null, so the error names the
      // first missing id in that order. For example, if tv_left_kill and v_line are both absent,
      // the message names tv_left_kill and v_line is never checked.
      id = R.id.constraint_map;
      ConstraintLayout constraintMap = ViewBindings.findChildViewById(rootView, id);
      if (constraintMap == null) {
        break missingId;
      }

      id = R.id.iv_left_bomb;
      AppCompatImageView ivLeftBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBomb == null) {
        break missingId;
      }

      id = R.id.iv_left_dismantle;
      AppCompatImageView ivLeftDismantle = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftDismantle == null) {
        break missingId;
      }

      id = R.id.iv_left_kill;
      AppCompatImageView ivLeftKill = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftKill == null) {
        break missingId;
      }

      id = R.id.iv_left_teamLogo;
      AppCompatImageView ivLeftTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_left_timeout;
      AppCompatImageView ivLeftTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftTimeout == null) {
        break missingId;
      }

      id = R.id.iv_right_bomb;
      AppCompatImageView ivRightBomb = ViewBindings.findChildViewById(rootView, id);
      if (ivRightBomb == null) {
        break missingId;
      }

      id = R.id.iv_right_dismantle;
      AppCompatImageView ivRightDismantle = ViewBindings.findChildViewById(rootView, id);
      if (ivRightDismantle == null) {
        break missingId;
      }

      id = R.id.iv_right_kill;
      AppCompatImageView ivRightKill = ViewBindings.findChildViewById(rootView, id);
      if (ivRightKill == null) {
        break missingId;
      }

      id = R.id.iv_right_teamLogo;
      AppCompatImageView ivRightTeamLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTeamLogo == null) {
        break missingId;
      }

      id = R.id.iv_right_timeout;
      AppCompatImageView ivRightTimeout = ViewBindings.findChildViewById(rootView, id);
      if (ivRightTimeout == null) {
        break missingId;
      }

      id = R.id.recyclerView_map;
      // Each local's declared type casts the generic lookup result. A view with the right id but a
      // wrong class, such as a ListView under recyclerView_map, throws ClassCastException here
      // rather than the missing-view error.
      RecyclerView recyclerViewMap = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewMap == null) {
        break missingId;
      }

      id = R.id.recyclerView_player;
      RecyclerView recyclerViewPlayer = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPlayer == null) {
        break missingId;
      }

      id = R.id.tv_left_bomb;
      AppCompatTextView tvLeftBomb = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftBomb == null) {
        break missingId;
      }

      id = R.id.tv_left_dismantle;
      AppCompatTextView tvLeftDismantle = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftDismantle == null) {
        break missingId;
      }

      id = R.id.tv_left_kill;
      AppCompatTextView tvLeftKill = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftKill == null) {
        break missingId;
      }

      id = R.id.tv_left_team;
      AppCompatTextView tvLeftTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTeam == null) {
        break missingId;
      }

      id = R.id.tv_left_timeout;
      AppCompatTextView tvLeftTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftTimeout == null) {
        break missingId;
      }

      id = R.id.tv_right_bomb;
      AppCompatTextView tvRightBomb = ViewBindings.findChildViewById(rootView, id);
      if (tvRightBomb == null) {
        break missingId;
      }

      id = R.id.tv_right_dismantle;
      AppCompatTextView tvRightDismantle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightDismantle == null) {
        break missingId;
      }

      id = R.id.tv_right_kill;
      AppCompatTextView tvRightKill = ViewBindings.findChildViewById(rootView, id);
      if (tvRightKill == null) {
        break missingId;
      }

      id = R.id.tv_right_team;
      AppCompatTextView tvRightTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTeam == null) {
        break missingId;
      }

      id = R.id.tv_right_timeout;
      AppCompatTextView tvRightTimeout = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTimeout == null) {
        break missingId;
      }

      // Checked last, so reaching the return below means all 24 lookups succeeded.
      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Any other root class throws ClassCastException, and that
      // happens only after every child lookup has passed.
      return new SeriesMapStatisticsBinding((LinearLayout) rootView, constraintMap, ivLeftBomb,
          ivLeftDismantle, ivLeftKill, ivLeftTeamLogo, ivLeftTimeout, ivRightBomb, ivRightDismantle,
          ivRightKill, ivRightTeamLogo, ivRightTimeout, recyclerViewMap, recyclerViewPlayer,
          tvLeftBomb, tvLeftDismantle, tvLeftKill, tvLeftTeam, tvLeftTimeout, tvRightBomb,
          tvRightDismantle, tvRightKill, tvRightTeam, tvRightTimeout, vLine);
    }
    // Turns the numeric id held from the last assignment into its full resource name, in the form
    // package:id/entry, such as one ending in id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, not a resource or state exception, so
    // callers that guard bind must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
