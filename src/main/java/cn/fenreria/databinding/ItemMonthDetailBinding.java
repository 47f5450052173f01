/*
 * Binds the item_month_detail layout: two LinearLayouts, a RecyclerView and two TextViews found
 * under a LinearLayout root. The inflate overloads inflate the layout without attaching it,
 * optionally add it to the parent, and then pass the root to bind. bind finds each child by id in
 * a fixed order and throws on the first one that is absent. The resulting object only holds those
 * references; it sets no text, adapter or listener.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMonthDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout itemTitleLayout;

    @NonNull
    public final LinearLayout llAnalysis;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMonth;

    private ItemMonthDetailBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout itemTitleLayout,
            @NonNull LinearLayout llAnalysis,
            @NonNull RecyclerView recyclerView,
            @NonNull TextView tvHint,
            @NonNull TextView tvMonth) {
        this.rootView = rootView;
        this.itemTitleLayout = itemTitleLayout;
        this.llAnalysis = llAnalysis;
        this.recyclerView = recyclerView;
        this.tvHint = tvHint;
        this.tvMonth = tvMonth;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMonthDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that inflate returns the new root, which is what bind needs. A
        // given parent still supplies layout params, and addView does the attaching, so parent
        // must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.item_month_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // A break out of this block leaves id set to the failed lookup, which the code after the
        // block reports. For example, if recyclerView is missing, itemTitleLayout and llAnalysis
        // were already found, while tvHint and tvMonth are never checked.
        missingId: {
            id = R.id.itemTitleLayout;
            LinearLayout itemTitleLayout = ViewBindings.findChildViewById(rootView, id);
            if (itemTitleLayout == null) {
                break missingId;
            }

            id = R.id.llAnalysis;
            LinearLayout llAnalysis = ViewBindings.findChildViewById(rootView, id);
            if (llAnalysis == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The lookup result is assigned to a RecyclerView, so a view of another class under
            // this id fails with ClassCastException rather than the missing-view error.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tvHint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tvMonth;
            TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
            if (tvMonth == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ItemMonthDetailBinding((LinearLayout) rootView, itemTitleLayout, llAnalysis,
                    recyclerView, tvHint, tvMonth);
        }
        // Only a break reaches here; the resource name makes the message readable instead of
        // showing a bare integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
