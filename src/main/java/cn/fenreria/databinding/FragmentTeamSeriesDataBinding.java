package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the {@code fragment_team_series_data} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class FragmentTeamSeriesDataBinding implements ViewBinding {
    /**
     * The root is typed RelativeLayout. FragmentTeamDataBinding uses the same child identifiers
     * under a LinearLayout root, so the two bindings cannot be swapped.
     */
    private final RelativeLayout rootView;

    /**
     * The view with recyclerView identifier.
     */
    public final RecyclerView recyclerView;

    /**
     * The view with smartRefreshLayout identifier.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentTeamSeriesDataBinding(RelativeLayout rootView, RecyclerView recyclerView,
                                          SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static FragmentTeamSeriesDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static FragmentTeamSeriesDataBinding inflate(LayoutInflater inflater,
                                                        ViewGroup parent, boolean attachToRoot) {
        // attachToRoot stays false so the inflater returns the inflated view and not the parent.
        // Attaching is done below.
        View root = inflater.inflate(R.layout.fragment_team_series_data, parent, false);
        if (attachToRoot) {
            // This throws NullPointerException if attachToRoot is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link FragmentTeamSeriesDataBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    public static FragmentTeamSeriesDataBinding bind(View rootView) {
        // This is assigned before each lookup, so after a break it names the first view that was
        // not found.
        int id;
        missingId:
        {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.smartRefreshLayout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            // This throws ClassCastException if the root element is not a RelativeLayout.
            return new FragmentTeamSeriesDataBinding((RelativeLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // The resource name is used so the message shows the layout identifier rather than a
        // number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
