/*
 * Wraps a layout whose root is a FrameLayout containing a RecyclerView. inflate and bind follow
 * the same path as the other bindings, but with a single lookup: bind either returns a binding
 * whose recyclerView is set or throws, naming the missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for the layout file "dialog_paint_type_list.xml".
 */
@SuppressWarnings("unused")
public final class DialogPaintTypeListBinding implements ViewBinding {
    /**
     * Typed as FrameLayout, so getRoot returns a FrameLayout and bind casts the root to that type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView recyclerView;

    private DialogPaintTypeListBinding(
            @NonNull FrameLayout rootView,
            @NonNull RecyclerView recyclerView
    ) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPaintTypeListBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPaintTypeListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept away from the inflater so bind gets the FrameLayout root; the addView
        // below needs a non-null parent when it runs.
        View root = inflater.inflate(R.layout.dialog_paint_type_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPaintTypeListBinding bind(@NonNull View rootView) {
        int id;
        // With one lookup there is a single exit by break, so id equals R.id.recyclerView whenever
        // the error path runs.
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            // A root that is not a FrameLayout fails this cast even though the RecyclerView was
            // found.
            return new DialogPaintTypeListBinding((FrameLayout) rootView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
