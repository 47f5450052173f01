/*
 * Binds the popwindow_pur_hiden_what layout, a LinearLayout root with one TextView whatTv. inflate
 * builds the tree and passes the root to bind. bind finds whatTv below the root and wraps both, or
 * throws NullPointerException with the id's resource name when it is absent.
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

public final class PopwindowPurHidenWhatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView whatTv;

    private PopwindowPurHidenWhatBinding(@NonNull LinearLayout rootView, @NonNull TextView whatTv) {
        this.rootView = rootView;
        this.whatTv = whatTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowPurHidenWhatBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching: the root is returned detached and without container layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowPurHidenWhatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popwindow_pur_hiden_what, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowPurHidenWhatBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.whatTv;
            TextView whatTv = ViewBindings.findChildViewById(rootView, id);
            if (whatTv == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; otherwise ClassCastException is
            // thrown instead of the missing-view error.
            return new PopwindowPurHidenWhatBinding((LinearLayout) rootView, whatTv);
        }
        // Reached only through the break, with id still holding R.id.whatTv.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
