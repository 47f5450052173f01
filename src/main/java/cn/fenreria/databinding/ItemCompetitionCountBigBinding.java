/*
 * Wraps an inflated item_competition_count_big layout and holds typed references to its round
 * icon, flag image, two text views and its root LinearLayout. Callers either go through an inflate
 * overload, which always ends in bind, or hand an already inflated view straight to bind. bind
 * finds every child once, so later use is a plain field read rather than a tree search. If any
 * required view is absent, it throws a NullPointerException naming the first missing view.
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

public final class ItemCompetitionCountBigBinding implements ViewBinding {
    /**
     * Same object as rootLayout; kept private and handed out through getRoot to meet the
     * ViewBinding contract.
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

    private ItemCompetitionCountBigBinding(@NonNull LinearLayout rootView,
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
     * Inflates with no parent, so the root gets no layout params from a container and is not
     * attached anywhere.
     */
    @NonNull
    public static ItemCompetitionCountBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompetitionCountBigBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater uses parent only to build layout params, and
        // attaching is done separately below. When attachToParent is true, parent must not be
        // null, because addView is called on it.
        View root = inflater.inflate(R.layout.item_competition_count_big, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompetitionCountBigBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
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

            // The root itself serves as rootLayout, so no lookup is needed. A root that is not a
            // LinearLayout fails here with a ClassCastException.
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

            return new ItemCompetitionCountBigBinding((LinearLayout) rootView, ivIcon, ivNation,
                    rootLayout, tvLocation, tvType);
        }
        // Example: if iv_icon is found but iv_nation is not, id still holds R.id.iv_nation here,
        // and the message carries that resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
