/*
 * Gives typed access to the five views of the integral-task dialog, four TextViews and one
 * ImageView, inside a LinearLayout root. An instance can only be made through bind, called
 * directly or by either inflate overload. bind searches the root's descendants for each ID in
 * field order and stops at the first one that is absent. The private constructor only stores
 * references, so every public field is non-null once an instance exists.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for the layout file "dialog_integral_task_get_default.xml".
 */
@SuppressWarnings("unused")
public final class DialogIntegralTaskGetDefaultBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView NextIntegralAmountTv;

    @NonNull
    public final TextView anaTv;

    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final TextView descriptionTv;

    @NonNull
    public final TextView integralAmountTv;

    private DialogIntegralTaskGetDefaultBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView NextIntegralAmountTv,
            @NonNull TextView anaTv,
            @NonNull ImageView closeIv,
            @NonNull TextView descriptionTv,
            @NonNull TextView integralAmountTv
    ) {
        this.rootView = rootView;
        this.NextIntegralAmountTv = NextIntegralAmountTv;
        this.anaTv = anaTv;
        this.closeIv = closeIv;
        this.descriptionTv = descriptionTv;
        this.integralAmountTv = integralAmountTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntegralTaskGetDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntegralTaskGetDefaultBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false keeps the returned view as the layout's own root.
        // Inflating with true would return the parent instead, and bind would then search the
        // wrong tree.
        View root = inflater.inflate(R.layout.dialog_integral_task_get_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntegralTaskGetDefaultBinding bind(@NonNull View rootView) {
        int id;
        // Up to five lookups run, each through ViewBindings.findChildViewById, which searches
        // below rootView but never matches rootView itself. If a layout lacks both anaTv and
        // closeIv, only anaTv is reported, because the search stops at the first null.
        missingId: {
            id = R.id.NextIntegralAmountTv;
            TextView NextIntegralAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (NextIntegralAmountTv == null) {
                break missingId;
            }

            id = R.id.anaTv;
            TextView anaTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (anaTv == null) {
                break missingId;
            }

            id = R.id.closeIv;
            ImageView closeIv = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (closeIv == null) {
                break missingId;
            }

            id = R.id.descriptionTv;
            TextView descriptionTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (descriptionTv == null) {
                break missingId;
            }

            id = R.id.integralAmountTv;
            TextView integralAmountTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (integralAmountTv == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order; three of them are TextViews, so
            // a swapped pair would still compile but bind the wrong views.
            return new DialogIntegralTaskGetDefaultBinding((LinearLayout) rootView,
                    NextIntegralAmountTv, anaTv, closeIv, descriptionTv, integralAmountTv);
        }
        // Reached only through a break, so id holds the ID whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
