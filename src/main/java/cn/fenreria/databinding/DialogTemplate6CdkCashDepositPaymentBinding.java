/*
 * Binds the dialog_template6_cdk_cash_deposit_payment layout to typed fields: an EditText, a
 * RecyclerView and two TextViews inside a LinearLayout root. Both inflate overloads inflate the
 * layout without attaching it, add it to the parent on request, then pass the root to bind. bind
 * checks each required id in field order and throws a NullPointerException naming the first one it
 * cannot find. Only bind calls the private constructor, so every instance has all four children
 * set.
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
 * Generated ViewBinding implementation for R.layout.dialog_template6_cdk_cash_deposit_payment.
 */
public final class DialogTemplate6CdkCashDepositPaymentBinding implements ViewBinding {
    /**
     * Private; getRoot returns it typed as LinearLayout so callers can add it to a dialog or
     * container directly.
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
    public final TextView tipMsgView;

    /**
     * symbolView and tipMsgView are both TextView, so the compiler will not catch a swap between
     * them; the argument order in bind must follow this parameter list.
     */
    private DialogTemplate6CdkCashDepositPaymentBinding(@NonNull LinearLayout rootView,
                                                        @NonNull EditText editText,
                                                        @NonNull RecyclerView recyclerView,
                                                        @NonNull TextView symbolView,
                                                        @NonNull TextView tipMsgView) {
        this.rootView = rootView;
        this.editText = editText;
        this.recyclerView = recyclerView;
        this.symbolView = symbolView;
        this.tipMsgView = tipMsgView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemplate6CdkCashDepositPaymentBinding inflate(@NonNull LayoutInflater
                                                                              inflater) {
        // No parent means the root is created without layout params derived from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplate6CdkCashDepositPaymentBinding inflate(@NonNull LayoutInflater
                                                                              inflater,
                                                                      @Nullable ViewGroup parent,
                                                                      boolean attachToParent) {
        // Inflating with attach set to false makes the inflater return this layout's root; the
        // optional addView below attaches it without changing what bind receives.
        View root = inflater.inflate(R.layout.dialog_template6_cdk_cash_deposit_payment, parent,
                false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplate6CdkCashDepositPaymentBinding bind(@NonNull View rootView) {
        int id;
        // Lookups start below rootView and proceed in field order; the first missing id ends bind
        // with its resource name in the message.
        id = R.id.editText;
        EditText editText = ViewBindings.findChildViewById(rootView, id);
        if (editText == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.editText));
        }
        id = R.id.recyclerView;
        // The generic lookup assigns straight into a RecyclerView, so a view of another class
        // under this id throws ClassCastException here.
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
        // This layout names its last TextView tipMsgView where the dialog_template61_payment
        // binding uses tipView, so code written against one binding's field cannot be reused on
        // the other unchanged.
        id = R.id.tipMsgView;
        TextView tipMsgView = ViewBindings.findChildViewById(rootView, id);
        if (tipMsgView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tipMsgView));
        }
        // Casting the root comes after every child check, so a wrong root type surfaces only once
        // all four ids have been found.
        return new DialogTemplate6CdkCashDepositPaymentBinding((LinearLayout) rootView, editText,
                recyclerView, symbolView, tipMsgView);
    }
}
