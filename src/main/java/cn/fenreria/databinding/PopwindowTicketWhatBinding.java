/*
 * Gives typed access to the popwindow_ticket_what layout: a LinearLayout root and one TextView
 * whatTv under it. Callers get an instance from either inflate overload or by calling bind on an
 * already inflated root. bind is where the lookup and the missing-view check happen.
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

public final class PopwindowTicketWhatBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A view with id whatTv of a class other than TextView fails in bind with ClassCastException.
     */
    @NonNull
    public final TextView whatTv;

    private PopwindowTicketWhatBinding(@NonNull LinearLayout rootView, @NonNull TextView whatTv) {
        this.rootView = rootView;
        this.whatTv = whatTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopwindowTicketWhatBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopwindowTicketWhatBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // addView below is the only attach step, so the root ends up in parent only when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.popwindow_ticket_what, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopwindowTicketWhatBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        missingId: {
            id = R.id.whatTv;
            TextView whatTv = ViewBindings.findChildViewById(rootView, id);
            if (whatTv == null) {
                break missingId;
            }

            return new PopwindowTicketWhatBinding((LinearLayout) rootView, whatTv);
        }
        // getResourceName yields a package:type/entry string, so the message carries the readable
        // id rather than a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
