/*
 * Binds the item_competition_list_sub layout, whose root is a FrameLayout. It holds references to
 * ten views under it: two images, a SwipeRecyclerView, a LinearLayout and six text views. Both
 * inflate overloads inflate the layout and then call bind. bind walks the ids in a fixed order and
 * stops at the first that is absent, throwing a NullPointerException with that id's resource name.
 * The root is exposed only through getRoot, not as a separate public field.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SwipeRecyclerView;

public final class ItemCompetitionListSubBinding implements ViewBinding {
    /**
     * Returned by getRoot; not one of the views looked up in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView collectView;

    @NonNull
    public final ImageView ivLogo;

    /**
     * Typed as SwipeRecyclerView, so the recyclerView id in this layout must sit on that class or
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final SwipeRecyclerView recyclerView;

    @NonNull
    public final LinearLayout reputeIconLl;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvWay;

    /**
     * Private; bind is the only caller, and it passes only non-null views.
     */
    private ItemCompetitionListSubBinding(@NonNull FrameLayout rootView,
            @NonNull ImageView collectView, @NonNull ImageView ivLogo,
            @NonNull SwipeRecyclerView recyclerView, @NonNull LinearLayout reputeIconLl,
            @NonNull TextView tvMoney, @NonNull TextView tvName, @NonNull TextView tvNumber,
            @NonNull TextView tvStatus, @NonNull TextView tvTime, @NonNull TextView tvWay) {
        this.rootView = rootView;
        this.collectView = collectView;
        this.ivLogo = ivLogo;
        this.recyclerView = recyclerView;
        this.reputeIconLl = reputeIconLl;
        this.tvMoney = tvMoney;
        this.tvName = tvName;
        this.tvNumber = tvNumber;
        this.tvStatus = tvStatus;
        this.tvTime = tvTime;
        this.tvWay = tvWay;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompetitionListSubBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached item with no container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompetitionListSubBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater; when attachToParent is true, parent must be
        // non-null for addView to succeed.
        View root = inflater.inflate(R.layout.item_competition_list_sub, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each call searches all ten ids again and returns a new binding, so callers that bind the
     * same root repeatedly pay for each search.
     */
    @NonNull
    public static ItemCompetitionListSubBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            // collectView is checked first, so if it and later views are all missing, only
            // collectView is named in the error.
            id = R.id.collectView;
            ImageView collectView = ViewBindings.findChildViewById(rootView, id);
            if (collectView == null) {
                break missingId;
            }

            id = R.id.iv_logo;
            ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            // The result is cast to the local's type; a plain RecyclerView under this id would
            // fail here with ClassCastException.
            SwipeRecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.repute_icon_ll;
            LinearLayout reputeIconLl = ViewBindings.findChildViewById(rootView, id);
            if (reputeIconLl == null) {
                break missingId;
            }

            // The six text views follow in the order money, name, number, status, time, way. The
            // reported id is the first of these missing in that order.
            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_number;
            TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
            if (tvNumber == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_way;
            TextView tvWay = ViewBindings.findChildViewById(rootView, id);
            if (tvWay == null) {
                break missingId;
            }

            // The root must be a FrameLayout; any other type throws ClassCastException here.
            return new ItemCompetitionListSubBinding((FrameLayout) rootView, collectView, ivLogo,
                    recyclerView, reputeIconLl, tvMoney, tvName, tvNumber, tvStatus, tvTime, tvWay);
        }
        // Example: if tv_status is absent but all earlier views exist, id holds R.id.tv_status,
        // and tv_time and tv_way are never searched for.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
