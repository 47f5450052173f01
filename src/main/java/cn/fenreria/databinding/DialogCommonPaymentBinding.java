/*
 * Gives typed, direct access to the views of the dialog_common_payment layout, so callers avoid
 * repeated id lookups. Either inflate overload builds the view tree from that layout and hands its
 * root to bind. bind resolves each child by id in a fixed order and passes them to the private
 * constructor, which fills the final fields. The inflater is always called with attachToParent
 * false; the root is attached afterwards by addView, and only when the caller asks. Once built,
 * the binding never changes, and getRoot returns the top RelativeLayout.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * The constructor is private, so bind is the only way to get an instance; each instance holds one
 * inflated tree, and a second inflate call gives a separate holder with separate views.
 */
public final class DialogCommonPaymentBinding implements ViewBinding {
    /**
     * Kept typed as RelativeLayout so getRoot needs no cast; it is the same object as rootLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView actualAmountView;

    @NonNull
    public final ImageView arrowView;

    @NonNull
    public final ImageView closeView;

    @NonNull
    public final RelativeLayout confirmPaymentLayout;

    @NonNull
    public final TextView confirmPaymentView;

    @NonNull
    public final LinearLayout frameLayout;

    @NonNull
    public final RelativeLayout goodsTotalAmountLayout;

    @NonNull
    public final TextView goodsTotalAmountView;

    @NonNull
    public final TextView limitView;

    /**
     * The binding sets neither an adapter nor a layout manager on this list; it shows nothing
     * until code outside this class supplies them.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Not found by id: bind casts the root itself into this field, so it always equals getRoot().
     */
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RelativeLayout steamLayout;

    @NonNull
    public final TextView steamNameTv;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView unitView;

    @NonNull
    public final TextView voucherNameView;

    /**
     * Runs no checks of its own; every argument is non-null only because bind jumps to the error
     * path at the first null lookup.
     */
    private DialogCommonPaymentBinding(@NonNull RelativeLayout rootView, @NonNull TextView actualAmountView,
            @NonNull ImageView arrowView, @NonNull ImageView closeView,
            @NonNull RelativeLayout confirmPaymentLayout, @NonNull TextView confirmPaymentView,
            @NonNull LinearLayout frameLayout, @NonNull RelativeLayout goodsTotalAmountLayout,
            @NonNull TextView goodsTotalAmountView, @NonNull TextView limitView,
            @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rootLayout,
            @NonNull RelativeLayout steamLayout, @NonNull TextView steamNameTv, @NonNull TextView titleView,
            @NonNull TextView unitView, @NonNull TextView voucherNameView) {
        this.rootView = rootView;
        this.actualAmountView = actualAmountView;
        this.arrowView = arrowView;
        this.closeView = closeView;
        this.confirmPaymentLayout = confirmPaymentLayout;
        this.confirmPaymentView = confirmPaymentView;
        this.frameLayout = frameLayout;
        this.goodsTotalAmountLayout = goodsTotalAmountLayout;
        this.goodsTotalAmountView = goodsTotalAmountView;
        this.limitView = limitView;
        this.recyclerView = recyclerView;
        this.rootLayout = rootLayout;
        this.steamLayout = steamLayout;
        this.steamNameTv = steamNameTv;
        this.titleView = titleView;
        this.unitView = unitView;
        this.voucherNameView = voucherNameView;
    }

    /**
     * Narrows the ViewBinding return type to RelativeLayout, so callers can use layout-specific
     * methods without a cast.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCommonPaymentBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not applied against any container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCommonPaymentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater create the root's LayoutParams for parent's
        // type without attaching it yet; when attachToParent is true, parent is dereferenced on
        // the next line and must not be null.
        View root = inflater.inflate(R.layout.dialog_common_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a child is missing the exception is thrown with the root
        // already added to parent.
        return bind(root);
    }

    /**
     * Any view whose subtree holds the expected ids is accepted, but the root itself must be a
     * RelativeLayout or the cast below throws ClassCastException.
     */
    @NonNull
    public static DialogCommonPaymentBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        // A failed lookup breaks out of this labeled block to the error code after it, with id
        // still holding the id that failed. The block always ends in return, so the error code
        // runs only after a break.
        missingId: {
            // Lookups run in this order and stop at the first null: if both actualAmountView and
            // arrowView were absent, only actualAmountView would be named in the error.
            id = R.id.actualAmountView;
            TextView actualAmountView = ViewBindings.findChildViewById(rootView, id);
            if (actualAmountView == null) {
                break missingId;
            }

            id = R.id.arrowView;
            ImageView arrowView = ViewBindings.findChildViewById(rootView, id);
            if (arrowView == null) {
                break missingId;
            }

            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.confirmPaymentLayout;
            RelativeLayout confirmPaymentLayout = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentLayout == null) {
                break missingId;
            }

            id = R.id.confirmPaymentView;
            TextView confirmPaymentView = ViewBindings.findChildViewById(rootView, id);
            if (confirmPaymentView == null) {
                break missingId;
            }

            id = R.id.frameLayout;
            LinearLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
                break missingId;
            }

            id = R.id.goodsTotalAmountLayout;
            RelativeLayout goodsTotalAmountLayout = ViewBindings.findChildViewById(rootView, id);
            if (goodsTotalAmountLayout == null) {
                break missingId;
            }

            id = R.id.goodsTotalAmountView;
            TextView goodsTotalAmountView = ViewBindings.findChildViewById(rootView, id);
            if (goodsTotalAmountView == null) {
                break missingId;
            }

            id = R.id.limitView;
            TextView limitView = ViewBindings.findChildViewById(rootView, id);
            if (limitView == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // The root is cast, not looked up; a root of any other type throws ClassCastException
            // here, after the ten lookups above have already passed.
            RelativeLayout rootLayout = (RelativeLayout) rootView;

            id = R.id.steamLayout;
            RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
            if (steamLayout == null) {
                break missingId;
            }

            id = R.id.steamNameTv;
            TextView steamNameTv = ViewBindings.findChildViewById(rootView, id);
            if (steamNameTv == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            id = R.id.unitView;
            TextView unitView = ViewBindings.findChildViewById(rootView, id);
            if (unitView == null) {
                break missingId;
            }

            id = R.id.voucherNameView;
            TextView voucherNameView = ViewBindings.findChildViewById(rootView, id);
            if (voucherNameView == null) {
                break missingId;
            }

            // The second cast of the same root fills the private rootView field, so rootView and
            // rootLayout end up as one object.
            return new DialogCommonPaymentBinding((RelativeLayout) rootView, actualAmountView,
                    arrowView, closeView, confirmPaymentLayout, confirmPaymentView, frameLayout,
                    goodsTotalAmountLayout, goodsTotalAmountView, limitView, recyclerView, rootLayout,
                    steamLayout, steamNameTv, titleView, unitView, voucherNameView);
        }
        // getResourceName returns the full package:type/entry name of the failing id, so when only
        // the last lookup fails the message ends with id/voucherNameView.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull promise; a caller never
        // receives a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
