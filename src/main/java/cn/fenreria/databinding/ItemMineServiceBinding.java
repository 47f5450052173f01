/*
 * Binds the item_mine_service layout, whose LinearLayout root holds six child views that are each
 * wrapped in a nested ItemMineContentBinding. Both inflate overloads create the view tree and hand
 * its root to bind. bind looks the children up in a fixed order and wraps each one as soon as it
 * is found. It stops at the first missing id and throws with that id's resource name. A finished
 * object only holds the references bind found, and getRoot returns the view that was passed to
 * bind.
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

public final class ItemMineServiceBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Each of the six ItemMineContentBinding fields wraps one child layout through
     * ItemMineContentBinding.bind, so callers reach the inner views through the nested binding
     * rather than through a raw View.
     */
    @NonNull
    public final ItemMineContentBinding creditLimitLayout;

    @NonNull
    public final ItemMineContentBinding feedbackLayout;

    @NonNull
    public final ItemMineContentBinding helpCenterLayout;

    @NonNull
    public final ItemMineContentBinding punctualityLayout;

    @NonNull
    public final ItemMineContentBinding steamBalanceLayout;

    @NonNull
    public final ItemMineContentBinding steamMngLayout;

    /**
     * Private, so instances come only from bind, and bind has already found every child before it
     * gets here.
     */
    private ItemMineServiceBinding(@NonNull LinearLayout rootView,
                                   @NonNull ItemMineContentBinding creditLimitLayout,
                                   @NonNull ItemMineContentBinding feedbackLayout,
                                   @NonNull ItemMineContentBinding helpCenterLayout,
                                   @NonNull ItemMineContentBinding punctualityLayout,
                                   @NonNull ItemMineContentBinding steamBalanceLayout,
                                   @NonNull ItemMineContentBinding steamMngLayout) {
        this.rootView = rootView;
        this.creditLimitLayout = creditLimitLayout;
        this.feedbackLayout = feedbackLayout;
        this.helpCenterLayout = helpCenterLayout;
        this.punctualityLayout = punctualityLayout;
        this.steamBalanceLayout = steamBalanceLayout;
        this.steamMngLayout = steamMngLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is
        // attached to nothing.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMineServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, because with attach set it would return the
        // parent instead of the new root that bind needs. A non-null parent still supplies layout
        // params, and addView does the attaching afterwards. When attachToParent is true, parent
        // must be non-null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.item_mine_service, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMineServiceBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // Any break skips the return and falls through to the error path with id still holding the
        // failed lookup. For example, if feedbackLayout is absent, id is R.id.feedbackLayout, the
        // message ends with a name of the form package:id/feedbackLayout, and the four children
        // after it are never looked up.
        missingId: {
            id = R.id.creditLimitLayout;
            View creditLimitLayout = ViewBindings.findChildViewById(rootView, id);
            if (creditLimitLayout == null) {
                break missingId;
            }
            // Children are wrapped as they are found, so ItemMineContentBinding.bind has already
            // run for earlier children by the time a later missing id is detected.
            ItemMineContentBinding binding_creditLimitLayout = ItemMineContentBinding.bind(creditLimitLayout);

            id = R.id.feedbackLayout;
            View feedbackLayout = ViewBindings.findChildViewById(rootView, id);
            if (feedbackLayout == null) {
                break missingId;
            }
            ItemMineContentBinding binding_feedbackLayout = ItemMineContentBinding.bind(feedbackLayout);

            id = R.id.helpCenterLayout;
            View helpCenterLayout = ViewBindings.findChildViewById(rootView, id);
            if (helpCenterLayout == null) {
                break missingId;
            }
            ItemMineContentBinding binding_helpCenterLayout = ItemMineContentBinding.bind(helpCenterLayout);

            id = R.id.punctualityLayout;
            View punctualityLayout = ViewBindings.findChildViewById(rootView, id);
            if (punctualityLayout == null) {
                break missingId;
            }
            ItemMineContentBinding binding_punctualityLayout = ItemMineContentBinding.bind(punctualityLayout);

            id = R.id.steamBalanceLayout;
            View steamBalanceLayout = ViewBindings.findChildViewById(rootView, id);
            if (steamBalanceLayout == null) {
                break missingId;
            }
            ItemMineContentBinding binding_steamBalanceLayout = ItemMineContentBinding.bind(steamBalanceLayout);

            id = R.id.steamMngLayout;
            View steamMngLayout = ViewBindings.findChildViewById(rootView, id);
            if (steamMngLayout == null) {
                break missingId;
            }
            ItemMineContentBinding binding_steamMngLayout = ItemMineContentBinding.bind(steamMngLayout);

            // The root must be a LinearLayout; any other root type throws ClassCastException here
            // rather than the missing-view error.
            return new ItemMineServiceBinding((LinearLayout) rootView, binding_creditLimitLayout,
                    binding_feedbackLayout, binding_helpCenterLayout, binding_punctualityLayout,
                    binding_steamBalanceLayout, binding_steamMngLayout);
        }
        // Reached only after a break; getResourceName turns the numeric id into a readable name
        // for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
