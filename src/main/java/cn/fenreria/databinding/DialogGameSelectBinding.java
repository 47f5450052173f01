/*
 * Holds typed references to the three child views of the game-select dialog, two text views and a
 * WheelView, under a LinearLayout root. Either inflate overload builds the view tree and hands its
 * root to bind. bind looks up each child by ID in a fixed order and builds the instance only when
 * all three are found; otherwise it throws, naming the first ID that was absent.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.WheelView;

/**
 * A view binding for the layout file "dialog_game_select.xml".
 */
@SuppressWarnings("unused")
public final class DialogGameSelectBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancle;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final WheelView wheel;

    private DialogGameSelectBinding(
            @NonNull LinearLayout rootView,
            @NonNull TextView tvCancle,
            @NonNull TextView tvConfirm,
            @NonNull WheelView wheel
    ) {
        this.rootView = rootView;
        this.tvCancle = tvCancle;
        this.tvConfirm = tvConfirm;
        this.wheel = wheel;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the returned root has no container and the
        // caller must add it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogGameSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is never passed to the inflater, so bind always receives the layout's own
        // root rather than a parent. When attachToParent is true, the root is added below, and
        // parent must then be non-null.
        View root = inflater.inflate(R.layout.dialog_game_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogGameSelectBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup writes its ID into id before searching, so a break leaves id naming the
        // failed view. For example, if tv_cancle is found but tv_confirm is not, the error names
        // tv_confirm and wheel is never searched.
        missingId: {
            id = R.id.tv_cancle;
            TextView tvCancle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvCancle == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.wheel;
            WheelView wheel = (WheelView) ViewBindings.findChildViewById(rootView, id);
            if (wheel == null) {
                break missingId;
            }

            // The cast requires the bound root to be a LinearLayout; any other root type fails
            // here even after every child was found.
            return new DialogGameSelectBinding((LinearLayout) rootView, tvCancle, tvConfirm,
                    wheel);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
