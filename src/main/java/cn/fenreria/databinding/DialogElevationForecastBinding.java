/*
 * Holds typed references to the nine children and ConstraintLayout root of the
 * dialog_elevation_forecast layout. inflate creates the tree without attaching it, optionally adds
 * it to parent, and calls bind. bind looks each child up by id in a fixed order, stops at the
 * first absent one, and otherwise builds the immutable holder through the private constructor.
 * Three separate RecyclerViews are held, and the binding configures none of them.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.MaxHeightScrollView;

public final class DialogElevationForecastBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of three independent lists, alongside recyclerView and selectRecyclerView, each found by
     * its own id.
     */
    @NonNull
    public final RecyclerView recyclerGain;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Typed as the project's MaxHeightScrollView. A view with this id of any other type fails the
     * assignment in bind with ClassCastException, not with the missing-view exception.
     */
    @NonNull
    public final MaxHeightScrollView scrollView;

    @NonNull
    public final RecyclerView selectRecyclerView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvLook;

    @NonNull
    public final TextView tvTeam;

    /**
     * Declared as plain View, so any widget with this id satisfies the lookup.
     */
    @NonNull
    public final View vLine1;

    private DialogElevationForecastBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerGain, @NonNull RecyclerView recyclerView,
            @NonNull MaxHeightScrollView scrollView, @NonNull RecyclerView selectRecyclerView,
            @NonNull TextView tvConfirm, @NonNull TextView tvDesc, @NonNull TextView tvLook,
            @NonNull TextView tvTeam, @NonNull View vLine1) {
        this.rootView = rootView;
        this.recyclerGain = recyclerGain;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.selectRecyclerView = selectRecyclerView;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.tvLook = tvLook;
        this.tvTeam = tvTeam;
        this.vLine1 = vLine1;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogElevationForecastBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogElevationForecastBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build the root's LayoutParams; attaching is
        // done separately by addView.
        View root = inflater.inflate(R.layout.dialog_elevation_forecast, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Runs nine lookups in order; the root must be a ConstraintLayout for the final cast to
     * succeed.
     */
    @NonNull
    public static DialogElevationForecastBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checked first, so a layout missing all three lists reports recyclerGain.
            id = R.id.recyclerGain;
            RecyclerView recyclerGain = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGain == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            // The generic lookup is cast to MaxHeightScrollView at this assignment, so a type
            // mismatch throws here, before the null check.
            MaxHeightScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.selectRecyclerView;
            RecyclerView selectRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (selectRecyclerView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tvLook;
            TextView tvLook = ViewBindings.findChildViewById(rootView, id);
            if (tvLook == null) {
                break missingId;
            }

            id = R.id.tvTeam;
            TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
            if (tvTeam == null) {
                break missingId;
            }

            // The last lookup, so its id appears in an error only when the eight views before it
            // were all found.
            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            // A root of any type other than ConstraintLayout throws ClassCastException here.
            return new DialogElevationForecastBinding((ConstraintLayout) rootView, recyclerGain,
                    recyclerView, scrollView, selectRecyclerView, tvConfirm, tvDesc, tvLook,
                    tvTeam, vLine1);
        }
        // id holds the failing lookup's value; for example, a layout without tvTeam yields a
        // message ending in id/tvTeam.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
