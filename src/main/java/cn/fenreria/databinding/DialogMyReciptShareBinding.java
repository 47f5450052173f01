/*
 * Exposes the share dialog's title, message EditText, two side TextViews and bottom LinearLayout,
 * all below a LinearLayout root. Callers get an instance through inflate or bind. bind finds the
 * five children by ID in field order and fails fast with a NullPointerException that names the
 * first absent one.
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
 * A view binding for the layout file "dialog_my_recipt_share.xml".
 */
@SuppressWarnings("unused")
public final class DialogMyReciptShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView leftView;

    @NonNull
    public final LinearLayout linearBottom;

    /**
     * Typed as EditText so callers can read or set the input directly; the cast in bind requires
     * the view with this ID to be an EditText or a subclass of it.
     */
    @NonNull
    public final EditText msgView;

    @NonNull
    public final TextView rightView;

    @NonNull
    public final TextView titleView;

    private DialogMyReciptShareBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView leftView,
            @NonNull LinearLayout linearBottom,
            @NonNull EditText msgView,
            @NonNull TextView rightView,
            @NonNull TextView titleView
    ) {
        this.rootView = rootView;
        this.leftView = leftView;
        this.linearBottom = linearBottom;
        this.msgView = msgView;
        this.rightView = rightView;
        this.titleView = titleView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMyReciptShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and attachToParent false; the root comes back
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMyReciptShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is held back from the inflater so the return value stays the layout root;
        // the addView below performs the attachment when it is requested.
        View root = inflater.inflate(R.layout.dialog_my_recipt_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMyReciptShareBinding bind(@NonNull View rootView) {
        int id;
        // Lookups go leftView, linear_bottom, msgView, rightView, then titleView. If msgView is
        // absent, the two views already found are discarded and the error names msgView.
        missingId: {
            id = R.id.leftView;
            TextView leftView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (leftView == null) {
                break missingId;
            }

            id = R.id.linear_bottom;
            LinearLayout linearBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearBottom == null) {
                break missingId;
            }

            id = R.id.msgView;
            EditText msgView = (EditText) ViewBindings.findChildViewById(rootView, id);
            if (msgView == null) {
                break missingId;
            }

            id = R.id.rightView;
            TextView rightView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (rightView == null) {
                break missingId;
            }

            id = R.id.titleView;
            TextView titleView = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleView == null) {
                break missingId;
            }

            // Reached only when all five lookups returned non-null, which keeps the @NonNull field
            // contract.
            return new DialogMyReciptShareBinding((LinearLayout) rootView, leftView, linearBottom,
                    msgView, rightView, titleView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, so callers see a missing view as this exception type
        // and not as null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
