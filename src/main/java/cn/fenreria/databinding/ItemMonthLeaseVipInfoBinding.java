/*
 * Binds the item_month_lease_vip_info layout, a RelativeLayout root holding twenty-one named child
 * views. These are four indexed sets of row layout, image and date views, plus head, name, renew,
 * container and VIP views. inflate creates the view tree and passes its root to bind. bind looks
 * up every id in a fixed order and either builds the binding with all of them or throws a
 * NullPointerException naming the first id it could not find. After construction the object only
 * holds these references and changes none of the views.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

public final class ItemMonthLeaseVipInfoBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The suffixes 0 to 3 match those of dateView and rowLayout. They are kept as separate fields
     * rather than an array, so code that handles all four must name each one.
     */
    @NonNull
    public final ImageView cardTypeView0;

    @NonNull
    public final ImageView cardTypeView1;

    @NonNull
    public final ImageView cardTypeView2;

    @NonNull
    public final ImageView cardTypeView3;

    @NonNull
    public final TextView dateView0;

    @NonNull
    public final TextView dateView1;

    @NonNull
    public final TextView dateView2;

    @NonNull
    public final TextView dateView3;

    /**
     * SimpleRoundImageView is this app's own view class, and it is found with the same generic
     * lookup as the platform views.
     */
    @NonNull
    public final SimpleRoundImageView headView;

    @NonNull
    public final LinearLayout headViewBg;

    @NonNull
    public final LinearLayout infoContainer;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final TextView renewView;

    @NonNull
    public final LinearLayout rowLayout0;

    @NonNull
    public final LinearLayout rowLayout1;

    @NonNull
    public final LinearLayout rowLayout2;

    @NonNull
    public final LinearLayout rowLayout3;

    /**
     * rowsContainer and infoContainer are looked up independently of the indexed row fields;
     * nothing in bind relates the rows to either container.
     */
    @NonNull
    public final LinearLayout rowsContainer;

    @NonNull
    public final ImageView topVipIv;

    @NonNull
    public final TextView topVipLevelTv;

    @NonNull
    public final LinearLayout vipLayout;

    /**
     * Private, so every instance comes from bind, and each of the twenty-one fields holds a view
     * that was actually found.
     */
    private ItemMonthLeaseVipInfoBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView cardTypeView0,
            @NonNull ImageView cardTypeView1,
            @NonNull ImageView cardTypeView2,
            @NonNull ImageView cardTypeView3,
            @NonNull TextView dateView0,
            @NonNull TextView dateView1,
            @NonNull TextView dateView2,
            @NonNull TextView dateView3,
            @NonNull SimpleRoundImageView headView,
            @NonNull LinearLayout headViewBg,
            @NonNull LinearLayout infoContainer,
            @NonNull TextView nameView,
            @NonNull TextView renewView,
            @NonNull LinearLayout rowLayout0,
            @NonNull LinearLayout rowLayout1,
            @NonNull LinearLayout rowLayout2,
            @NonNull LinearLayout rowLayout3,
            @NonNull LinearLayout rowsContainer,
            @NonNull ImageView topVipIv,
            @NonNull TextView topVipLevelTv,
            @NonNull LinearLayout vipLayout) {
        this.rootView = rootView;
        this.cardTypeView0 = cardTypeView0;
        this.cardTypeView1 = cardTypeView1;
        this.cardTypeView2 = cardTypeView2;
        this.cardTypeView3 = cardTypeView3;
        this.dateView0 = dateView0;
        this.dateView1 = dateView1;
        this.dateView2 = dateView2;
        this.dateView3 = dateView3;
        this.headView = headView;
        this.headViewBg = headViewBg;
        this.infoContainer = infoContainer;
        this.nameView = nameView;
        this.renewView = renewView;
        this.rowLayout0 = rowLayout0;
        this.rowLayout1 = rowLayout1;
        this.rowLayout2 = rowLayout2;
        this.rowLayout3 = rowLayout3;
        this.rowsContainer = rowsContainer;
        this.topVipIv = topVipIv;
        this.topVipLevelTv = topVipLevelTv;
        this.vipLayout = vipLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Returns the RelativeLayout root, which is also the view the inflate methods add to a
        // parent.
        return rootView;
    }

    @NonNull
    public static ItemMonthLeaseVipInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and without attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMonthLeaseVipInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so inflate returns this layout's root rather than the parent. A
        // non-null parent still supplies layout params, and attachToParent with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.item_month_lease_vip_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMonthLeaseVipInfoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Lookups run in alphabetical field order, and the first failure breaks out with id
        // holding its resource. For example, if rowLayout2 is missing, fifteen lookups have
        // succeeded, id is R.id.rowLayout2, and the last five ids from rowLayout3 to vipLayout are
        // never checked.
        missingId: {
            id = R.id.cardTypeView0;
            ImageView cardTypeView0 = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeView0 == null) {
                break missingId;
            }

            id = R.id.cardTypeView1;
            ImageView cardTypeView1 = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeView1 == null) {
                break missingId;
            }

            id = R.id.cardTypeView2;
            ImageView cardTypeView2 = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeView2 == null) {
                break missingId;
            }

            id = R.id.cardTypeView3;
            ImageView cardTypeView3 = ViewBindings.findChildViewById(rootView, id);
            if (cardTypeView3 == null) {
                break missingId;
            }

            id = R.id.dateView0;
            TextView dateView0 = ViewBindings.findChildViewById(rootView, id);
            if (dateView0 == null) {
                break missingId;
            }

            id = R.id.dateView1;
            TextView dateView1 = ViewBindings.findChildViewById(rootView, id);
            if (dateView1 == null) {
                break missingId;
            }

            id = R.id.dateView2;
            TextView dateView2 = ViewBindings.findChildViewById(rootView, id);
            if (dateView2 == null) {
                break missingId;
            }

            id = R.id.dateView3;
            TextView dateView3 = ViewBindings.findChildViewById(rootView, id);
            if (dateView3 == null) {
                break missingId;
            }

            id = R.id.headView;
            // The generic lookup's result is assigned to SimpleRoundImageView, so a view of
            // another class under this id throws ClassCastException here rather than the
            // missing-view error. The same holds for each typed lookup in this block.
            SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.headViewBg;
            LinearLayout headViewBg = ViewBindings.findChildViewById(rootView, id);
            if (headViewBg == null) {
                break missingId;
            }

            id = R.id.infoContainer;
            LinearLayout infoContainer = ViewBindings.findChildViewById(rootView, id);
            if (infoContainer == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.renewView;
            TextView renewView = ViewBindings.findChildViewById(rootView, id);
            if (renewView == null) {
                break missingId;
            }

            // The four rowLayout lookups are separate, so a layout with only three rows fails at
            // rowLayout3 instead of binding a partial set.
            id = R.id.rowLayout0;
            LinearLayout rowLayout0 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout0 == null) {
                break missingId;
            }

            id = R.id.rowLayout1;
            LinearLayout rowLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout1 == null) {
                break missingId;
            }

            id = R.id.rowLayout2;
            LinearLayout rowLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout2 == null) {
                break missingId;
            }

            id = R.id.rowLayout3;
            LinearLayout rowLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (rowLayout3 == null) {
                break missingId;
            }

            id = R.id.rowsContainer;
            LinearLayout rowsContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowsContainer == null) {
                break missingId;
            }

            id = R.id.topVipIv;
            ImageView topVipIv = ViewBindings.findChildViewById(rootView, id);
            if (topVipIv == null) {
                break missingId;
            }

            id = R.id.topVipLevelTv;
            TextView topVipLevelTv = ViewBindings.findChildViewById(rootView, id);
            if (topVipLevelTv == null) {
                break missingId;
            }

            id = R.id.vipLayout;
            LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
            if (vipLayout == null) {
                break missingId;
            }

            // Arguments follow the constructor's alphabetical parameter order. Many share a type,
            // so swapping two of them would still compile but bind the wrong views. The root must
            // be a RelativeLayout for the cast to succeed.
            return new ItemMonthLeaseVipInfoBinding((RelativeLayout) rootView, cardTypeView0,
                    cardTypeView1, cardTypeView2, cardTypeView3, dateView0, dateView1, dateView2,
                    dateView3, headView, headViewBg, infoContainer, nameView, renewView, rowLayout0,
                    rowLayout1, rowLayout2, rowLayout3, rowsContainer, topVipIv, topVipLevelTv,
                    vipLayout);
        }
        // Only a break reaches here; getResourceName gives the readable name of the id that
        // failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
