/*
 * Binds the item_month_lease_hint layout and exposes its two TextViews, noticeBtn and
 * noticeContextView, under a LinearLayout root. inflate builds the view and hands it to bind. bind
 * checks both ids in order and throws a NullPointerException naming the first one absent. The
 * binding sets nothing on these views; callers fill them in.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMonthLeaseHintBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * noticeBtn is typed as a TextView, so only TextView methods are available on it through this
     * field.
     */
    @NonNull
    public final TextView noticeBtn;

    @NonNull
    public final TextView noticeContextView;

    private ItemMonthLeaseHintBinding(@NonNull LinearLayout rootView,
            @NonNull TextView noticeBtn,
            @NonNull TextView noticeContextView) {
        this.rootView = rootView;
        this.noticeBtn = noticeBtn;
        this.noticeContextView = noticeContextView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthLeaseHintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthLeaseHintBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach is left false so the call returns the new root for bind. parent may be null only
        // when attachToParent is false, because addView is called on it without a check.
        View root = inflater.inflate(R.layout.item_month_lease_hint, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthLeaseHintBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // If noticeBtn is missing, noticeContextView is never looked up and the message names
        // noticeBtn's resource.
        missingId: {
            id = R.id.noticeBtn;
            TextView noticeBtn = ViewBindings.findChildViewById(rootView, id);
            if (noticeBtn == null) {
                break missingId;
            }

            id = R.id.noticeContextView;
            TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
            if (noticeContextView == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemMonthLeaseHintBinding((LinearLayout) rootView, noticeBtn,
                    noticeContextView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
