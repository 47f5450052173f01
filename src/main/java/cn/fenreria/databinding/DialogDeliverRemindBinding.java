/*
 * Holds typed references to the four child views and LinearLayout root of the
 * dialog_deliver_remind layout. inflate builds the tree without attaching it, adds it to parent
 * only when asked, and calls bind. bind resolves each child by id in declaration order and builds
 * the immutable holder through the private constructor, throwing if any child is absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogDeliverRemindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as Button; the binding sets no click listener on it.
     */
    @NonNull
    public final Button deliverRemindBtn;

    @NonNull
    public final ImageView deliverRemindImg;

    @NonNull
    public final TextView deliverRemindMsgTv;

    @NonNull
    public final ImageView remindCheckIv;

    private DialogDeliverRemindBinding(@NonNull LinearLayout rootView,
            @NonNull Button deliverRemindBtn, @NonNull ImageView deliverRemindImg,
            @NonNull TextView deliverRemindMsgTv, @NonNull ImageView remindCheckIv) {
        this.rootView = rootView;
        this.deliverRemindBtn = deliverRemindBtn;
        this.deliverRemindImg = deliverRemindImg;
        this.deliverRemindMsgTv = deliverRemindMsgTv;
        this.remindCheckIv = remindCheckIv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDeliverRemindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDeliverRemindBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build the root's LayoutParams; attaching is
        // done separately by addView.
        View root = inflater.inflate(R.layout.dialog_deliver_remind, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a LinearLayout; the cast runs in the return, after all four lookups
     * succeed.
     */
    @NonNull
    public static DialogDeliverRemindBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checked first, so a layout missing every child reports deliver_remind_btn.
            id = R.id.deliver_remind_btn;
            Button deliverRemindBtn = ViewBindings.findChildViewById(rootView, id);
            if (deliverRemindBtn == null) {
                break missingId;
            }

            id = R.id.deliver_remind_img;
            ImageView deliverRemindImg = ViewBindings.findChildViewById(rootView, id);
            if (deliverRemindImg == null) {
                break missingId;
            }

            id = R.id.deliver_remind_msg_tv;
            TextView deliverRemindMsgTv = ViewBindings.findChildViewById(rootView, id);
            if (deliverRemindMsgTv == null) {
                break missingId;
            }

            id = R.id.remind_check_iv;
            ImageView remindCheckIv = ViewBindings.findChildViewById(rootView, id);
            if (remindCheckIv == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here, not the
            // missing-view exception.
            return new DialogDeliverRemindBinding((LinearLayout) rootView, deliverRemindBtn,
                    deliverRemindImg, deliverRemindMsgTv, remindCheckIv);
        }
        // The message names the id that failed, for example id/remind_check_iv when only the last
        // view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
