/*
 * Holds typed references to the views of the item_presale layout, whose root is an
 * EasySwipeMenuLayout. Both inflate overloads create that layout and hand the new root to bind.
 * bind looks up each required child by id, builds a nested PartGoodsSalePriceBinding for the
 * partPrice view, and passes everything to the private constructor. All fields are final and set
 * once there, so a binding instance keeps pointing at the view tree it was created from. A missing
 * child makes bind throw a NullPointerException naming that view's resource, so the layout must
 * define every id checked here.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.ui.sale.layout.DescLayout;
import cn.fenreria.ui.sale.layout.PresaleCashDepositLayout;
import cn.fenreria.ui.sale.layout.PresaleLqqLayout;
import cn.fenreria.view.SpecialEditText;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

public final class ItemPresaleBinding implements ViewBinding {
    /**
     * The inflated root; menuLayout below refers to this same object, because the root itself is
     * the swipe menu.
     */
    @NonNull
    private final EasySwipeMenuLayout rootView;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final DescLayout descLayout;

    @NonNull
    public final LinearLayout editLayout;

    @NonNull
    public final TextView editTitleView;

    @NonNull
    public final LinearLayout linearMCTag;

    @NonNull
    public final RelativeLayout llUpdate;

    /**
     * Not found by id: bind fills it with the root view cast to EasySwipeMenuLayout.
     */
    @NonNull
    public final EasySwipeMenuLayout menuLayout;

    /**
     * A binding for an included sub-layout rather than a view; its own root is the view with id
     * partPrice.
     */
    @NonNull
    public final PartGoodsSalePriceBinding partPrice;

    @NonNull
    public final PresaleCashDepositLayout preSaleCashDepositLayout;

    @NonNull
    public final PresaleLqqLayout preSaleLqqLayout;

    @NonNull
    public final RelativeLayout right;

    @NonNull
    public final TextView tvFee;

    @NonNull
    public final TextView tvMoneyUnit;

    @NonNull
    public final TextView tvPriceHint;

    @NonNull
    public final SpecialEditText updatePriceEt;

    @NonNull
    public final TextView updatePricePlaceholderView;

    private ItemPresaleBinding(
        @NonNull EasySwipeMenuLayout rootView,
        @NonNull LinearLayout content,
        @NonNull DescLayout descLayout,
        @NonNull LinearLayout editLayout,
        @NonNull TextView editTitleView,
        @NonNull LinearLayout linearMCTag,
        @NonNull RelativeLayout llUpdate,
        @NonNull EasySwipeMenuLayout menuLayout,
        @NonNull PartGoodsSalePriceBinding partPrice,
        @NonNull PresaleCashDepositLayout preSaleCashDepositLayout,
        @NonNull PresaleLqqLayout preSaleLqqLayout,
        @NonNull RelativeLayout right,
        @NonNull TextView tvFee,
        @NonNull TextView tvMoneyUnit,
        @NonNull TextView tvPriceHint,
        @NonNull SpecialEditText updatePriceEt,
        @NonNull TextView updatePricePlaceholderView
    ) {
        this.rootView = rootView;
        this.content = content;
        this.descLayout = descLayout;
        this.editLayout = editLayout;
        this.editTitleView = editTitleView;
        this.linearMCTag = linearMCTag;
        this.llUpdate = llUpdate;
        this.menuLayout = menuLayout;
        this.partPrice = partPrice;
        this.preSaleCashDepositLayout = preSaleCashDepositLayout;
        this.preSaleLqqLayout = preSaleLqqLayout;
        this.right = right;
        this.tvFee = tvFee;
        this.tvMoneyUnit = tvMoneyUnit;
        this.tvPriceHint = tvPriceHint;
        this.updatePriceEt = updatePriceEt;
        this.updatePricePlaceholderView = updatePricePlaceholderView;
    }

    /**
     * Narrows the ViewBinding return type to EasySwipeMenuLayout so callers need no cast.
     */
    @Override
    @NonNull
    public EasySwipeMenuLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout params are not resolved against any container
     * and nothing is attached.
     */
    @NonNull
    public static ItemPresaleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPresaleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater is told not to attach; the parent is still passed so the root's layout
        // attributes are resolved against it, and attaching happens by hand below.
        View root = inflater.inflate(R.layout.item_presale, parent, false);
        // When attachToParent is true the parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPresaleBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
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

            id = R.id.linearMCTag;
            LinearLayout linearMCTag = ViewBindings.findChildViewById(rootView, id);
            if (linearMCTag == null) {
                break missingId;
            }

            id = R.id.ll_update;
            RelativeLayout llUpdate = ViewBindings.findChildViewById(rootView, id);
            if (llUpdate == null) {
                break missingId;
            }

            // No lookup here: the root itself is the swipe menu, and a root of any other class
            // fails with ClassCastException.
            EasySwipeMenuLayout menuLayout = (EasySwipeMenuLayout) rootView;

            id = R.id.partPrice;
            View partPrice = ViewBindings.findChildViewById(rootView, id);
            if (partPrice == null) {
                break missingId;
            }
            // Child ids of the included layout are resolved by PartGoodsSalePriceBinding.bind
            // against the partPrice view, not against this root.
            PartGoodsSalePriceBinding binding_partPrice = PartGoodsSalePriceBinding.bind(partPrice);

            id = R.id.preSaleCashDepositLayout;
            PresaleCashDepositLayout preSaleCashDepositLayout = ViewBindings.findChildViewById(rootView, id);
            if (preSaleCashDepositLayout == null) {
                break missingId;
            }

            id = R.id.preSaleLqqLayout;
            PresaleLqqLayout preSaleLqqLayout = ViewBindings.findChildViewById(rootView, id);
            if (preSaleLqqLayout == null) {
                break missingId;
            }

            id = R.id.right;
            RelativeLayout right = ViewBindings.findChildViewById(rootView, id);
            if (right == null) {
                break missingId;
            }

            id = R.id.tvFee;
            TextView tvFee = ViewBindings.findChildViewById(rootView, id);
            if (tvFee == null) {
                break missingId;
            }

            id = R.id.tvMoneyUnit;
            TextView tvMoneyUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyUnit == null) {
                break missingId;
            }

            id = R.id.tvPriceHint;
            TextView tvPriceHint = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceHint == null) {
                break missingId;
            }

            id = R.id.updatePriceEt;
            SpecialEditText updatePriceEt = ViewBindings.findChildViewById(rootView, id);
            if (updatePriceEt == null) {
                break missingId;
            }

            id = R.id.updatePricePlaceholderView;
            TextView updatePricePlaceholderView = ViewBindings.findChildViewById(rootView, id);
            if (updatePricePlaceholderView == null) {
                break missingId;
            }

            // Reached only when every lookup above found its view.
            return new ItemPresaleBinding((EasySwipeMenuLayout) rootView, content, descLayout, editLayout,
                    editTitleView, linearMCTag, llUpdate, menuLayout, binding_partPrice, preSaleCashDepositLayout,
                    preSaleLqqLayout, right, tvFee, tvMoneyUnit, tvPriceHint, updatePriceEt,
                    updatePricePlaceholderView);
        }
        // Turns the numeric id into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
