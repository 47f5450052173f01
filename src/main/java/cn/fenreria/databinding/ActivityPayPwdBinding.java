/*
 * Binds the activity_pay_pwd layout, whose LinearLayout root must contain one FrameLayout with id
 * fragment_container_pay_pwd. inflate builds the tree and passes it to bind, which returns the
 * binding or throws a NullPointerException naming that id when the container is absent.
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

public final class ActivityPayPwdBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainerPayPwd;

    private ActivityPayPwdBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout fragmentContainerPayPwd) {
        this.rootView = rootView;
        this.fragmentContainerPayPwd = fragmentContainerPayPwd;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPayPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_pay_pwd, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPayPwdBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, fragment_container_pay_pwd is the only id that can be reported;
        // the label still sends a failure past the return to the error code.
        missingId: {
            id = R.id.fragment_container_pay_pwd;
            FrameLayout fragmentContainerPayPwd = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainerPayPwd == null) {
                break missingId;
            }

            // The root is cast to LinearLayout, so binding a tree with a different root type
            // throws ClassCastException.
            return new ActivityPayPwdBinding((LinearLayout) rootView, fragmentContainerPayPwd);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
