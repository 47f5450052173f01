/*
 * Wraps the layout R.layout.activity_my_fish_pond in an object that exposes its root LinearLayout
 * and a single required FrameLayout. Inflation goes through bind, which either finds that child or
 * throws.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ActivityMyFishPondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout contentLayout;

    private ActivityMyFishPondBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout contentLayout) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyFishPondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFishPondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching so the layout root is returned, then adds it to the parent
        // only on request; parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_my_fish_pond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFishPondBinding bind(@NonNull View rootView) {
        // Looks up the required child; if it is missing, breaks out to the error below.
        int id;
        missingId: {
            // The only required child; when it is absent, id still holds R.id.contentLayout for
            // the message below.
            id = R.id.contentLayout;
            FrameLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Requires the layout root to be a LinearLayout; the cast throws otherwise.
            return new ActivityMyFishPondBinding((LinearLayout) rootView, contentLayout);
        }
        // Yields a package:id/contentLayout name, which goes into the thrown
        // NullPointerException's message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
