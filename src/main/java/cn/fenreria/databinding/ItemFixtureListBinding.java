/*
 * Binds the item_fixture_list layout, whose root must be a SimpleRoundLayout, to typed references
 * for 33 child views found by id, plus the root itself. Callers either inflate the layout through
 * one of the inflate overloads, which always end in bind, or pass an already inflated view
 * straight to bind. bind resolves every required id in a fixed order. It then builds the binding
 * through the private constructor, or stops at the first missing id and throws with that id's
 * resource name. Every field is final, so a built binding holds nothing but the views it was
 * given.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class ItemFixtureListBinding implements ViewBinding {
  /**
   * The view handed to bind; srlLayout below refers to the same object, so the two fields are
   * interchangeable.
   */
  @NonNull
  private final SimpleRoundLayout rootView;

  @NonNull
  public final TextView boView;

  @NonNull
  public final TextView centerFlagView;

  @NonNull
  public final LinearLayout collectLayout;

  @NonNull
  public final ImageView collectView;

  @NonNull
  public final ImageView competitionLogoView;

  @NonNull
  public final TextView competitionNameView;

  @NonNull
  public final ImageView gunFirstView0;

  @NonNull
  public final ImageView gunFirstView1;

  @NonNull
  public final LinearLayout gunLayout0;

  @NonNull
  public final LinearLayout gunLayout1;

  @NonNull
  public final LinearLayout gunScoreLayout;

  @NonNull
  public final ImageView gunSecondView0;

  @NonNull
  public final ImageView gunSecondView1;

  @NonNull
  public final ConstraintLayout itemLayout;

  @NonNull
  public final ImageView ivForecast;

  @NonNull
  public final TextView mapNameView;

  @NonNull
  public final LinearLayout reputeIconLl;

  @NonNull
  public final TextView roundNumView0;

  @NonNull
  public final TextView roundNumView1;

  @NonNull
  public final LinearLayout scoreRecordLayout;

  @NonNull
  public final TextView scoreView0;

  @NonNull
  public final TextView scoreView1;

  /**
   * Not looked up by id: bind casts the root view itself into this field, so it is always the same
   * instance that getRoot() returns.
   */
  @NonNull
  public final SimpleRoundLayout srlLayout;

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
  public final TextView tvForecast;

  @NonNull
  public final ImageView winFiveView0;

  @NonNull
  public final ImageView winFiveView1;

  @NonNull
  public final ImageView winTenView0;

  @NonNull
  public final ImageView winTenView1;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null when it
   * arrives; the constructor just stores the references and does no checks of its own.
   */
  private ItemFixtureListBinding(@NonNull SimpleRoundLayout rootView, @NonNull TextView boView,
      @NonNull TextView centerFlagView, @NonNull LinearLayout collectLayout,
      @NonNull ImageView collectView, @NonNull ImageView competitionLogoView,
      @NonNull TextView competitionNameView, @NonNull ImageView gunFirstView0,
      @NonNull ImageView gunFirstView1, @NonNull LinearLayout gunLayout0,
      @NonNull LinearLayout gunLayout1, @NonNull LinearLayout gunScoreLayout,
      @NonNull ImageView gunSecondView0, @NonNull ImageView gunSecondView1,
      @NonNull ConstraintLayout itemLayout, @NonNull ImageView ivForecast,
      @NonNull TextView mapNameView, @NonNull LinearLayout reputeIconLl,
      @NonNull TextView roundNumView0, @NonNull TextView roundNumView1,
      @NonNull LinearLayout scoreRecordLayout, @NonNull TextView scoreView0,
      @NonNull TextView scoreView1, @NonNull SimpleRoundLayout srlLayout, @NonNull TextView stateView,
      @NonNull ImageView teamIconView0, @NonNull ImageView teamIconView1,
      @NonNull TextView teamNameView0, @NonNull TextView teamNameView1, @NonNull TextView timeView,
      @NonNull TextView tvForecast, @NonNull ImageView winFiveView0, @NonNull ImageView winFiveView1,
      @NonNull ImageView winTenView0, @NonNull ImageView winTenView1) {
    this.rootView = rootView;
    this.boView = boView;
    this.centerFlagView = centerFlagView;
    this.collectLayout = collectLayout;
    this.collectView = collectView;
    this.competitionLogoView = competitionLogoView;
    this.competitionNameView = competitionNameView;
    this.gunFirstView0 = gunFirstView0;
    this.gunFirstView1 = gunFirstView1;
    this.gunLayout0 = gunLayout0;
    this.gunLayout1 = gunLayout1;
    this.gunScoreLayout = gunScoreLayout;
    this.gunSecondView0 = gunSecondView0;
    this.gunSecondView1 = gunSecondView1;
    this.itemLayout = itemLayout;
    this.ivForecast = ivForecast;
    this.mapNameView = mapNameView;
    this.reputeIconLl = reputeIconLl;
    this.roundNumView0 = roundNumView0;
    this.roundNumView1 = roundNumView1;
    this.scoreRecordLayout = scoreRecordLayout;
    this.scoreView0 = scoreView0;
    this.scoreView1 = scoreView1;
    this.srlLayout = srlLayout;
    this.stateView = stateView;
    this.teamIconView0 = teamIconView0;
    this.teamIconView1 = teamIconView1;
    this.teamNameView0 = teamNameView0;
    this.teamNameView1 = teamNameView1;
    this.timeView = timeView;
    this.tvForecast = tvForecast;
    this.winFiveView0 = winFiveView0;
    this.winFiveView1 = winFiveView1;
    this.winTenView0 = winTenView0;
    this.winTenView1 = winTenView1;
  }

  @Override
  @NonNull
  public SimpleRoundLayout getRoot() {
    // Returns the exact view passed to bind, typed as SimpleRoundLayout; for inflated bindings
    // that is the newly inflated layout root, never the parent.
    return rootView;
  }

  @NonNull
  public static ItemFixtureListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params from, so the
    // layout_* attributes on the layout's root are dropped and the view stays detached until a
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFixtureListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can generate layout params for the root; attaching
    // is kept false here so that inflate returns the new layout root rather than the parent, which
    // is the view bind has to receive.
    View root = inflater.inflate(R.layout.item_fixture_list, parent, false);
    // Attaching by hand gives both cases the same root; a true attachToParent requires a non-null
    // parent, otherwise the call on parent throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves all 33 required ids beneath rootView, casts rootView to SimpleRoundLayout, and
   * returns a binding; it never returns null. Each found view is cast to its variable's type at
   * assignment, so an id placed on a view of another class throws ClassCastException instead of
   * reaching its null check.
   */
  @NonNull
  public static ItemFixtureListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every successful path returns from inside this block; a break jumps over the return to the
    // throw below, with id still holding the id whose lookup came back null. For example, if the
    // first 21 views exist but scoreView1 is absent, id is R.id.scoreView1 at the break and the
    // message names that id.
    missingId: {
      id = R.id.boView;
      // Lookups run in this fixed order and stop at the first miss, so when several views are
      // absent only the earliest one in this sequence is reported.
      TextView boView = ViewBindings.findChildViewById(rootView, id);
      if (boView == null) {
        break missingId;
      }

      id = R.id.centerFlagView;
      TextView centerFlagView = ViewBindings.findChildViewById(rootView, id);
      if (centerFlagView == null) {
        break missingId;
      }

      id = R.id.collectLayout;
      LinearLayout collectLayout = ViewBindings.findChildViewById(rootView, id);
      if (collectLayout == null) {
        break missingId;
      }

      id = R.id.collectView;
      ImageView collectView = ViewBindings.findChildViewById(rootView, id);
      if (collectView == null) {
        break missingId;
      }

      id = R.id.competitionLogoView;
      ImageView competitionLogoView = ViewBindings.findChildViewById(rootView, id);
      if (competitionLogoView == null) {
        break missingId;
      }

      id = R.id.competitionNameView;
      TextView competitionNameView = ViewBindings.findChildViewById(rootView, id);
      if (competitionNameView == null) {
        break missingId;
      }

      id = R.id.gunFirstView0;
      ImageView gunFirstView0 = ViewBindings.findChildViewById(rootView, id);
      if (gunFirstView0 == null) {
        break missingId;
      }

      id = R.id.gunFirstView1;
      ImageView gunFirstView1 = ViewBindings.findChildViewById(rootView, id);
      if (gunFirstView1 == null) {
        break missingId;
      }

      id = R.id.gunLayout0;
      LinearLayout gunLayout0 = ViewBindings.findChildViewById(rootView, id);
      if (gunLayout0 == null) {
        break missingId;
      }

      id = R.id.gunLayout1;
      LinearLayout gunLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (gunLayout1 == null) {
        break missingId;
      }

      id = R.id.gunScoreLayout;
      LinearLayout gunScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (gunScoreLayout == null) {
        break missingId;
      }

      id = R.id.gunSecondView0;
      ImageView gunSecondView0 = ViewBindings.findChildViewById(rootView, id);
      if (gunSecondView0 == null) {
        break missingId;
      }

      id = R.id.gunSecondView1;
      ImageView gunSecondView1 = ViewBindings.findChildViewById(rootView, id);
      if (gunSecondView1 == null) {
        break missingId;
      }

      id = R.id.itemLayout;
      ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemLayout == null) {
        break missingId;
      }

      // Some resource ids use underscores (iv_forecast, repute_icon_ll, tv_forecast) while the
      // fields use camel case, so renaming an id in the layout means changing the R.id reference
      // here, not the field name.
      id = R.id.iv_forecast;
      ImageView ivForecast = ViewBindings.findChildViewById(rootView, id);
      if (ivForecast == null) {
        break missingId;
      }

      id = R.id.mapNameView;
      TextView mapNameView = ViewBindings.findChildViewById(rootView, id);
      if (mapNameView == null) {
        break missingId;
      }

      id = R.id.repute_icon_ll;
      LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
      if (reputeIconLl == null) {
        break missingId;
      }

      id = R.id.roundNumView0;
      TextView roundNumView0 = ViewBindings.findChildViewById(rootView, id);
      if (roundNumView0 == null) {
        break missingId;
      }

      id = R.id.roundNumView1;
      TextView roundNumView1 = ViewBindings.findChildViewById(rootView, id);
      if (roundNumView1 == null) {
        break missingId;
      }

      id = R.id.scoreRecordLayout;
      LinearLayout scoreRecordLayout = ViewBindings.findChildViewById(rootView, id);
      if (scoreRecordLayout == null) {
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

      // The root is not searched for by id; it is cast directly, which throws ClassCastException
      // if the layout root is not a SimpleRoundLayout. Because the cast sits after the first 22
      // lookups, a missing view among those is reported before a wrong root type is.
      SimpleRoundLayout srlLayout = (SimpleRoundLayout) rootView;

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

      id = R.id.tv_forecast;
      TextView tvForecast = ViewBindings.findChildViewById(rootView, id);
      if (tvForecast == null) {
        break missingId;
      }

      id = R.id.winFiveView0;
      ImageView winFiveView0 = ViewBindings.findChildViewById(rootView, id);
      if (winFiveView0 == null) {
        break missingId;
      }

      id = R.id.winFiveView1;
      ImageView winFiveView1 = ViewBindings.findChildViewById(rootView, id);
      if (winFiveView1 == null) {
        break missingId;
      }

      id = R.id.winTenView0;
      ImageView winTenView0 = ViewBindings.findChildViewById(rootView, id);
      if (winTenView0 == null) {
        break missingId;
      }

      id = R.id.winTenView1;
      ImageView winTenView1 = ViewBindings.findChildViewById(rootView, id);
      if (winTenView1 == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so the root and srlLayout arguments are
      // one and the same object.
      return new ItemFixtureListBinding((SimpleRoundLayout) rootView, boView, centerFlagView,
          collectLayout, collectView, competitionLogoView, competitionNameView, gunFirstView0,
          gunFirstView1, gunLayout0, gunLayout1, gunScoreLayout, gunSecondView0, gunSecondView1,
          itemLayout, ivForecast, mapNameView, reputeIconLl, roundNumView0, roundNumView1,
          scoreRecordLayout, scoreView0, scoreView1, srlLayout, stateView, teamIconView0,
          teamIconView1, teamNameView0, teamNameView1, timeView, tvForecast, winFiveView0,
          winFiveView1, winTenView0, winTenView1);
    }
    // Turns the numeric id into its full resource name for the message; Resources.getResourceName
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is signalled by throwing rather than by returning a partial binding, so no
    // caller ever sees a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
