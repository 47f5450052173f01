/*
 * Wraps the dialog_template41 layout so callers get typed references to its root LinearLayout, its
 * two EditTexts and its TextView without calling findViewById themselves. Both inflate overloads
 * end in bind, and a view inflated elsewhere can also be passed straight to bind. bind resolves
 * every child once and throws on the first one it cannot find, so any instance that gets built
 * holds only non-null views, and those views never change afterwards.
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

/**
 * Generated ViewBinding implementation for R.layout.dialog_template41.
 */
public final class DialogTemplate41Binding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns it already typed as
     * LinearLayout so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText editView;

    @NonNull
    public final EditText secondEditView;

    @NonNull
    public final TextView tipView;

    private DialogTemplate41Binding(@NonNull LinearLayout rootView, @NonNull EditText editView,
                                    @NonNull EditText secondEditView, @NonNull TextView tipView) {
        this.rootView = rootView;
        this.editView = editView;
        this.secondEditView = secondEditView;
        this.tipView = tipView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemplate41Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent, so the inflater has no container to build layout params from;
        // callers that need params matching a container should use the three-argument overload.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplate41Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                  boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent; attaching is then done by hand with addView, and bind receives the
        // layout root in both cases.
        View root = inflater.inflate(R.layout.dialog_template41, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplate41Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run in declaration order, and the first missing id throws with that id's
        // resource name, so a layout missing several views reports only the first one.
        id = R.id.editView;
        EditText editView = ViewBindings.findChildViewById(rootView, id);
        if (editView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.editView));
        }
        id = R.id.secondEditView;
        EditText secondEditView = ViewBindings.findChildViewById(rootView, id);
        if (secondEditView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.secondEditView));
        }
        id = R.id.tipView;
        TextView tipView = ViewBindings.findChildViewById(rootView, id);
        if (tipView == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.tipView));
        }
        // This cast throws ClassCastException if the view passed to bind does not have a
        // LinearLayout at its root, for example when the view comes from a different layout.
        return new DialogTemplate41Binding((LinearLayout) rootView, editView, secondEditView, tipView);
    }
}
