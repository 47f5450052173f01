/*
 * Binds the content_igxe_bag layout, a LinearLayout root holding two LinearLayouts, a
 * RecyclerView, a SmartRefreshLayout and four TextViews, into one object with a typed field per
 * view. inflate creates the tree and passes it to bind. bind resolves all eight required IDs in
 * order and throws naming the first one absent; otherwise it returns a binding whose fields are
 * never null.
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

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, so holders of one can use every field without null checks.
 */
public final class ContentIgxeBagBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linearBottom;

    @NonNull
    public final LinearLayout linearFloat;

    @NonNull
    public final RecyclerView saleRecyclerView;

    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    @NonNull
    public final TextView tvAllCheck;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvUp;

    private ContentIgxeBagBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout linearBottom, @NonNull LinearLayout linearFloat,
            @NonNull RecyclerView saleRecyclerView, @NonNull SmartRefreshLayout smartRefreshLayout,
            @NonNull TextView tvAllCheck, @NonNull TextView tvCancle, @NonNull TextView tvNumber,
            @NonNull TextView tvUp) {
        this.rootView = rootView;
        this.linearBottom = linearBottom;
        this.linearFloat = linearFloat;
        this.saleRecyclerView = saleRecyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvAllCheck = tvAllCheck;
        this.tvCancle = tvCancle;
        this.tvNumber = tvNumber;
        this.tvUp = tvUp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentIgxeBagBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentIgxeBagBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated root, not parent, is returned and bound. parent
        // then only supplies LayoutParams, and it must be non-null when attachToParent is true
        // because the root is attached by hand next.
        View root = inflater.inflate(R.layout.content_igxe_bag, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentIgxeBagBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks to the throw with id still set to the ID searched for, so only
        // the first missing view in this order is reported. The list and the refresh layout are
        // found by their own IDs below the root, not as the root itself.
        missingId: {
            id = R.id.linear_bottom;
            LinearLayout linearBottom = ViewBindings.findChildViewById(rootView, id);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.linear_float;
            LinearLayout linearFloat = ViewBindings.findChildViewById(rootView, id);
            if (linearFloat == null) {
                break missingId;
            }

            id = R.id.sale_recyclerView;
            RecyclerView saleRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (saleRecyclerView == null) {
                break missingId;
            }

            id = R.id.smart_refresh_layout;
            SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (smartRefreshLayout == null) {
                break missingId;
            }

            id = R.id.tv_all_check;
            TextView tvAllCheck = ViewBindings.findChildViewById(rootView, id);
            if (tvAllCheck == null) {
                break missingId;
            }

            id = R.id.tv_cancle;
            TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_up;
            TextView tvUp = ViewBindings.findChildViewById(rootView, id);
            if (tvUp == null) {
                break missingId;
            }

            // Casting rootView assumes a LinearLayout root and throws ClassCastException for any
            // other type, even when all eight children were found.
            return new ContentIgxeBagBinding((LinearLayout) rootView, linearBottom, linearFloat,
                    saleRecyclerView, smartRefreshLayout, tvAllCheck, tvCancle, tvNumber, tvUp);
        }
        // Converts the last attempted ID to its resource name; for example, when only tv_up is
        // absent, the name ends in id/tv_up.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
