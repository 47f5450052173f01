/*
 * Binds the item_series_forecast layout, whose root is a LinearLayout, to thirty-seven final
 * public view fields so callers can update a forecast row directly. The inflate overloads build
 * the tree and pass it to bind, which looks up each view by id in declaration order. An instance
 * is built only after every lookup succeeds. The first absent view stops binding with a
 * NullPointerException naming its id, so a returned binding never holds null fields. Instances
 * share no state, and each bind call performs its own lookups.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.CompetitionProgressView1;

public final class ItemSeriesForecastBinding implements ViewBinding {
  /**
   * Unlike every public field, this is not found by id: bind casts the passed view itself, and
   * getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout betLayout;

  /**
   * Fields with 0 and 1 suffixes come in pairs, but each half has its own id and its own lookup,
   * so one missing half fails binding even when the other is present.
   */
  @NonNull
  public final TextView betView0;

  @NonNull
  public final TextView betView1;

  @NonNull
  public final LinearLayout betedLayout;

  @NonNull
  public final View blueMaskView;

  @NonNull
  public final TextView doubleBetView0;

  @NonNull
  public final TextView doubleBetView1;

  @NonNull
  public final ImageView ivWin0;

  @NonNull
  public final ImageView ivWin1;

  @NonNull
  public final ImageView lockView;

  @NonNull
  public final TextView progressValueView0;

  @NonNull
  public final TextView progressValueView1;

  /**
   * Typed as CompetitionProgressView1; findChildViewById's result is assigned without a type
   * check, so a view of another class under this id fails at runtime with ClassCastException.
   */
  @NonNull
  public final CompetitionProgressView1 progressView;

  @NonNull
  public final FrameLayout simpleRoundLayout;

  @NonNull
  public final RelativeLayout teamLayout0;

  @NonNull
  public final RelativeLayout teamLayout1;

  @NonNull
  public final LinearLayout teamNameLayout0;

  @NonNull
  public final TextView teamNameView0;

  /**
   * The B-suffixed views are separate views with their own ids, resolved independently of the
   * unsuffixed view with the same index.
   */
  @NonNull
  public final TextView teamNameView0B;

  @NonNull
  public final TextView teamNameView1;

  @NonNull
  public final TextView teamNameView1B;

  @NonNull
  public final TextView teamOddsView0;

  @NonNull
  public final TextView teamOddsView0B;

  @NonNull
  public final TextView teamOddsView1;

  @NonNull
  public final TextView teamOddsView1B;

  @NonNull
  public final TextView teamScoreView0;

  @NonNull
  public final TextView teamScoreView0B;

  @NonNull
  public final TextView teamScoreView1;

  @NonNull
  public final TextView teamScoreView1B;

  @NonNull
  public final LinearLayout tempEndLayout;

  @NonNull
  public final LinearLayout tempStartLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final LinearLayout unBetLayout;

  @NonNull
  public final TextView userCountView0;

  @NonNull
  public final TextView userCountView1;

  @NonNull
  public final TextView userCountViewA0;

  @NonNull
  public final TextView userCountViewA1;

  /**
   * Private; takes the root plus thirty-seven views in the order the fields are declared, and
   * every argument is non-null because bind checks each one before calling.
   */
  private ItemSeriesForecastBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout betLayout, @NonNull TextView betView0, @NonNull TextView betView1,
      @NonNull LinearLayout betedLayout, @NonNull View blueMaskView,
      @NonNull TextView doubleBetView0, @NonNull TextView doubleBetView1,
      @NonNull ImageView ivWin0, @NonNull ImageView ivWin1, @NonNull ImageView lockView,
      @NonNull TextView progressValueView0, @NonNull TextView progressValueView1,
      @NonNull CompetitionProgressView1 progressView, @NonNull FrameLayout simpleRoundLayout,
      @NonNull RelativeLayout teamLayout0, @NonNull RelativeLayout teamLayout1,
      @NonNull LinearLayout teamNameLayout0, @NonNull TextView teamNameView0,
      @NonNull TextView teamNameView0B, @NonNull TextView teamNameView1,
      @NonNull TextView teamNameView1B, @NonNull TextView teamOddsView0,
      @NonNull TextView teamOddsView0B, @NonNull TextView teamOddsView1,
      @NonNull TextView teamOddsView1B, @NonNull TextView teamScoreView0,
      @NonNull TextView teamScoreView0B, @NonNull TextView teamScoreView1,
      @NonNull TextView teamScoreView1B, @NonNull LinearLayout tempEndLayout,
      @NonNull LinearLayout tempStartLayout, @NonNull TextView titleView,
      @NonNull LinearLayout unBetLayout, @NonNull TextView userCountView0,
      @NonNull TextView userCountView1, @NonNull TextView userCountViewA0,
      @NonNull TextView userCountViewA1) {
    this.rootView = rootView;
    this.betLayout = betLayout;
    this.betView0 = betView0;
    this.betView1 = betView1;
    this.betedLayout = betedLayout;
    this.blueMaskView = blueMaskView;
    this.doubleBetView0 = doubleBetView0;
    this.doubleBetView1 = doubleBetView1;
    this.ivWin0 = ivWin0;
    this.ivWin1 = ivWin1;
    this.lockView = lockView;
    this.progressValueView0 = progressValueView0;
    this.progressValueView1 = progressValueView1;
    this.progressView = progressView;
    this.simpleRoundLayout = simpleRoundLayout;
    this.teamLayout0 = teamLayout0;
    this.teamLayout1 = teamLayout1;
    this.teamNameLayout0 = teamNameLayout0;
    this.teamNameView0 = teamNameView0;
    this.teamNameView0B = teamNameView0B;
    this.teamNameView1 = teamNameView1;
    this.teamNameView1B = teamNameView1B;
    this.teamOddsView0 = teamOddsView0;
    this.teamOddsView0B = teamOddsView0B;
    this.teamOddsView1 = teamOddsView1;
    this.teamOddsView1B = teamOddsView1B;
    this.teamScoreView0 = teamScoreView0;
    this.teamScoreView0B = teamScoreView0B;
    this.teamScoreView1 = teamScoreView1;
    this.teamScoreView1B = teamScoreView1B;
    this.tempEndLayout = tempEndLayout;
    this.tempStartLayout = tempStartLayout;
    this.titleView = titleView;
    this.unBetLayout = unBetLayout;
    this.userCountView0 = userCountView0;
    this.userCountView1 = userCountView1;
    this.userCountViewA0 = userCountViewA0;
    this.userCountViewA1 = userCountViewA1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same view that was passed to bind, which is also the view inflate may have added
    // to a parent.
    return rootView;
  }

  @NonNull
  public static ItemSeriesForecastBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root's XML layout attributes are not turned into layout params here; a
    // caller adding the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSeriesForecastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params during inflation; attachToParent true with a null parent
    // throws a NullPointerException at addView, before any lookup runs.
    View root = inflater.inflate(R.layout.item_series_forecast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ItemSeriesForecastBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // Each step assigns id before its lookup, so breaking out leaves id pointing at the view that
    // was not found, and the code after the block turns it into the error message.
    missingId: {
      id = R.id.betLayout;
      // findChildViewById searches the descendants of rootView and returns null when no view
      // carries the id.
      RelativeLayout betLayout = ViewBindings.findChildViewById(rootView, id);
      if (betLayout == null) {
        break missingId;
      }

      id = R.id.betView0;
      TextView betView0 = ViewBindings.findChildViewById(rootView, id);
      if (betView0 == null) {
        break missingId;
      }

      id = R.id.betView1;
      TextView betView1 = ViewBindings.findChildViewById(rootView, id);
      if (betView1 == null) {
        break missingId;
      }

      id = R.id.betedLayout;
      LinearLayout betedLayout = ViewBindings.findChildViewById(rootView, id);
      if (betedLayout == null) {
        break missingId;
      }

      id = R.id.blueMaskView;
      View blueMaskView = ViewBindings.findChildViewById(rootView, id);
      if (blueMaskView == null) {
        break missingId;
      }

      id = R.id.doubleBetView0;
      TextView doubleBetView0 = ViewBindings.findChildViewById(rootView, id);
      if (doubleBetView0 == null) {
        break missingId;
      }

      id = R.id.doubleBetView1;
      TextView doubleBetView1 = ViewBindings.findChildViewById(rootView, id);
      if (doubleBetView1 == null) {
        break missingId;
      }

      // The id iv_win0 differs from the field name ivWin0, and failure messages show the id form.
      id = R.id.iv_win0;
      ImageView ivWin0 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin0 == null) {
        break missingId;
      }

      id = R.id.iv_win1;
      ImageView ivWin1 = ViewBindings.findChildViewById(rootView, id);
      if (ivWin1 == null) {
        break missingId;
      }

      id = R.id.lockView;
      ImageView lockView = ViewBindings.findChildViewById(rootView, id);
      if (lockView == null) {
        break missingId;
      }

      id = R.id.progressValueView0;
      TextView progressValueView0 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueView0 == null) {
        break missingId;
      }

      id = R.id.progressValueView1;
      TextView progressValueView1 = ViewBindings.findChildViewById(rootView, id);
      if (progressValueView1 == null) {
        break missingId;
      }

      id = R.id.progressView;
      // A view with this id that is not a CompetitionProgressView1 passes the null check and
      // throws ClassCastException on assignment instead of the missing-id exception.
      CompetitionProgressView1 progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      id = R.id.simpleRoundLayout;
      FrameLayout simpleRoundLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleRoundLayout == null) {
        break missingId;
      }

      id = R.id.teamLayout0;
      RelativeLayout teamLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout0 == null) {
        break missingId;
      }

      id = R.id.teamLayout1;
      RelativeLayout teamLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (teamLayout1 == null) {
        break missingId;
      }

      id = R.id.teamNameLayout0;
      LinearLayout teamNameLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameLayout0 == null) {
        break missingId;
      }

      id = R.id.teamNameView0;
      TextView teamNameView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView0 == null) {
        break missingId;
      }

      id = R.id.teamNameView0B;
      TextView teamNameView0B = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView0B == null) {
        break missingId;
      }

      id = R.id.teamNameView1;
      TextView teamNameView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView1 == null) {
        break missingId;
      }

      id = R.id.teamNameView1B;
      TextView teamNameView1B = ViewBindings.findChildViewById(rootView, id);
      if (teamNameView1B == null) {
        break missingId;
      }

      id = R.id.teamOddsView0;
      TextView teamOddsView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamOddsView0 == null) {
        break missingId;
      }

      id = R.id.teamOddsView0B;
      TextView teamOddsView0B = ViewBindings.findChildViewById(rootView, id);
      if (teamOddsView0B == null) {
        break missingId;
      }

      id = R.id.teamOddsView1;
      TextView teamOddsView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamOddsView1 == null) {
        break missingId;
      }

      id = R.id.teamOddsView1B;
      TextView teamOddsView1B = ViewBindings.findChildViewById(rootView, id);
      if (teamOddsView1B == null) {
        break missingId;
      }

      id = R.id.teamScoreView0;
      TextView teamScoreView0 = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreView0 == null) {
        break missingId;
      }

      id = R.id.teamScoreView0B;
      TextView teamScoreView0B = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreView0B == null) {
        break missingId;
      }

      id = R.id.teamScoreView1;
      TextView teamScoreView1 = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreView1 == null) {
        break missingId;
      }

      id = R.id.teamScoreView1B;
      TextView teamScoreView1B = ViewBindings.findChildViewById(rootView, id);
      if (teamScoreView1B == null) {
        break missingId;
      }

      id = R.id.tempEndLayout;
      LinearLayout tempEndLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempEndLayout == null) {
        break missingId;
      }

      id = R.id.tempStartLayout;
      LinearLayout tempStartLayout = ViewBindings.findChildViewById(rootView, id);
      if (tempStartLayout == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.unBetLayout;
      LinearLayout unBetLayout = ViewBindings.findChildViewById(rootView, id);
      if (unBetLayout == null) {
        break missingId;
      }

      id = R.id.userCountView0;
      TextView userCountView0 = ViewBindings.findChildViewById(rootView, id);
      if (userCountView0 == null) {
        break missingId;
      }

      id = R.id.userCountView1;
      TextView userCountView1 = ViewBindings.findChildViewById(rootView, id);
      if (userCountView1 == null) {
        break missingId;
      }

      id = R.id.userCountViewA0;
      TextView userCountViewA0 = ViewBindings.findChildViewById(rootView, id);
      if (userCountViewA0 == null) {
        break missingId;
      }

      // Lookups run in field order, so when several views are missing only the first is reported;
      // with both betView0 and userCountViewA1 absent, the message names betView0.
      id = R.id.userCountViewA1;
      TextView userCountViewA1 = ViewBindings.findChildViewById(rootView, id);
      if (userCountViewA1 == null) {
        break missingId;
      }

      // The root is cast only here, after all thirty-seven lookups; a root that is not a
      // LinearLayout passes every lookup and then throws ClassCastException rather than the
      // missing-id exception.
      return new ItemSeriesForecastBinding((LinearLayout) rootView, betLayout, betView0, betView1,
          betedLayout, blueMaskView, doubleBetView0, doubleBetView1, ivWin0, ivWin1, lockView,
          progressValueView0, progressValueView1, progressView, simpleRoundLayout, teamLayout0,
          teamLayout1, teamNameLayout0, teamNameView0, teamNameView0B, teamNameView1, teamNameView1B,
          teamOddsView0, teamOddsView0B, teamOddsView1, teamOddsView1B, teamScoreView0,
          teamScoreView0B, teamScoreView1, teamScoreView1B, tempEndLayout, tempStartLayout,
          titleView, unBetLayout, userCountView0, userCountView1, userCountViewA0, userCountViewA1);
    }
    // getResourceName returns the package:type/entry form, so a missing iv_win1 is reported with
    // the entry id/iv_win1.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing in this class catches the exception, so it escapes bind and both inflate overloads
    // alike.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
