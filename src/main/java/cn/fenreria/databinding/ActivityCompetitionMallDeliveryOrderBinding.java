/*
 * Binds the delivery order layout: a LinearLayout root with ten required views, namely an address
 * container and its text, a product image, several text views and a completion button. inflate
 * builds the view tree from the layout resource and delegates to bind. bind looks up each view by
 * id and constructs the binding only when all ten are found, so an instance never holds a null
 * field. The binding keeps no state beyond these final references.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Immutable once built; the only path to an instance is bind, through the private constructor.
 */
public final class ActivityCompetitionMallDeliveryOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The container and addressTv are looked up under separate ids, and bind needs both to exist
     * for the binding to be created.
     */
    @NonNull
    public final LinearLayout addressLayout;

    @NonNull
    public final TextView addressTv;

    @NonNull
    public final TextView collectionTypePriceTv;

    /**
     * R.id.completeBtn is the same constant the delivery address binding uses, since id constants
     * are app-wide by name; each lookup is scoped to this rootView, so the two layouts do not
     * clash.
     */
    @NonNull
    public final Button completeBtn;

    @NonNull
    public final TextView nameTv;

    @NonNull
    public final TextView payTicketTv;

    /**
     * The assignment to an ImageView variable casts the generic lookup result. A view of an
     * incompatible class under this id therefore fails with ClassCastException, not with the
     * missing-view message.
     */
    @NonNull
    public final ImageView productIv;

    @NonNull
    public final TextView productTotalTv;

    @NonNull
    public final TextView sumTv;

    @NonNull
    public final TextView ticketTv;

    /**
     * Several parameters share the type TextView, so swapping two of them in the call from bind
     * would compile and silently store the wrong view in a field.
     */
    private ActivityCompetitionMallDeliveryOrderBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout addressLayout, @NonNull TextView addressTv,
            @NonNull TextView collectionTypePriceTv, @NonNull Button completeBtn,
            @NonNull TextView nameTv, @NonNull TextView payTicketTv, @NonNull ImageView productIv,
            @NonNull TextView productTotalTv, @NonNull TextView sumTv, @NonNull TextView ticketTv) {
        this.rootView = rootView;
        this.addressLayout = addressLayout;
        this.addressTv = addressTv;
        this.collectionTypePriceTv = collectionTypePriceTv;
        this.completeBtn = completeBtn;
        this.nameTv = nameTv;
        this.payTicketTv = payTicketTv;
        this.productIv = productIv;
        this.productTotalTv = productTotalTv;
        this.sumTv = sumTv;
        this.ticketTv = ticketTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCompetitionMallDeliveryOrderBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): no parent layout parameters and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCompetitionMallDeliveryOrderBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attachToParent forced to false and attaches manually below, so bind always
        // receives the layout's own root rather than the parent.
        View root = inflater.inflate(R.layout.activity_competition_mall_delivery_order, parent, false);
        // A true flag with a null parent fails here, before any lookup runs.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCompetitionMallDeliveryOrderBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its resource name.
        int id;
        // Ten lookups in field order; each break leaves id pointing at the first view that was not
        // found.
        missingId: {
            id = R.id.addressLayout;
            LinearLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
            if (addressLayout == null) {
                break missingId;
            }

            id = R.id.addressTv;
            TextView addressTv = ViewBindings.findChildViewById(rootView, id);
            if (addressTv == null) {
                break missingId;
            }

            // The id is snake_case while the field is camelCase; the lookup depends only on the id
            // constant.
            id = R.id.collection_type_price_tv;
            TextView collectionTypePriceTv = ViewBindings.findChildViewById(rootView, id);
            if (collectionTypePriceTv == null) {
                break missingId;
            }

            id = R.id.completeBtn;
            Button completeBtn = ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.nameTv;
            TextView nameTv = ViewBindings.findChildViewById(rootView, id);
            if (nameTv == null) {
                break missingId;
            }

            id = R.id.payTicketTv;
            TextView payTicketTv = ViewBindings.findChildViewById(rootView, id);
            if (payTicketTv == null) {
                break missingId;
            }

            id = R.id.productIv;
            ImageView productIv = ViewBindings.findChildViewById(rootView, id);
            if (productIv == null) {
                break missingId;
            }

            id = R.id.productTotalTv;
            TextView productTotalTv = ViewBindings.findChildViewById(rootView, id);
            if (productTotalTv == null) {
                break missingId;
            }

            id = R.id.sumTv;
            TextView sumTv = ViewBindings.findChildViewById(rootView, id);
            if (sumTv == null) {
                break missingId;
            }

            id = R.id.ticketTv;
            TextView ticketTv = ViewBindings.findChildViewById(rootView, id);
            if (ticketTv == null) {
                break missingId;
            }

            // Casts the root to LinearLayout only after all lookups succeed, so a root of the
            // wrong class is reported by ClassCastException even when every child exists.
            return new ActivityCompetitionMallDeliveryOrderBinding((LinearLayout) rootView,
                    addressLayout, addressTv, collectionTypePriceTv, completeBtn, nameTv, payTicketTv,
                    productIv, productTotalTv, sumTv, ticketTv);
        }
        // getResourceName resolves the int id back to its qualified name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
