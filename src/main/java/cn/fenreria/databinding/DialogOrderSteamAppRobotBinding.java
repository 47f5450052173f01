/*
 * Holds references to this dialog's two Buttons, one ImageView and two TextViews, rooted at a
 * LinearLayout. The inflate overloads build the view tree and delegate to bind. bind checks each
 * child in field order and returns a fully populated binding, or throws a NullPointerException
 * naming the first ID it could not find.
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

/**
 * A view binding for the layout file "dialog_order_steam_app_robot.xml".
 */
@SuppressWarnings("unused")
public final class DialogOrderSteamAppRobotBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Like every other public field, it is final and set once in the constructor, so it always
     * refers to the view found during bind.
     */
    @NonNull
    public final Button btnNext;

    @NonNull
    public final Button btnOk;

    @NonNull
    public final ImageView ivSteamAppImage;

    @NonNull
    public final TextView tvHint;

    @NonNull
    public final TextView tvTime;

    private DialogOrderSteamAppRobotBinding(
            @NonNull LinearLayout rootView,
            @NonNull Button btnNext,
            @NonNull Button btnOk,
            @NonNull ImageView ivSteamAppImage,
            @NonNull TextView tvHint,
            @NonNull TextView tvTime
    ) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.btnOk = btnOk;
        this.ivSteamAppImage = ivSteamAppImage;
        this.tvHint = tvHint;
        this.tvTime = tvTime;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogOrderSteamAppRobotBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses a null parent and false for attachment; the caller places the returned root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogOrderSteamAppRobotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachment off guarantees the returned view is this layout's root, not
        // the parent; attachment, when requested, happens through the addView that follows.
        View root = inflater.inflate(R.layout.dialog_order_steam_app_robot, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogOrderSteamAppRobotBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order is btn_next, btn_ok, iv_steam_app_image, tv_hint, then tv_time. For
        // example, a missing tv_hint stops the search before tv_time and is the name reported.
        missingId: {
            id = R.id.btn_next;
            Button btnNext = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_ok;
            Button btnOk = (Button) ViewBindings.findChildViewById(rootView, id);
            if (btnOk == null) {
                break missingId;
            }

            // The result is cast to ImageView, so a different widget type under this ID would fail
            // with a ClassCastException instead of the missing-view error.
            id = R.id.iv_steam_app_image;
            ImageView ivSteamAppImage = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivSteamAppImage == null) {
                break missingId;
            }

            id = R.id.tv_hint;
            TextView tvHint = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvHint == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Every argument here is non-null, because any null lookup already left the block.
            return new DialogOrderSteamAppRobotBinding((LinearLayout) rootView, btnNext, btnOk,
                    ivSteamAppImage, tvHint, tvTime);
        }
        // Reached only by break, with id set to the last ID attempted.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
