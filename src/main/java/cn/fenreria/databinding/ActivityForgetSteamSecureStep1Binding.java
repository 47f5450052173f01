/*
 * Binds this activity's first-step layout, holding its LinearLayout root and two LinearLayout
 * children found by ID. inflate creates the tree and passes it to bind, which returns the binding
 * or throws a NullPointerException naming the first ID not found.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * ActivityForgetSteamSecureStep1的ViewBinding类
 */
public final class ActivityForgetSteamSecureStep1Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    /**
     * Both children are typed LinearLayout, and the lookup's generic result is cast on assignment.
     * Another element type under these IDs fails with a ClassCastException rather than the
     * missing-view exception.
     */
    @NonNull
    public final LinearLayout customerLayout;

    @NonNull
    public final LinearLayout steamLayout;

    private ActivityForgetSteamSecureStep1Binding(@NonNull LinearLayout rootView,
                                                  @NonNull LinearLayout customerLayout,
                                                  @NonNull LinearLayout steamLayout) {
        this.rootView = rootView;
        this.customerLayout = customerLayout;
        this.steamLayout = steamLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetSteamSecureStep1Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, giving a detached root without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetSteamSecureStep1Binding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot stays false so the layout's own root comes back. The separate addView needs
        // a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forget_steam_secure_step1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetSteamSecureStep1Binding bind(@NonNull View rootView) {
        int id;
        // R.id.customerLayout is searched first, so when both children are missing, only
        // customerLayout is named in the exception.
        missingId: {
            id = R.id.customerLayout;
            LinearLayout customerLayout = ViewBindings.findChildViewById(rootView, id);
            if (customerLayout == null) {
                break missingId;
            }

            id = R.id.steamLayout;
            LinearLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
            if (steamLayout == null) {
                break missingId;
            }

            return new ActivityForgetSteamSecureStep1Binding((LinearLayout) rootView, customerLayout,
                    steamLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
