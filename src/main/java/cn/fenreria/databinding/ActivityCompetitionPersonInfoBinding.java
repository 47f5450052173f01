/*
 * Binds the player information screen. It is a CoordinatorLayout root with a collapsing app bar, a
 * header area, two custom widgets from this app, a contest list and many text views. The two
 * inflate methods build the view tree from the layout resource and pass its root to bind. bind
 * looks up all twenty-seven required views in a fixed order and creates the binding only if every
 * one is found; otherwise it throws and names the first absent id.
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
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.ArcView;
import cn.fenreria.view.CompetitionProgressView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * An immutable holder: all twenty-eight fields, including the private root, are final and assigned
 * once by the private constructor.
 */
public final class ActivityCompetitionPersonInfoBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    /**
     * ArcView is a custom view class; bind casts the lookup result to it just as it does for
     * platform widgets, so the layout must declare that exact class, or a subclass, at this id.
     */
    @NonNull
    public final ArcView arcView;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    @NonNull
    public final ImageView conditionArrowView;

    @NonNull
    public final TextView conditionValueView;

    @NonNull
    public final TextView conditionView;

    /**
     * A LinearLayout found directly, unlike the map analysis binding, where an id of the same name
     * leads to an included layout and a nested binding; id constants are app-wide, and each
     * binding resolves them within its own root.
     */
    @NonNull
    public final LinearLayout headLayout;

    /**
     * Typed as CircleImageView, so a plain ImageView at this id would fail the cast at lookup time
     * with ClassCastException.
     */
    @NonNull
    public final CircleImageView headView;

    /**
     * Filled from R.id.iv_team; the snake_case ids correspond one to one with these camelCase
     * fields, as tv_adr does with tvAdr and tv_kill_detail with tvKillDetail.
     */
    @NonNull
    public final ImageView ivTeam;

    @NonNull
    public final ImageView ivTitle;

    /**
     * Declared as a plain View, so any widget class at this id satisfies the lookup; only its
     * absence is an error.
     */
    @NonNull
    public final View lineView;

    @NonNull
    public final LinearLayout llChoose;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView nationalFlagView;

    /**
     * Another app-defined widget; as with arcView, the layout must declare this class at the id
     * for the cast in bind to succeed.
     */
    @NonNull
    public final CompetitionProgressView progressView;

    @NonNull
    public final RecyclerView rvContestList;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvAdr;

    @NonNull
    public final TextView tvCountPercent;

    @NonNull
    public final TextView tvFkDiff;

    @NonNull
    public final TextView tvImpact;

    @NonNull
    public final TextView tvKast;

    @NonNull
    public final TextView tvKdDiff;

    @NonNull
    public final TextView tvKill;

    @NonNull
    public final TextView tvKillDetail;

    @NonNull
    public final TextView tvRating;

    /**
     * Many parameters share the type TextView, so the argument order in bind must match this list
     * exactly; swapping two of them would compile and silently put the wrong view into a field.
     */
    private ActivityCompetitionPersonInfoBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull ArcView arcView,
            @NonNull CollapsingToolbarLayout collapsing, @NonNull ImageView conditionArrowView,
            @NonNull TextView conditionValueView, @NonNull TextView conditionView,
            @NonNull LinearLayout headLayout, @NonNull CircleImageView headView,
            @NonNull ImageView ivTeam, @NonNull ImageView ivTitle, @NonNull View lineView,
            @NonNull LinearLayout llChoose, @NonNull TextView nameView,
            @NonNull ImageView nationalFlagView, @NonNull CompetitionProgressView progressView,
            @NonNull RecyclerView rvContestList, @NonNull TextView titleView,
            @NonNull Toolbar toolbar, @NonNull TextView tvAdr, @NonNull TextView tvCountPercent,
            @NonNull TextView tvFkDiff, @NonNull TextView tvImpact, @NonNull TextView tvKast,
            @NonNull TextView tvKdDiff, @NonNull TextView tvKill, @NonNull TextView tvKillDetail,
            @NonNull TextView tvRating) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.arcView = arcView;
        this.collapsing = collapsing;
        this.conditionArrowView = conditionArrowView;
        this.conditionValueView = conditionValueView;
        this.conditionView = conditionView;
        this.headLayout = headLayout;
        this.headView = headView;
        this.ivTeam = ivTeam;
        this.ivTitle = ivTitle;
        this.lineView = lineView;
        this.llChoose = llChoose;
        this.nameView = nameView;
        this.nationalFlagView = nationalFlagView;
        this.progressView = progressView;
        this.rvContestList = rvContestList;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.tvAdr = tvAdr;
        this.tvCountPercent = tvCountPercent;
        this.tvFkDiff = tvFkDiff;
        this.tvImpact = tvImpact;
        this.tvKast = tvKast;
        this.tvKdDiff = tvKdDiff;
        this.tvKill = tvKill;
        this.tvKillDetail = tvKillDetail;
        this.tvRating = tvRating;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionPersonInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): no parent layout parameters and no
        // attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionPersonInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches below when asked; a true flag with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.activity_competition_person_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionPersonInfoBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Lookups run in field order, and each break leaves id at the failing view. Example: if
        // tv_kast and tv_rating are both absent, the chain stops at tv_kast and only that one is
        // named; tv_rating's absence shows up only after tv_kast is restored.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.arcView;
            ArcView arcView = ViewBindings.findChildViewById(rootView, id);
            if (arcView == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.conditionArrowView;
            ImageView conditionArrowView = ViewBindings.findChildViewById(rootView, id);
            if (conditionArrowView == null) {
                break missingId;
            }

            id = R.id.conditionValueView;
            TextView conditionValueView = ViewBindings.findChildViewById(rootView, id);
            if (conditionValueView == null) {
                break missingId;
            }

            id = R.id.conditionView;
            TextView conditionView = ViewBindings.findChildViewById(rootView, id);
            if (conditionView == null) {
                break missingId;
            }

            id = R.id.headLayout;
            // Fetched as a LinearLayout, so if this id belongs to an included layout whose root is
            // some other class, the lookup fails with ClassCastException.
            LinearLayout headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }

            id = R.id.headView;
            CircleImageView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.iv_team;
            ImageView ivTeam = ViewBindings.findChildViewById(rootView, id);
            if (ivTeam == null) {
                break missingId;
            }

            id = R.id.iv_title;
            ImageView ivTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTitle == null) {
                break missingId;
            }

            id = R.id.lineView;
            View lineView = ViewBindings.findChildViewById(rootView, id);
            if (lineView == null) {
                break missingId;
            }

            id = R.id.ll_choose;
            LinearLayout llChoose = ViewBindings.findChildViewById(rootView, id);
            if (llChoose == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.nationalFlagView;
            ImageView nationalFlagView = ViewBindings.findChildViewById(rootView, id);
            if (nationalFlagView == null) {
                break missingId;
            }

            id = R.id.progressView;
            CompetitionProgressView progressView = ViewBindings.findChildViewById(rootView, id);
            if (progressView == null) {
                break missingId;
            }

            id = R.id.rv_contest_list;
            // The contest list is bound only as a RecyclerView; its adapter and layout manager are
            // not set here.
            RecyclerView rvContestList = ViewBindings.findChildViewById(rootView, id);
            if (rvContestList == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.tv_adr;
            TextView tvAdr = ViewBindings.findChildViewById(rootView, id);
            if (tvAdr == null) {
                break missingId;
            }

            id = R.id.tv_count_percent;
            TextView tvCountPercent = ViewBindings.findChildViewById(rootView, id);
            if (tvCountPercent == null) {
                break missingId;
            }

            id = R.id.tv_fk_diff;
            TextView tvFkDiff = ViewBindings.findChildViewById(rootView, id);
            if (tvFkDiff == null) {
                break missingId;
            }

            id = R.id.tv_impact;
            TextView tvImpact = ViewBindings.findChildViewById(rootView, id);
            if (tvImpact == null) {
                break missingId;
            }

            id = R.id.tv_kast;
            TextView tvKast = ViewBindings.findChildViewById(rootView, id);
            if (tvKast == null) {
                break missingId;
            }

            id = R.id.tv_kd_diff;
            TextView tvKdDiff = ViewBindings.findChildViewById(rootView, id);
            if (tvKdDiff == null) {
                break missingId;
            }

            id = R.id.tv_kill;
            TextView tvKill = ViewBindings.findChildViewById(rootView, id);
            if (tvKill == null) {
                break missingId;
            }

            id = R.id.tv_kill_detail;
            TextView tvKillDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvKillDetail == null) {
                break missingId;
            }

            id = R.id.tv_rating;
            TextView tvRating = ViewBindings.findChildViewById(rootView, id);
            if (tvRating == null) {
                break missingId;
            }

            // Builds the binding only after all twenty-seven lookups succeed, and casts the root
            // to CoordinatorLayout at that point.
            return new ActivityCompetitionPersonInfoBinding((CoordinatorLayout) rootView, appbar,
                    arcView, collapsing, conditionArrowView, conditionValueView, conditionView,
                    headLayout, headView, ivTeam, ivTitle, lineView, llChoose, nameView,
                    nationalFlagView, progressView, rvContestList, titleView, toolbar, tvAdr,
                    tvCountPercent, tvFkDiff, tvImpact, tvKast, tvKdDiff, tvKill, tvKillDetail,
                    tvRating);
        }
        // getResourceName returns the "package:type/entry" form, e.g. "cn.fenreria:id/tv_rating", so
        // the message shows the layout id rather than the field name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding is what lets every field above carry
        // @NonNull.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
