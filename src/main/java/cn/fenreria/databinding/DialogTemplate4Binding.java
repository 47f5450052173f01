/*
 * Gives typed access to the dialog_template4 layout: a RelativeLayout root holding one EditText
 * and two TextViews. The inflate overloads inflate the layout and hand its root to bind. bind is
 * the only path to the private constructor, and it rejects any view tree that lacks one of the
 * three ids, so the public fields are never null.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Generated ViewBinding implementation for R.layout.dialog_template4.
 */
public final class DialogTemplate4Binding implements ViewBinding {
    /**
     * Private, and reached only through getRoot; the RelativeLayout return type there lets callers
     * use it without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editView;

    @NonNull
    public final TextView textNoView;

    @NonNull
    public final TextView tipView;

    private DialogTemplate4Binding(@NonNull RelativeLayout rootView, @NonNull EditText editView,
                                   @NonNull TextView textNoView, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.editView = editView;
        this.textNoView = textNoView;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemplate4Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplate4Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                 boolean attachToParent) {
        // Attaching is kept out of the inflater call so that the value handed to bind is always
        // the inflated root, never the parent container.
        View root = inflater.inflate(R.layout.dialog_template4, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplate4Binding bind(@NonNull View rootView) {
        int id;
        // The result of findChildViewById is generic, so if the view with this id is not an
        // EditText, the assignment itself throws ClassCastException before the null check is
        // reached.
        id = R.id.editView;
        EditText editView = ViewBindings.findChildViewById(rootView, id);
        if (editView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.editView));
        }
        id = R.id.textNoView;
        TextView textNoView = ViewBindings.findChildViewById(rootView, id);
        if (textNoView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.textNoView));
        }
        id = R.id.tipView;
        TextView tipView = ViewBindings.findChildViewById(rootView, id);
        if (tipView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tipView));
        }
        // Fails with ClassCastException when the supplied root is not a RelativeLayout, even after
        // all three children were found.
        return new DialogTemplate4Binding((RelativeLayout) rootView, editView, textNoView, tipView);
    }
}
