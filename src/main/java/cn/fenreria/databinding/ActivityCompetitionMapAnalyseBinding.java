/*
 * Binds the map analysis screen: a CoordinatorLayout root with an app bar, a collapsing area, a
 * title, a toolbar, a ViewPager and an included header. bind resolves each plain view by id. For
 * the header it finds the header's root view and hands it to
 * ActivityCompetitionDetailHeadBinding.bind, then stores that nested binding rather than a raw
 * view. Both inflate methods end in the same bind call, so both entry points go through the same
 * lookups.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public final class ActivityCompetitionMapAnalyseBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final AppBarLayout appbar;

    @NonNull
    public final CollapsingToolbarLayout collapsing;

    /**
     * A nested binding object, not a view; callers reach the header's own views through it.
     */
    @NonNull
    public final ActivityCompetitionDetailHeadBinding headLayout;

    /**
     * R.id.titleView and R.id.toolbar are app-wide constants shared with other layouts, and here
     * they are resolved only within this root.
     */
    @NonNull
    public final TextView titleView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final ViewPager viewPager;

    private ActivityCompetitionMapAnalyseBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsing,
            @NonNull ActivityCompetitionDetailHeadBinding headLayout, @NonNull TextView titleView,
            @NonNull Toolbar toolbar, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.appbar = appbar;
        this.collapsing = collapsing;
        this.headLayout = headLayout;
        this.titleView = titleView;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionMapAnalyseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionMapAnalyseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled manually after inflation, so a true flag needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_competition_map_analyse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionMapAnalyseBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Six lookups in field order; each break leaves id at the first view that was not found,
        // and the code after the block reports it.
        missingId: {
            id = R.id.appbar;
            AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
            if (appbar == null) {
                break missingId;
            }

            id = R.id.collapsing;
            CollapsingToolbarLayout collapsing = ViewBindings.findChildViewById(rootView, id);
            if (collapsing == null) {
                break missingId;
            }

            id = R.id.headLayout;
            // Found as a plain View because this method only checks that it is present; resolving
            // its contents is left to the nested bind below.
            View headLayout = ViewBindings.findChildViewById(rootView, id);
            if (headLayout == null) {
                break missingId;
            }
            // Runs before titleView, toolbar and viewPager are checked, so a failure here is
            // reported first. Nothing here catches, so any exception from the nested bind
            // propagates unchanged instead of becoming this method's missing-view message.
            ActivityCompetitionDetailHeadBinding binding_headLayout = ActivityCompetitionDetailHeadBinding.bind(headLayout);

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

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The CoordinatorLayout cast runs only after every lookup has succeeded.
            return new ActivityCompetitionMapAnalyseBinding((CoordinatorLayout) rootView, appbar,
                    collapsing, binding_headLayout, titleView, toolbar, viewPager);
        }
        // getResourceName turns the id left by the failing break into a readable name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
