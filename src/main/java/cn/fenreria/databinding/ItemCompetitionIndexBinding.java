/*
 * Binds the item_competition_index layout, whose root is a SimpleRoundLayout, and exposes twenty
 * views below it plus that root. The views include several pairs with suffixes 0 and 1, each
 * member looked up under its own id. Both inflate overloads inflate the layout and then hand the
 * root to bind. bind resolves each id in a fixed order and stops at the first miss, throwing a
 * NullPointerException that names it. As a result, a binding is never built with a missing view.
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

public final class ItemCompetitionIndexBinding implements ViewBinding {
    /**
     * Same object as srlLayout; getRoot returns it typed as SimpleRoundLayout rather than plain
     * View.
     */
    @NonNull
    private final SimpleRoundLayout rootView;

    @NonNull
    public final TextView boView;

    @NonNull
    public final LinearLayout collectLayout;

    @NonNull
    public final ImageView collectView;

    @NonNull
    public final ImageView competitionLogoView;

    @NonNull
    public final TextView competitionNameView;

    @NonNull
    public final ConstraintLayout itemLayout;

    @NonNull
    public final ImageView ivForecast;

    @NonNull
    public final TextView oddsView0;

    @NonNull
    public final TextView oddsView1;

    @NonNull
    public final LinearLayout reputeIconLl;

    @NonNull
    public final TextView scoreView0;

    @NonNull
    public final TextView scoreView1;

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

    /**
     * Private, so instances come only from bind; every argument has already been checked non-null
     * there.
     */
    private ItemCompetitionIndexBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull TextView boView, @NonNull LinearLayout collectLayout,
            @NonNull ImageView collectView, @NonNull ImageView competitionLogoView,
            @NonNull TextView competitionNameView, @NonNull ConstraintLayout itemLayout,
            @NonNull ImageView ivForecast, @NonNull TextView oddsView0,
            @NonNull TextView oddsView1, @NonNull LinearLayout reputeIconLl,
            @NonNull TextView scoreView0, @NonNull TextView scoreView1,
            @NonNull SimpleRoundLayout srlLayout, @NonNull TextView stateView,
            @NonNull ImageView teamIconView0, @NonNull ImageView teamIconView1,
            @NonNull TextView teamNameView0, @NonNull TextView teamNameView1,
            @NonNull TextView timeView, @NonNull TextView tvForecast) {
        this.rootView = rootView;
        this.boView = boView;
        this.collectLayout = collectLayout;
        this.collectView = collectView;
        this.competitionLogoView = competitionLogoView;
        this.competitionNameView = competitionNameView;
        this.itemLayout = itemLayout;
        this.ivForecast = ivForecast;
        this.oddsView0 = oddsView0;
        this.oddsView1 = oddsView1;
        this.reputeIconLl = reputeIconLl;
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
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    /**
     * Returns a detached item; the caller must attach it or pass it to a container that does.
     */
    @NonNull
    public static ItemCompetitionIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompetitionIndexBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching; parent still supplies layout params
        // when given. attachToParent true with a null parent throws at addView.
        View root = inflater.inflate(R.layout.item_competition_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any view whose subtree carries these ids. It returns a new binding object on each
     * call, so repeated calls on one root repeat all twenty searches.
     */
    @NonNull
    public static ItemCompetitionIndexBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // Each id is assigned before its lookup, so if the lookup returns null, the break
            // leaves id pointing at the view that was not found.
            id = R.id.boView;
            TextView boView = ViewBindings.findChildViewById(rootView, id);
            if (boView == null) {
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

            id = R.id.itemLayout;
            // findChildViewById is generic, so the declared type of the local decides the cast. An
            // id that exists but belongs to a different view type fails with ClassCastException,
            // not the missing-view error.
            ConstraintLayout itemLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemLayout == null) {
                break missingId;
            }

            id = R.id.iv_forecast;
            ImageView ivForecast = ViewBindings.findChildViewById(rootView, id);
            if (ivForecast == null) {
                break missingId;
            }

            id = R.id.oddsView0;
            TextView oddsView0 = ViewBindings.findChildViewById(rootView, id);
            if (oddsView0 == null) {
                break missingId;
            }

            id = R.id.oddsView1;
            TextView oddsView1 = ViewBindings.findChildViewById(rootView, id);
            if (oddsView1 == null) {
                break missingId;
            }

            id = R.id.repute_icon_ll;
            LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
            if (reputeIconLl == null) {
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

            // The root itself fills srlLayout without a lookup. Its placement among the lookups
            // does not change which missing id is reported, since it can never be missing; a root
            // of another type throws ClassCastException here.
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

            // The root appears twice, as rootView and as srlLayout, so both fields refer to one
            // view.
            return new ItemCompetitionIndexBinding((SimpleRoundLayout) rootView, boView, collectLayout, collectView, competitionLogoView, competitionNameView, itemLayout, ivForecast, oddsView0, oddsView1, reputeIconLl, scoreView0, scoreView1, srlLayout, stateView, teamIconView0, teamIconView1, teamNameView0, teamNameView1, timeView, tvForecast);
        }
        // Example: if every view through scoreView1 is found but stateView is not, id still holds
        // R.id.stateView, and the message gives that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
