/*
 * Binds the one-key sell row. inflate loads item_one_key_sell and hands the root to bind. bind
 * looks up ivIcon, the ProgressBar ivProgress, ivStatus, tvMsg and tvTimer, then wraps them with
 * the LinearLayout root. The object only holds references for callers. A missing ID ends bind with
 * a NullPointerException naming it.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * 一键出售
 */
public final class ItemOneKeySellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivIcon;

    /**
     * Typed as ProgressBar, not ImageView. The lookup below matches this type.
     */
    @NonNull
    public final ProgressBar ivProgress;

    @NonNull
    public final ImageView ivStatus;

    @NonNull
    public final TextView tvMsg;

    @NonNull
    public final TextView tvTimer;

    /**
     * Private, so only bind creates instances, once all five views are found.
     */
    private ItemOneKeySellBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
                                  @NonNull ProgressBar ivProgress, @NonNull ImageView ivStatus,
                                  @NonNull TextView tvMsg, @NonNull TextView tvTimer) {
        this.rootView = rootView;
        this.ivIcon = ivIcon;
        this.ivProgress = ivProgress;
        this.ivStatus = ivStatus;
        this.tvMsg = tvMsg;
        this.tvTimer = tvTimer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOneKeySellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOneKeySellBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                boolean attachToParent) {
        // Inflated with parent for layout params but not attached. When attachToParent is true,
        // parent must be non-null.
        View root = inflater.inflate(R.layout.item_one_key_sell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOneKeySellBinding bind(@NonNull View rootView) {
        // id holds the ID of each lookup in turn. A break leaves it naming the first missing view
        // for the message below.
        int id;
        missingId: {
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_progress;
            // The generic lookup is assigned to a ProgressBar, so a view with this ID of another
            // type throws ClassCastException here.
            ProgressBar ivProgress = ViewBindings.findChildViewById(rootView, id);
            if (ivProgress == null) {
                break missingId;
            }

            id = R.id.iv_status;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.tv_msg;
            TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
            if (tvMsg == null) {
                break missingId;
            }

            id = R.id.tv_timer;
            TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
            if (tvTimer == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded. The cast requires a LinearLayout root.
            return new ItemOneKeySellBinding((LinearLayout) rootView, ivIcon, ivProgress, ivStatus, tvMsg, tvTimer);
        }
        // Reached only through a break. The missing ID is shown by resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
