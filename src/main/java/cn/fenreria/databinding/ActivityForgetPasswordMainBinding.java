/*
 * Binds the activity_forget_password_main layout, whose only looked-up child is a FrameLayout
 * container under a LinearLayout root. inflate creates the tree and defers to bind, which either
 * returns both references or throws a NullPointerException naming the missing ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * ActivityForgetPasswordMain的ViewBinding类
 */
public final class ActivityForgetPasswordMainBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * The container found under R.id.fragment_container_forgot_pwd; this binding only holds the
     * reference and puts nothing into it.
     */
    @NonNull
    public final FrameLayout fragmentContainerForgotPwd;

    private ActivityForgetPasswordMainBinding(@NonNull LinearLayout rootView,
                                              @NonNull FrameLayout fragmentContainerForgotPwd) {
        this.rootView = rootView;
        this.fragmentContainerForgotPwd = fragmentContainerForgotPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetPasswordMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetPasswordMainBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent,
                                                            boolean attachToParent) {
        // The parent, if given, only shapes the layout params; attaching is done below and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forget_password_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetPasswordMainBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the only ID the exception can report is
        // fragment_container_forgot_pwd. The search covers the root's descendants, so the root's
        // own ID is never checked.
        missingId: {
            id = R.id.fragment_container_forgot_pwd;
            FrameLayout fragmentContainerForgotPwd = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerForgotPwd == null) {
                break missingId;
            }

            return new ActivityForgetPasswordMainBinding((LinearLayout) rootView,
                    fragmentContainerForgotPwd);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
