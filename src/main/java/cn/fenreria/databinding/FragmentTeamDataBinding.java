package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * View binding for the {@code fragment_team_data} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class FragmentTeamDataBinding implements ViewBinding {
    /**
     * The root is typed LinearLayout. FragmentTeamSeriesDataBinding binds the same two child
     * identifiers under a RelativeLayout root, so the two bindings cannot be swapped.
     */
    private final LinearLayout rootView;

    /**
     * The view with recyclerView identifier.
     */
    public final RecyclerView recyclerView;

    /**
     * The view with smartRefreshLayout identifier.
     */
    public final SmartRefreshLayout smartRefreshLayout;

    private FragmentTeamDataBinding(LinearLayout rootView, RecyclerView recyclerView,
                                    SmartRefreshLayout smartRefreshLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static FragmentTeamDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static FragmentTeamDataBinding inflate(LayoutInflater inflater,
                                                  ViewGroup parent, boolean attachToRoot) {
        // attachToRoot stays false so the inflater returns the inflated view rather than the
        // parent. Attaching happens on the next lines.
        View root = inflater.inflate(R.layout.fragment_team_data, parent, false);
        if (attachToRoot) {
            // This throws NullPointerException if attachToRoot is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link FragmentTeamDataBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    public static FragmentTeamDataBinding bind(View rootView) {
        // This holds the identifier of the lookup in progress, so a break reports the first
        // missing view.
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

            // This throws ClassCastException if the layout's root is not a LinearLayout.
            return new FragmentTeamDataBinding((LinearLayout) rootView, recyclerView,
                    smartRefreshLayout);
        }
        // The message carries the resource name of the missing identifier, not its number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
