/*
 * Binds the activity_forget_password_result layout. bind finds the complete button, the phone row
 * and the included toolbar, wraps the toolbar in its own binding and stores all three with the
 * LinearLayout root. inflate only creates the view tree, then relies on bind for the lookups and
 * for the missing-view exception.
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
 * ActivityForgetPasswordResult的ViewBinding类
 */
public final class ActivityForgetPasswordResultBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button completeBtn;

    @NonNull
    public final LinearLayout phoneLl;

    /**
     * Nested binding over the view at R.id.toolbar, giving the caller the toolbar layout's
     * children without a second lookup.
     */
    @NonNull
    public final ToolbarLayoutBinding toolbar;

    private ActivityForgetPasswordResultBinding(@NonNull LinearLayout rootView,
                                                @NonNull Button completeBtn,
                                                @NonNull LinearLayout phoneLl,
                                                @NonNull ToolbarLayoutBinding toolbar) {
        this.rootView = rootView;
        this.completeBtn = completeBtn;
        this.phoneLl = phoneLl;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordResultBinding inflate(@NonNull LayoutInflater inflater,
                                                              @Nullable ViewGroup parent,
                                                              boolean attachToParent) {
        // The parent supplies layout params only; the addView below attaches, so attachToParent
        // set to true with a null parent cannot work.
        View root = inflater.inflate(R.layout.activity_forget_password_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordResultBinding bind(@NonNull View rootView) {
        int id;
        // Lookups stop at the first null. For instance, with complete_btn missing, id is
        // R.id.complete_btn, and phone_ll and toolbar are never searched.
        missingId: {
            id = R.id.complete_btn;
            Button completeBtn = ViewBindings.findChildViewById(rootView, id);
            if (completeBtn == null) {
                break missingId;
            }

            id = R.id.phone_ll;
            LinearLayout phoneLl = ViewBindings.findChildViewById(rootView, id);
            if (phoneLl == null) {
                break missingId;
            }

            id = R.id.toolbar;
            View toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }
            ToolbarLayoutBinding binding_toolbar = ToolbarLayoutBinding.bind(toolbar);

            // rootView is cast here, so a view that is not a LinearLayout fails with a
            // ClassCastException even after all lookups succeed.
            return new ActivityForgetPasswordResultBinding((LinearLayout) rootView, completeBtn, phoneLl,
                    binding_toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
