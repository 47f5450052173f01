/*
 * Wraps the guide dialog layout with direct fields for two buttons and a nested LinearLayout, all
 * under a LinearLayout root. The inflate methods create the view tree and delegate to bind. bind
 * resolves the three children by ID and either returns a filled binding or throws a
 * NullPointerException that names the missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for the layout file "dialog_guide_common.xml".
 */
@SuppressWarnings("unused")
public final class DialogGuideCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnPraise;

    @NonNull
    public final Button btnSubpraise;

    @NonNull
    public final LinearLayout linearClose;

    private DialogGuideCommonBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnPraise,
            @NonNull Button btnSubpraise,
            @NonNull LinearLayout linearClose
    ) {
        this.rootView = rootView;
        this.btnPraise = btnPraise;
        this.btnSubpraise = btnSubpraise;
        this.linearClose = linearClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGuideCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to the three-argument overload with a null parent and attachToParent false,
        // so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGuideCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_guide_common, parent, false);
        if (attachToParent) {
            // The inflater was told not to attach, so the view is added here exactly once; this
            // path needs a non-null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGuideCommonBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run btn_praise, btn_subpraise, then linear_close. The first null result exits
        // the block with id still holding that ID, which the error path turns into a name.
        missingId: {
            id = R.id.btn_praise;
            Button btnPraise = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnPraise == null) {
                break missingId;
            }

            id = R.id.btn_subpraise;
            Button btnSubpraise = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnSubpraise == null) {
                break missingId;
            }

            id = R.id.linear_close;
            LinearLayout linearClose = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (linearClose == null) {
                break missingId;
            }

            return new DialogGuideCommonBinding((LinearLayout) rootView, btnPraise, btnSubpraise,
                    linearClose);
        }
        // getResourceName returns the package:type/entry form, so the exception text shows a
        // readable ID instead of a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
