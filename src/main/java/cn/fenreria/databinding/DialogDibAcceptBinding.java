/*
 * Holds typed references to a RecyclerView and two TextViews inside the LinearLayout root of the
 * dialog_dib_accept layout. inflate builds the tree detached, attaches it to parent only on
 * request, and calls bind. bind finds the three children by id in order and fails with the name of
 * the first absent one.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogDibAcceptBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The binding sets no adapter or layout manager on this list.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvGoto;

    @NonNull
    public final TextView tvMoney;

    private DialogDibAcceptBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recyclerView, @NonNull TextView tvGoto, @NonNull TextView tvMoney) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.tvGoto = tvGoto;
        this.tvMoney = tvMoney;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogDibAcceptBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogDibAcceptBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build the root's LayoutParams; attaching is
        // done separately by addView.
        View root = inflater.inflate(R.layout.dialog_dib_accept, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Three lookups run in order; the root must be a LinearLayout for the final cast to succeed.
     */
    @NonNull
    public static DialogDibAcceptBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.tv_goto;
            TextView tvGoto = ViewBindings.findChildViewById(rootView, id);
            if (tvGoto == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvMoney == null) {
                break missingId;
            }

            // The cast of the root comes after all three lookups, so a wrong root type is reported
            // only once every child is found.
            return new DialogDibAcceptBinding((LinearLayout) rootView, recyclerView, tvGoto,
                    tvMoney);
        }
        // For example, a layout with recyclerView but no tv_goto produces a message ending in
        // id/tv_goto.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
