/*
 * Binds the item_competition_count_small layout, exposing the same five views as the big variant:
 * a round icon, a flag image, two text views and the root LinearLayout. Every inflate path funnels
 * into bind, which searches each child once and stores it in a final field. A layout missing any
 * of these ids makes bind throw before any binding object exists, so a returned binding always has
 * all fields set.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCompetitionCountSmallBinding implements ViewBinding {
    /**
     * Holds the same view as rootLayout; getRoot returns it as the ViewBinding root.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleImageView ivIcon;

    @NonNull
    public final ImageView ivNation;

    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvType;

    private ItemCompetitionCountSmallBinding(@NonNull LinearLayout rootView,
            @NonNull CircleImageView ivIcon, @NonNull ImageView ivNation,
            @NonNull LinearLayout rootLayout, @NonNull TextView tvLocation,
            @NonNull TextView tvType) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivNation = ivNation;
        this.rootLayout = rootLayout;
        this.tvLocation = tvLocation;
        this.tvType = tvType;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload for a detached view: no parent, no attach, no parent-derived layout
     * params.
     */
    @NonNull
    public static ItemCompetitionCountSmallBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompetitionCountSmallBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false here is deliberate; the attach step is decided by attachToParent below. If
        // that flag is true, parent must be non-null or addView fails.
        View root = inflater.inflate(R.layout.item_competition_count_small, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompetitionCountSmallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        // Views are checked in a fixed order, and the first one not found ends the search. Later
        // views are not looked up at all.
        missingId: {
            id = R.id.iv_icon;
            CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_nation;
            ImageView ivNation = ViewBindings.findChildViewById(rootView, id);
            if (ivNation == null) {
                break missingId;
            }

            // No search is made for rootLayout; it is the passed root cast to LinearLayout. Any
            // other root type throws ClassCastException.
            LinearLayout rootLayout = (LinearLayout) rootView;

            id = R.id.tv_location;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = R.id.tv_type;
            TextView tvType = ViewBindings.findChildViewById(rootView, id);
            if (tvType == null) {
                break missingId;
            }

            return new ItemCompetitionCountSmallBinding((LinearLayout) rootView, ivIcon, ivNation,
                    rootLayout, tvLocation, tvType);
        }
        // getResourceName turns the numeric id left in id into its package-qualified name for the
        // error text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
