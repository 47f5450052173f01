/*
 * Binds image_progress, a FrameLayout root containing a LinearLayout body, a message TextView and
 * a ProgressBar. bind looks up body, message and progress in that order. It throws
 * NullPointerException with the resource name of the first one missing. The lookup searches every
 * level below the root, so message and progress are found without first going through body.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ImageProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * Holds the LinearLayout itself; message and progress have their own fields, so callers need
     * not search inside body.
     */
    @NonNull
    public final LinearLayout body;

    @NonNull
    public final TextView message;

    @NonNull
    public final ProgressBar progress;

    private ImageProgressBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout body,
            @NonNull TextView message, @NonNull ProgressBar progress) {
        this.rootView = rootView;
        this.body = body;
        this.message = message;
        this.progress = progress;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ImageProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false, so the layout root is returned and the optional
        // attaching is done explicitly below.
        View root = inflater.inflate(R.layout.image_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ImageProgressBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // For example, with message absent, body is found, id is left at R.id.message, and
        // progress is never looked up.
        missingId: {
            id = R.id.body;
            LinearLayout body = ViewBindings.findChildViewById(rootView, id);
            if (body == null) {
                break missingId;
            }

            id = R.id.message;
            TextView message = ViewBindings.findChildViewById(rootView, id);
            if (message == null) {
                break missingId;
            }

            id = R.id.progress;
            ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
            if (progress == null) {
                break missingId;
            }

            // The root must be a FrameLayout for this cast to succeed.
            return new ImageProgressBinding((FrameLayout) rootView, body, message, progress);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
