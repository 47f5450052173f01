/*
 * Binds the item_msg_count_layout layout and exposes two TextViews and the RelativeLayout root.
 * inflate creates the view and passes its root to bind. bind requires more_count_tv and
 * msg_count_tv to be present and throws, naming the first missing one. The root is exposed twice,
 * once through getRoot and once as msgLayout.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMsgCountLayoutBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView moreCountTv;

    @NonNull
    public final TextView msgCountTv;

    /**
     * Holds the same object as rootView, not a separate child view.
     */
    @NonNull
    public final RelativeLayout msgLayout;

    private ItemMsgCountLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView moreCountTv,
            @NonNull TextView msgCountTv,
            @NonNull RelativeLayout msgLayout) {
        this.rootView = rootView;
        this.moreCountTv = moreCountTv;
        this.msgCountTv = msgCountTv;
        this.msgLayout = msgLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMsgCountLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMsgCountLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so the returned view is this layout's root; addView attaches it, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_msg_count_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMsgCountLayoutBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        missingId: {
            // The layout ids are snake_case while the fields are camelCase. The lookup uses
            // R.id.more_count_tv, so renaming the field alone does not change which view is found.
            id = R.id.more_count_tv;
            TextView moreCountTv = ViewBindings.findChildViewById(rootView, id);
            if (moreCountTv == null) {
                break missingId;
            }

            id = R.id.msg_count_tv;
            TextView msgCountTv = ViewBindings.findChildViewById(rootView, id);
            if (msgCountTv == null) {
                break missingId;
            }

            // No lookup is made for msgLayout: it is the root cast to RelativeLayout, so it can
            // never be reported missing. A non-RelativeLayout root throws ClassCastException here.
            RelativeLayout msgLayout = (RelativeLayout) rootView;

            return new ItemMsgCountLayoutBinding((RelativeLayout) rootView, moreCountTv, msgCountTv,
                    msgLayout);
        }
        // Reached only when one of the two TextView lookups breaks out; id then names whichever
        // was missing first.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
