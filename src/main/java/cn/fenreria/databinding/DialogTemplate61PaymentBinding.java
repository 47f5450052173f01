/*
 * Holds typed references into the dialog_template61_payment layout: an EditText, a RecyclerView
 * and two TextViews under a LinearLayout root. Callers obtain an instance only through inflate or
 * bind, since the constructor is private. bind looks up the four children in a fixed order and
 * stops at the first missing one with a NullPointerException. Once built, the fields are final,
 * and every reference points into the one view tree rooted at getRoot.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Generated ViewBinding implementation for R.layout.dialog_template61_payment.
 */
public final class DialogTemplate61PaymentBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editText;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView symbolView;

    @NonNull
    public final TextView tipView;

    /**
     * symbolView and tipView share the TextView type, so swapping their arguments here or at the
     * call in bind would still compile yet bind each field to the other view; keep the parameter
     * order aligned with the field order.
     */
    private DialogTemplate61PaymentBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
                                           @NonNull RecyclerView recyclerView, @NonNull TextView symbolView,
                                           @NonNull TextView tipView) {
        this.rootView = rootView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.symbolView = symbolView;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemplate61PaymentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplate61PaymentBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching after inflation keeps bind working on the layout root even when a parent is
        // given.
        View root = inflater.inflate(R.layout.dialog_template61_payment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplate61PaymentBinding bind(@NonNull View rootView) {
        int id;
        // The id local tracks the lookup in progress; each throw below names its resource
        // directly, so a missing view is reported by its resource name.
        id = R.id.editText;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.editText));
        }
        id = R.id.recyclerView;
        // A view with this id that is not a RecyclerView fails with ClassCastException at this
        // assignment, not with the NullPointerException below.
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.recyclerView));
        }
        id = R.id.symbolView;
        TextView symbolView = ViewBindings.findChildViewById(rootView, id);
        if (symbolView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.symbolView));
        }
        id = R.id.tipView;
        TextView tipView = ViewBindings.findChildViewById(rootView, id);
        if (tipView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tipView));
        }
        // The root cast is done last, so with a wrong root type every lookup still runs before the
        // ClassCastException is thrown.
        return new DialogTemplate61PaymentBinding((LinearLayout) rootView, editText, recyclerView,
                symbolView, tipView);
    }
}
