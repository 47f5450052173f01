/*
 * Binds the item_music layout: an ImageView, three TextViews and a SeekBar under a LinearLayout
 * root. inflate builds the view and gives its root to bind. bind looks up clickView,
 * currentPositionView, durationView, nameView and seekBarView in that order and throws a
 * NullPointerException naming the first one absent. The binding only stores these references; it
 * sets no listener or text on any of them.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMusicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clickView;

    @NonNull
    public final TextView currentPositionView;

    @NonNull
    public final TextView durationView;

    @NonNull
    public final TextView nameView;

    /**
     * Exposed as a plain SeekBar; its range and progress come from the layout and from callers,
     * not from this class.
     */
    @NonNull
    public final SeekBar seekBarView;

    private ItemMusicBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView clickView,
            @NonNull TextView currentPositionView,
            @NonNull TextView durationView,
            @NonNull TextView nameView,
            @NonNull SeekBar seekBarView) {
        this.rootView = rootView;
        this.clickView = clickView;
        this.currentPositionView = currentPositionView;
        this.durationView = durationView;
        this.nameView = nameView;
        this.seekBarView = seekBarView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMusicBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Attach stays false so that inflate returns the new root for bind. A non-null parent
        // still gives layout params, and addView attaches it, so parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_music, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMusicBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // For example, if durationView is missing, clickView and currentPositionView are already
        // found, the break leaves id at R.id.durationView, and the exception names that resource.
        // nameView and seekBarView are never looked up.
        missingId: {
            id = R.id.clickView;
            ImageView clickView = ViewBindings.findChildViewById(rootView, id);
            if (clickView == null) {
                break missingId;
            }

            id = R.id.currentPositionView;
            TextView currentPositionView = ViewBindings.findChildViewById(rootView, id);
            if (currentPositionView == null) {
                break missingId;
            }

            id = R.id.durationView;
            TextView durationView = ViewBindings.findChildViewById(rootView, id);
            if (durationView == null) {
                break missingId;
            }

            id = R.id.nameView;
            TextView nameView = ViewBindings.findChildViewById(rootView, id);
            if (nameView == null) {
                break missingId;
            }

            id = R.id.seekBarView;
            // The result is assigned to a SeekBar, so a view of another class under this id throws
            // ClassCastException rather than the missing-view error.
            SeekBar seekBarView = ViewBindings.findChildViewById(rootView, id);
            if (seekBarView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other root type throws ClassCastException here.
            return new ItemMusicBinding((LinearLayout) rootView, clickView, currentPositionView,
                    durationView, nameView, seekBarView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
