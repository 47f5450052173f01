/*
 * Binds the dialog_template5 layout, whose only required child is a RecyclerView under a
 * LinearLayout root. inflate inflates the layout and delegates to bind, which either returns a
 * fully populated instance or throws.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Generated ViewBinding implementation for R.layout.dialog_template5.
 */
public final class DialogTemplate5Binding implements ViewBinding {
    /**
     * Private, and handed out by getRoot typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogTemplate5Binding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTemplate5Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTemplate5Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_template5, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTemplate5Binding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets a failed lookup jump to one shared throw below it; id still holds
        // the id being looked up, so the error names the right resource.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // Reached only when the lookup succeeded; the cast still throws ClassCastException if
            // the root is not a LinearLayout.
            return new DialogTemplate5Binding((LinearLayout) rootView, recyclerView);
        }
        // Resolving the id to its resource name gives an error message that shows the layout id's
        // name rather than a bare integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
