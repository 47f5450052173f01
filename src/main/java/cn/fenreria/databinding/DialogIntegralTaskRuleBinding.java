/*
 * Binds the integral-task rule dialog, a Button and two TextViews under a LinearLayout root.
 * inflate builds the tree, attaches it if asked, and passes it to bind. bind fetches each child by
 * ID and builds the binding only if none is missing.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * A view binding for the layout file "dialog_integral_task_rule.xml".
 */
@SuppressWarnings("unused")
public final class DialogIntegralTaskRuleBinding implements ViewBinding {
    /**
     * Private and returned only through getRoot. Its LinearLayout return type narrows the
     * interface's View, so callers need no cast.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button closeBtn;

    @NonNull
    public final TextView contentRuleTv;

    @NonNull
    public final TextView titleRuleTv;

    private DialogIntegralTaskRuleBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button closeBtn,
            @NonNull TextView contentRuleTv,
            @NonNull TextView titleRuleTv
    ) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.contentRuleTv = contentRuleTv;
        this.titleRuleTv = titleRuleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogIntegralTaskRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no container and never attaches; the caller decides where the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogIntegralTaskRuleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can create layout params for the root; adding
        // it to the parent happens separately below.
        View root = inflater.inflate(R.layout.dialog_integral_task_rule, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogIntegralTaskRuleBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is close_btn, content_rule_tv, then title_rule_tv, and the error reports
        // whichever of these is missing first.
        missingId: {
            id = R.id.close_btn;
            Button closeBtn = (Button) ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }

            id = R.id.content_rule_tv;
            TextView contentRuleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (contentRuleTv == null) {
                break missingId;
            }

            id = R.id.title_rule_tv;
            TextView titleRuleTv = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (titleRuleTv == null) {
                break missingId;
            }

            // The root cast assumes the layout's top element is a LinearLayout, matching the type
            // of the rootView field.
            return new DialogIntegralTaskRuleBinding((LinearLayout) rootView, closeBtn,
                    contentRuleTv, titleRuleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message is the fixed prefix concatenated with the resource name of the failed ID,
        // for example the name of close_btn if the first lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
