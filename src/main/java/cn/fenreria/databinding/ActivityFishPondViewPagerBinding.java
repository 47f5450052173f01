/*
 * Inflates or binds the activity_fish_pond_view_pager layout and keeps typed, final references to
 * its title bar include and its ViewPager, plus the LinearLayout root. Both inflate overloads
 * build the view tree and then call bind, so every path runs the same ID lookups and fails the
 * same way when a view is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;

/**
 * ActivityFishPondViewPager的ViewBinding类
 */
public final class ActivityFishPondViewPagerBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Nested binding for the included title bar, built by CommonTitleLayoutBinding.bind from the
     * view found under R.id.titleLayout. The title bar's own children are reached through this
     * object.
     */
    @NonNull
    public final CommonTitleLayoutBinding titleLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityFishPondViewPagerBinding(@NonNull LinearLayout rootView,
                                             @NonNull CommonTitleLayoutBinding titleLayout,
                                             @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityFishPondViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFishPondViewPagerBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent,
                                                           boolean attachToParent) {
        // Passing parent while keeping attachToRoot false lets the inflater build layout params
        // from the parent without attaching. Attaching happens separately below, so attachToParent
        // set to true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_fish_pond_view_pager, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFishPondViewPagerBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A break therefore leaves the ID of the
        // first missing view for the exception message, and views later in the order are not
        // checked once an earlier one is absent.
        missingId: {
            id = R.id.titleLayout;
            View titleLayout = ViewBindings.findChildViewById(rootView, id);
            if (titleLayout == null) {
                break missingId;
            }
            CommonTitleLayoutBinding binding_titleLayout = CommonTitleLayoutBinding.bind(titleLayout);

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast requires the bound view to be a LinearLayout; any other root type fails
            // here with a ClassCastException, after both lookups have succeeded.
            return new ActivityFishPondViewPagerBinding((LinearLayout) rootView, binding_titleLayout,
                    viewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
