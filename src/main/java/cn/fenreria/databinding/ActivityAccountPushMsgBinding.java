/*
 * Binds the push message settings layout to typed, final references for its ten child views: five
 * Switch toggles, four LinearLayout rows and one TextView label. Both inflate overloads funnel
 * into bind, which looks up each id in a fixed order and throws naming the first absent one, so a
 * constructed binding never holds a null field. The root is cast to LinearLayout, so the layout's
 * top element must be one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * Each field is final and filled once from bind, so the references stay valid for as long as the
 * inflated root is in use.
 */
public final class ActivityAccountPushMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Switch showPushCheckbox;

    @NonNull
    public final LinearLayout showPushLayout;

    @NonNull
    public final Switch smsPushCheckBox;

    @NonNull
    public final Switch socialPushCheckbox;

    @NonNull
    public final LinearLayout socialPushLl;

    @NonNull
    public final Switch systemPushCheckbox;

    @NonNull
    public final LinearLayout systemPushLl;

    @NonNull
    public final TextView tradeMsgLabel;

    @NonNull
    public final LinearLayout tradeMsgLl;

    @NonNull
    public final Switch voicePushCheckBox;

    /**
     * Private so that only bind, after its null checks, can create instances.
     */
    private ActivityAccountPushMsgBinding(@NonNull LinearLayout rootView,
                                          @NonNull Switch showPushCheckbox, @NonNull LinearLayout showPushLayout,
                                          @NonNull Switch smsPushCheckBox, @NonNull Switch socialPushCheckbox,
                                          @NonNull LinearLayout socialPushLl, @NonNull Switch systemPushCheckbox,
                                          @NonNull LinearLayout systemPushLl, @NonNull TextView tradeMsgLabel,
                                          @NonNull LinearLayout tradeMsgLl, @NonNull Switch voicePushCheckBox) {
        this.rootView = rootView;
        this.showPushCheckbox = showPushCheckbox;
        this.showPushLayout = showPushLayout;
        this.smsPushCheckBox = smsPushCheckBox;
        this.socialPushCheckbox = socialPushCheckbox;
        this.socialPushLl = socialPushLl;
        this.systemPushCheckbox = systemPushCheckbox;
        this.systemPushLl = systemPushLl;
        this.tradeMsgLabel = tradeMsgLabel;
        this.tradeMsgLl = tradeMsgLl;
        this.voicePushCheckBox = voicePushCheckBox;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAccountPushMsgBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the returned root is detached and carries no container
        // layout params until the caller places it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAccountPushMsgBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; the parent argument only supplies layout params, and
        // attachment is done by the branch below.
        View root = inflater.inflate(R.layout.activity_account_push_msg, parent, false);
        // parent must be non-null whenever attachToParent is true, otherwise addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAccountPushMsgBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the failure message can name the missing view.
        int id;
        // A failed lookup breaks to the throw below with id naming that view; e.g. if
        // social_push_ll is absent while the three views before it exist, the message names
        // social_push_ll and the later lookups never run.
        missingId: {
            id = R.id.show_push_checkbox;
            // Assigning to a Switch local means a view of another class under this id raises
            // ClassCastException here, not the missing-view error.
            Switch showPushCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (showPushCheckbox == null) {
                break missingId;
            }

            id = R.id.show_push_layout;
            LinearLayout showPushLayout = ViewBindings.findChildViewById(rootView, id);
            if (showPushLayout == null) {
                break missingId;
            }

            id = R.id.sms_push_checkBox;
            Switch smsPushCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (smsPushCheckBox == null) {
                break missingId;
            }

            id = R.id.social_push_checkbox;
            Switch socialPushCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (socialPushCheckbox == null) {
                break missingId;
            }

            id = R.id.social_push_ll;
            LinearLayout socialPushLl = ViewBindings.findChildViewById(rootView, id);
            if (socialPushLl == null) {
                break missingId;
            }

            id = R.id.system_push_checkbox;
            Switch systemPushCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (systemPushCheckbox == null) {
                break missingId;
            }

            id = R.id.system_push_ll;
            LinearLayout systemPushLl = ViewBindings.findChildViewById(rootView, id);
            if (systemPushLl == null) {
                break missingId;
            }

            id = R.id.tradeMsgLabel;
            TextView tradeMsgLabel = ViewBindings.findChildViewById(rootView, id);
            if (tradeMsgLabel == null) {
                break missingId;
            }

            id = R.id.trade_msg_ll;
            LinearLayout tradeMsgLl = ViewBindings.findChildViewById(rootView, id);
            if (tradeMsgLl == null) {
                break missingId;
            }

            id = R.id.voice_push_checkBox;
            Switch voicePushCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (voicePushCheckBox == null) {
                break missingId;
            }

            // Runs only after all ten lookups succeed; the root cast fails with ClassCastException
            // if the layout's top element is not a LinearLayout.
            return new ActivityAccountPushMsgBinding((LinearLayout) rootView, showPushCheckbox,
                    showPushLayout, smsPushCheckBox, socialPushCheckbox, socialPushLl,
                    systemPushCheckbox, systemPushLl, tradeMsgLabel, tradeMsgLl, voicePushCheckBox);
        }
        // getResourceName turns the last attempted id into its full resource name so the message
        // identifies the view in the layout file.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
