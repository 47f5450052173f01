/*
 * Holds typed references to the views of the dialog_custom layout, whose root is a LinearLayout.
 * inflate creates the tree detached, optionally adds it to parent, and then calls bind. bind
 * resolves eight children by id, stopping at the first that is absent, and passes them to the
 * private constructor. Resource ids written in snake_case are stored in camelCase fields, so error
 * messages and field names differ in form.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCustomBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout linear;

    @NonNull
    public final LinearLayout linear1;

    @NonNull
    public final LinearLayout linearPrice;

    /**
     * Typed as EditText, so the caller reads or changes the entered price through this reference;
     * the binding attaches no listener or input filter.
     */
    @NonNull
    public final EditText priceInputEt;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tv3;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvMin;

    /**
     * Stores the views exactly as bind found them; the field order matches bind's lookup order.
     */
    private DialogCustomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout linear,
            @NonNull LinearLayout linear1, @NonNull LinearLayout linearPrice,
            @NonNull EditText priceInputEt, @NonNull TextView tv2, @NonNull TextView tv3,
            @NonNull TextView tvHint, @NonNull TextView tvMin) {
        this.rootView = rootView;
        this.linear = linear;
        this.linear1 = linear1;
        this.linearPrice = linearPrice;
        this.priceInputEt = priceInputEt;
        this.tv2 = tv2;
        this.tv3 = tv3;
        this.tvHint = tvHint;
        this.tvMin = tvMin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCustomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build the root's LayoutParams; attachment is
        // left to the addView call below.
        View root = inflater.inflate(R.layout.dialog_custom, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true; parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout, and the cast in the return fails only after every lookup
     * has passed.
     */
    @NonNull
    public static DialogCustomBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.linear;
            LinearLayout linear = ViewBindings.findChildViewById(rootView, id);
            if (linear == null) {
                break missingId;
            }

            id = R.id.linear1;
            LinearLayout linear1 = ViewBindings.findChildViewById(rootView, id);
            if (linear1 == null) {
                break missingId;
            }

            // The id entry is linear_price while the field is linearPrice; a missing view is
            // reported under the snake_case entry name.
            id = R.id.linear_price;
            LinearLayout linearPrice = ViewBindings.findChildViewById(rootView, id);
            if (linearPrice == null) {
                break missingId;
            }

            id = R.id.price_input_et;
            EditText priceInputEt = ViewBindings.findChildViewById(rootView, id);
            if (priceInputEt == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = ViewBindings.findChildViewById(rootView, id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv3;
            TextView tv3 = ViewBindings.findChildViewById(rootView, id);
            if (tv3 == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            // The last lookup, so this id is named only when every earlier view was found.
            id = R.id.tv_min;
            TextView tvMin = ViewBindings.findChildViewById(rootView, id);
            if (tvMin == null) {
                break missingId;
            }

            // Casting the root last means a wrong root type surfaces as ClassCastException rather
            // than as a missing-view error.
            return new DialogCustomBinding((LinearLayout) rootView, linear, linear1, linearPrice,
                    priceInputEt, tv2, tv3, tvHint, tvMin);
        }
        // id still holds the value set just before the failing lookup; for example, a layout
        // without tv_hint yields a message ending in id/tv_hint.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
