/*
 * Binds this activity's third-step layout. bind finds six views by ID (a text view, a round image
 * view, a name text, a selection image, a RelativeLayout row and a submit button) and stores them
 * with the LinearLayout root. inflate creates the tree and hands it to bind, so either path yields
 * a fully populated binding or a NullPointerException naming the first absent ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundImageView;

/**
 * ActivityForgetSteamSecureStep3的ViewBinding类
 */
public final class ActivityForgetSteamSecureStep3Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView customerTv;

    /**
     * Typed as SimpleRoundImageView, so the element under R.id.headView must be that class or a
     * subclass; otherwise the assignment in bind throws a ClassCastException.
     */
    @NonNull
    public final SimpleRoundImageView headView;

    @NonNull
    public final TextView nameView;

    @NonNull
    public final ImageView selectedIv;

    /**
     * steam账号
     */
    @NonNull
    public final RelativeLayout steamLayout;

    /**
     * 提交
     */
    @NonNull
    public final Button submitBtn;

    /**
     * Private; bind is its only caller, so every field is set exactly once from a lookup already
     * checked as non-null.
     */
    private ActivityForgetSteamSecureStep3Binding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView customerTv,
                                                  @NonNull SimpleRoundImageView headView,
                                                  @NonNull TextView nameView,
                                                  @NonNull ImageView selectedIv,
                                                  @NonNull RelativeLayout steamLayout,
                                                  @NonNull Button submitBtn) {
        this.rootView = rootView;
        this.customerTv = customerTv;
        this.headView = headView;
        this.nameView = nameView;
        this.selectedIv = selectedIv;
        this.steamLayout = steamLayout;
        this.submitBtn = submitBtn;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityForgetSteamSecureStep3Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityForgetSteamSecureStep3Binding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent,
                                                                boolean attachToParent) {
        // attachToRoot is false so the layout's root is returned rather than the parent. The
        // addView below needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_forget_steam_secure_step3, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityForgetSteamSecureStep3Binding bind(@NonNull View rootView) {
        int id;
        // The six lookups follow field order. If customerTv, headView and nameView resolve but
        // selectedIv does not, the block exits with id equal to R.id.selectedIv, and the last two
        // lookups never run.
        missingId: {
            id = R.id.customerTv;
            TextView customerTv = ViewBindings.findChildViewById(rootView, id);
            if (customerTv == null) {
                break missingId;
            }

            id = R.id.headView;
            SimpleRoundImageView headView = ViewBindings.findChildViewById(rootView, id);
            if (headView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.selectedIv;
            ImageView selectedIv = ViewBindings.findChildViewById(rootView, id);
            if (selectedIv == null) {
                break missingId;
            }

            id = R.id.steamLayout;
            // This child is a RelativeLayout, not a LinearLayout, so the element under this ID
            // must be a RelativeLayout or a subclass for the assignment to succeed.
            RelativeLayout steamLayout = ViewBindings.findChildViewById(rootView, id);
            if (steamLayout == null) {
                break missingId;
            }

            id = R.id.submitBtn;
            Button submitBtn = ViewBindings.findChildViewById(rootView, id);
            if (submitBtn == null) {
                break missingId;
            }

            // The root cast happens only after all six lookups pass, so a root that is not a
            // LinearLayout surfaces as a ClassCastException here.
            return new ActivityForgetSteamSecureStep3Binding((LinearLayout) rootView, customerTv, headView,
                    nameView, selectedIv, steamLayout, submitBtn);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
