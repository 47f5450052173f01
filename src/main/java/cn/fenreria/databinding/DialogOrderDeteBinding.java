/*
 * Binds the order dialog's completion Button and close ImageView under a LinearLayout root. Either
 * inflate overload builds the tree and calls bind. bind resolves both children by ID or throws,
 * naming the missing one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for the layout file "dialog_order_dete.xml".
 */
@SuppressWarnings("unused")
public final class DialogOrderDeteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final ImageView ivClose;

    private DialogOrderDeteBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button completeBtn,
            @NonNull ImageView ivClose
    ) {
        this.rootView = rootView;
        this.completeBtn = completeBtn;
        this.ivClose = ivClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderDeteBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderDeteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, which keeps the root as the value handed to bind; the
        // optional addView below attaches it and needs a non-null parent.
        View root = inflater.inflate(R.layout.dialog_order_dete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderDeteBinding bind(@NonNull View rootView) {
        int id;
        // Two lookups, complete_btn first; if both are absent, only complete_btn is reported.
        missingId: {
            id = R.id.complete_btn;
            Button completeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            // Built only after both lookups succeed; the cast needs a LinearLayout root.
            return new DialogOrderDeteBinding((LinearLayout) rootView, completeBtn, ivClose);
        }
        // Resolves the failing ID to its resource name so the exception message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
