/*
 * Holds typed references to the views of the dialog_competition_question layout, whose root is a
 * ConstraintLayout. inflate always inflates the layout without attaching it, adds the root to
 * parent only on request, and then calls bind. bind finds the seven children by id in a fixed
 * order and passes them to the private constructor. The binding keeps no state beyond these final
 * fields.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class DialogCompetitionQuestionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * One of two separate lists found by their own ids; the binding configures neither of them.
     */
    @NonNull
    public final RecyclerView recyclerGain;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final ScrollView scrollView;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvDesc;

    /**
     * Declared as plain View, so any widget carrying this id passes the lookup without a cast
     * failure.
     */
    @NonNull
    public final View vLine1;

    @NonNull
    public final View vLine2;

    private DialogCompetitionQuestionBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerGain, @NonNull RecyclerView recyclerView,
            @NonNull ScrollView scrollView, @NonNull TextView tvConfirm, @NonNull TextView tvDesc,
            @NonNull View vLine1, @NonNull View vLine2) {
        this.rootView = rootView;
        this.recyclerGain = recyclerGain;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.tvConfirm = tvConfirm;
        this.tvDesc = tvDesc;
        this.vLine1 = vLine1;
        this.vLine2 = vLine2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCompetitionQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCompetitionQuestionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater receives parent only so it can build the root's LayoutParams; attachment is
        // left to the addView call below.
        View root = inflater.inflate(R.layout.dialog_competition_question, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, and parent must then be non-null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root must be a ConstraintLayout. The cast happens only in the final return, so it is
     * reached after all seven lookups succeed.
     */
    @NonNull
    public static DialogCompetitionQuestionBinding bind(@NonNull View rootView) {
        // Looks up each required child view; the first missing one is reported by its resource name.
        int id;
        missingId: {
            // Checked first, so a layout lacking both list ids reports recyclerGain, not
            // recyclerView.
            id = R.id.recyclerGain;
            RecyclerView recyclerGain = ViewBindings.findChildViewById(rootView, id);
            if (recyclerGain == null) {
                break missingId;
            }

            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.scrollView;
            ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
            if (scrollView == null) {
                break missingId;
            }

            id = R.id.tvConfirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tvDesc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.vLine1;
            View vLine1 = ViewBindings.findChildViewById(rootView, id);
            if (vLine1 == null) {
                break missingId;
            }

            id = R.id.vLine2;
            View vLine2 = ViewBindings.findChildViewById(rootView, id);
            if (vLine2 == null) {
                break missingId;
            }

            // A non-ConstraintLayout root throws ClassCastException here, not the missing-view
            // exception below.
            return new DialogCompetitionQuestionBinding((ConstraintLayout) rootView, recyclerGain,
                    recyclerView, scrollView, tvConfirm, tvDesc, vLine1, vLine2);
        }
        // Builds the message from the resource entry name of the id that broke out of the labeled
        // block, for example id/vLine2 when only the last lookup fails.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
