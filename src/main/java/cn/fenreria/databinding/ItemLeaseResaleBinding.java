/*
 * Binds the item_lease_resale layout to typed fields. The root is an EasySwipeMenuLayout from the
 * swipe-menu library, and the same object is also exposed as menuLayout. The inflate overloads
 * always inflate the layout detached, attach it by hand when asked, and end in bind. bind resolves
 * every child by id in a fixed order, reuses the root instead of searching for menuLayout, wraps
 * wearStickerLayout as a nested binding, and builds the instance only when nothing is missing.
 * Every field is final and assigned once in the constructor.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.ui.sale.layout.DescLayout;
import cn.fenreria.view.SimpleRoundLayout;
import cn.fenreria.view.TagLayout;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemLeaseResaleBinding implements ViewBinding {
    /**
     * The inflated root; getRoot returns it with its swipe-layout type, so callers need no cast.
     */
    @NonNull
    private final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout rootView;
    /**
     * Every public field from here down, except menuLayout and wearStickerLayout, is a descendant
     * that bind finds by its own id; none is null once the binding exists.
     */
    @NonNull
    public final LinearLayout cashPledgeEditLayout;
    /**
     * Declared as TextView, the same type requested in bind, so only TextView methods are
     * reachable without a cast; salePriceViewEt is the one child typed as EditText.
     */
    @NonNull
    public final TextView cashPledgeEt;
    @NonNull
    public final RelativeLayout cashPledgeLayout;
    @NonNull
    public final TextView cashPledgeView;
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final DescLayout descLayout;
    @NonNull
    public final RelativeLayout detailLl;
    @NonNull
    public final LinearLayout editLayout;
    @NonNull
    public final TextView editTitleView;
    @NonNull
    public final SimpleRoundLayout imageLayout;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final TextView leaseDaysView1;
    @NonNull
    public final TextView leasePriceEt;
    @NonNull
    public final RelativeLayout leasePriceLayout;
    /**
     * The same object as rootView: bind casts the root into this field instead of searching for
     * it, so a change made through either reference affects the one view.
     */
    @NonNull
    public final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout menuLayout;
    @NonNull
    public final TextView nameTv;
    @NonNull
    public final LinearLayout priceEditLayout;
    @NonNull
    public final TextView realLeaseDaysView1;
    @NonNull
    public final LinearLayout referencePriceLL;
    @NonNull
    public final TextView referencePriceView;
    @NonNull
    public final TextView resaleUnitPriceView;
    @NonNull
    public final RelativeLayout right;
    @NonNull
    public final LinearLayout saleLayout;
    /**
     * Typed as EditText, so methods such as getText returning Editable and setSelection are
     * available directly.
     */
    @NonNull
    public final EditText salePriceViewEt;
    @NonNull
    public final TextView saleView;
    @NonNull
    public final ImageView serviceIconView;
    @NonNull
    public final TextView serviceNameView;
    /**
     * Uses the same R.id.tagLayout constant as ItemLeaseRankBinding; the lookup is limited to this
     * root's descendants, so each binding gets the view from its own layout.
     */
    @NonNull
    public final TagLayout tagLayout;
    @NonNull
    public final LinearLayout tipLayout;
    @NonNull
    public final TextView tvConsult;
    @NonNull
    public final TextView tvConsultTip;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMall;
    @NonNull
    public final TextView unitPriceView;
    /**
     * A nested binding that wraps the wearStickerLayout child; that child's own views are reached
     * through it, not through this class.
     */
    @NonNull
    public final WidgetHorizontalWearStickerBinding wearStickerLayout;

    /**
     * Private; bind is the only caller and passes views already checked for null, which the
     * constructor stores without further checks.
     */
    private ItemLeaseResaleBinding(@NonNull com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout rootView,
            @NonNull LinearLayout cashPledgeEditLayout, @NonNull TextView cashPledgeEt,
            @NonNull RelativeLayout cashPledgeLayout, @NonNull TextView cashPledgeView,
            @NonNull LinearLayout content, @NonNull DescLayout descLayout, @NonNull RelativeLayout detailLl,
            @NonNull LinearLayout editLayout, @NonNull TextView editTitleView,
            @NonNull SimpleRoundLayout imageLayout, @NonNull ImageView ivIcon,
            @NonNull TextView leaseDaysView1, @NonNull TextView leasePriceEt,
            @NonNull RelativeLayout leasePriceLayout,
            @NonNull com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout menuLayout,
            @NonNull TextView nameTv, @NonNull LinearLayout priceEditLayout,
            @NonNull TextView realLeaseDaysView1, @NonNull LinearLayout referencePriceLL,
            @NonNull TextView referencePriceView, @NonNull TextView resaleUnitPriceView,
            @NonNull RelativeLayout right, @NonNull LinearLayout saleLayout, @NonNull EditText salePriceViewEt,
            @NonNull TextView saleView, @NonNull ImageView serviceIconView, @NonNull TextView serviceNameView,
            @NonNull TagLayout tagLayout, @NonNull LinearLayout tipLayout, @NonNull TextView tvConsult,
            @NonNull TextView tvConsultTip, @NonNull TextView tvCount, @NonNull TextView tvMall,
            @NonNull TextView unitPriceView, @NonNull WidgetHorizontalWearStickerBinding wearStickerLayout) {
        this.rootView = rootView;
        this.cashPledgeEditLayout = cashPledgeEditLayout;
        this.cashPledgeEt = cashPledgeEt;
        this.cashPledgeLayout = cashPledgeLayout;
        this.cashPledgeView = cashPledgeView;
        this.content = content;
        this.descLayout = descLayout;
        this.detailLl = detailLl;
        this.editLayout = editLayout;
        this.editTitleView = editTitleView;
        this.imageLayout = imageLayout;
        this.ivIcon = ivIcon;
        this.leaseDaysView1 = leaseDaysView1;
        this.leasePriceEt = leasePriceEt;
        this.leasePriceLayout = leasePriceLayout;
        this.menuLayout = menuLayout;
        this.nameTv = nameTv;
        this.priceEditLayout = priceEditLayout;
        this.realLeaseDaysView1 = realLeaseDaysView1;
        this.referencePriceLL = referencePriceLL;
        this.referencePriceView = referencePriceView;
        this.resaleUnitPriceView = resaleUnitPriceView;
        this.right = right;
        this.saleLayout = saleLayout;
        this.salePriceViewEt = salePriceViewEt;
        this.saleView = saleView;
        this.serviceIconView = serviceIconView;
        this.serviceNameView = serviceNameView;
        this.tagLayout = tagLayout;
        this.tipLayout = tipLayout;
        this.tvConsult = tvConsult;
        this.tvConsultTip = tvConsultTip;
        this.tvCount = tvCount;
        this.tvMall = tvMall;
        this.unitPriceView = unitPriceView;
        this.wearStickerLayout = wearStickerLayout;
    }

    /**
     * Returns the same object that menuLayout holds.
     */
    @Override
    @NonNull
    public com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout getRoot() {
        return rootView;
    }

    /**
     * Overload with no parent, which leaves the root unattached and without layout params taken
     * from a parent.
     */
    @NonNull
    public static ItemLeaseResaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToRoot false, then adds the root itself when attachToParent is true, so
     * bind is handed the layout root rather than the parent. A non-null parent also lets
     * LayoutInflater set layout params on the root. parent must be non-null whenever
     * attachToParent is true.
     */
    @NonNull
    public static ItemLeaseResaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The root of R.layout.item_lease_resale must be an EasySwipeMenuLayout, or bind fails on
        // its casts.
        View root = inflater.inflate(R.layout.item_lease_resale, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Walks the required children in a fixed order, each searched under rootView but never
     * matching rootView itself, and returns a binding only when all are present. rootView must be
     * an EasySwipeMenuLayout because it is cast twice: once for menuLayout and once for the root
     * field.
     */
    @NonNull
    public static ItemLeaseResaleBinding bind(@NonNull View rootView) {
        // A missing child view breaks out with its id for the error below.
        int id;
        missingId: {
            // Lookups run in this order, so when several views are missing the exception names
            // only the first of them, beginning with cashPledgeEditLayout.
            id = R.id.cashPledgeEditLayout;
            LinearLayout cashPledgeEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashPledgeEditLayout == null) {
                break missingId;
            }

            id = R.id.cashPledgeEt;
            // findChildViewById returns the view cast to the declared variable type, so a view of
            // an unrelated class under this id fails the cast at this assignment instead of
            // breaking out.
            TextView cashPledgeEt = ViewBindings.findChildViewById(rootView, id);
            if (cashPledgeEt == null) {
                break missingId;
            }

            id = R.id.cashPledgeLayout;
            RelativeLayout cashPledgeLayout = ViewBindings.findChildViewById(rootView, id);
            if (cashPledgeLayout == null) {
                break missingId;
            }

            id = R.id.cashPledgeView;
            TextView cashPledgeView = ViewBindings.findChildViewById(rootView, id);
            if (cashPledgeView == null) {
                break missingId;
            }

            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(rootView, id);
            if (content == null) {
                break missingId;
            }

            id = R.id.descLayout;
            DescLayout descLayout = ViewBindings.findChildViewById(rootView, id);
            if (descLayout == null) {
                break missingId;
            }

            id = R.id.detail_ll;
            RelativeLayout detailLl = ViewBindings.findChildViewById(rootView, id);
            if (detailLl == null) {
                break missingId;
            }

            id = R.id.editLayout;
            LinearLayout editLayout = ViewBindings.findChildViewById(rootView, id);
            if (editLayout == null) {
                break missingId;
            }

            id = R.id.editTitleView;
            TextView editTitleView = ViewBindings.findChildViewById(rootView, id);
            if (editTitleView == null) {
                break missingId;
            }

            id = R.id.imageLayout;
            SimpleRoundLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            // Field names come from the ids in camel case: iv_icon becomes ivIcon, and likewise
            // detail_ll, name_tv, tv_consult and tv_consult_tip map to detailLl, nameTv, tvConsult
            // and tvConsultTip.
            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.leaseDaysView1;
            TextView leaseDaysView1 = ViewBindings.findChildViewById(rootView, id);
            if (leaseDaysView1 == null) {
                break missingId;
            }

            id = R.id.leasePriceEt;
            TextView leasePriceEt = ViewBindings.findChildViewById(rootView, id);
            if (leasePriceEt == null) {
                break missingId;
            }

            id = R.id.leasePriceLayout;
            RelativeLayout leasePriceLayout = ViewBindings.findChildViewById(rootView, id);
            if (leasePriceLayout == null) {
                break missingId;
            }

            // This step is not a lookup and never breaks out. If the root has another type, this
            // cast throws ClassCastException here, before any of the later views are checked.
            com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout menuLayout = (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) rootView;

            id = R.id.name_tv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.priceEditLayout;
            LinearLayout priceEditLayout = ViewBindings.findChildViewById(rootView, id);
            if (priceEditLayout == null) {
                break missingId;
            }

            id = R.id.realLeaseDaysView1;
            TextView realLeaseDaysView1 = ViewBindings.findChildViewById(rootView, id);
            if (realLeaseDaysView1 == null) {
                break missingId;
            }

            id = R.id.referencePriceLL;
            LinearLayout referencePriceLL = ViewBindings.findChildViewById(rootView, id);
            if (referencePriceLL == null) {
                break missingId;
            }

            id = R.id.referencePriceView;
            TextView referencePriceView = ViewBindings.findChildViewById(rootView, id);
            if (referencePriceView == null) {
                break missingId;
            }

            id = R.id.resaleUnitPriceView;
            TextView resaleUnitPriceView = ViewBindings.findChildViewById(rootView, id);
            if (resaleUnitPriceView == null) {
                break missingId;
            }

            id = R.id.right;
            RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.saleLayout;
            LinearLayout saleLayout = ViewBindings.findChildViewById(rootView, id);
            if (saleLayout == null) {
                break missingId;
            }

            id = R.id.salePriceViewEt;
            // The only child requested as EditText; the generic lookup casts to this variable's
            // type.
            EditText salePriceViewEt = ViewBindings.findChildViewById(rootView, id);
            if (salePriceViewEt == null) {
                break missingId;
            }

            id = R.id.saleView;
            TextView saleView = ViewBindings.findChildViewById(rootView, id);
            if (saleView == null) {
                break missingId;
            }

            id = R.id.serviceIconView;
            ImageView serviceIconView = ViewBindings.findChildViewById(rootView, id);
            if (serviceIconView == null) {
                break missingId;
            }

            id = R.id.serviceNameView;
            TextView serviceNameView = ViewBindings.findChildViewById(rootView, id);
            if (serviceNameView == null) {
                break missingId;
            }

            id = R.id.tagLayout;
            TagLayout tagLayout = ViewBindings.findChildViewById(rootView, id);
            if (tagLayout == null) {
                break missingId;
            }

            id = R.id.tipLayout;
            LinearLayout tipLayout = ViewBindings.findChildViewById(rootView, id);
            if (tipLayout == null) {
                break missingId;
            }

            id = R.id.tv_consult;
            TextView tvConsult = ViewBindings.findChildViewById(rootView, id);
            if (tvConsult == null) {
                break missingId;
            }

            id = R.id.tv_consult_tip;
            TextView tvConsultTip = ViewBindings.findChildViewById(rootView, id);
            if (tvConsultTip == null) {
                break missingId;
            }

            id = R.id.tvCount;
            TextView tvCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCount == null) {
                break missingId;
            }

            id = R.id.tvMall;
            TextView tvMall = ViewBindings.findChildViewById(rootView, id);
            if (tvMall == null) {
                break missingId;
            }

            id = R.id.unitPriceView;
            TextView unitPriceView = ViewBindings.findChildViewById(rootView, id);
            if (unitPriceView == null) {
                break missingId;
            }

            id = R.id.wearStickerLayout;
            // Found as a plain View because its fields come from the nested binding built on the
            // next step.
            View wearStickerLayout = ViewBindings.findChildViewById(rootView, id);
            if (wearStickerLayout == null) {
                break missingId;
            }
            // The nested bind runs after every other lookup, so a missing sibling view is reported
            // before the nested bind is reached.
            WidgetHorizontalWearStickerBinding binding_wearStickerLayout = WidgetHorizontalWearStickerBinding.bind(wearStickerLayout);

            // The root is cast again for the root field; it is the same object already held in
            // menuLayout.
            return new ItemLeaseResaleBinding((com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) rootView, cashPledgeEditLayout,
                    cashPledgeEt, cashPledgeLayout, cashPledgeView, content, descLayout, detailLl, editLayout,
                    editTitleView, imageLayout, ivIcon, leaseDaysView1, leasePriceEt, leasePriceLayout,
                    menuLayout, nameTv, priceEditLayout, realLeaseDaysView1, referencePriceLL,
                    referencePriceView, resaleUnitPriceView, right, saleLayout, salePriceViewEt, saleView,
                    serviceIconView, serviceNameView, tagLayout, tipLayout, tvConsult, tvConsultTip, tvCount,
                    tvMall, unitPriceView, binding_wearStickerLayout);
        }
        // id names the lookup that broke out. For example, if every view up to tvCount is found
        // but tvMall is not, id is R.id.tvMall, and getResourceName turns it into its
        // package:type/entry name for the message. The error is thrown as a NullPointerException,
        // so any caller catching it must catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
