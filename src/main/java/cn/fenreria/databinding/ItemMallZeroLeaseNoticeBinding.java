/*
 * Wraps an inflated row whose root is a FrameLayout and keeps typed references to its close image,
 * its text view and its inner LinearLayout. Both inflate overloads build the view tree and pass it
 * to bind. Callers can also call bind on a tree inflated elsewhere. bind looks up every child by
 * id and throws on the first one that is absent, so a returned binding has all three fields set.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemMallZeroLeaseNoticeBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final ImageView closeView;

    public final TextView noticeContextView;

    public final LinearLayout noticeLayout;

    private ItemMallZeroLeaseNoticeBinding(FrameLayout rootView, ImageView closeView,
            TextView noticeContextView, LinearLayout noticeLayout) {
        this.rootView = rootView;
        this.closeView = closeView;
        this.noticeContextView = noticeContextView;
        this.noticeLayout = noticeLayout;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static ItemMallZeroLeaseNoticeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemMallZeroLeaseNoticeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root;
        // attaching happens in the next step, so attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mall_zero_lease_notice, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemMallZeroLeaseNoticeBinding bind(View rootView) {
        // id holds the view being looked up so a missing one can be named in the exception.
        int id;
        missingId: {
            id = R.id.closeView;
            ImageView closeView = ViewBindings.findChildViewById(rootView, id);
            if (closeView == null) {
                break missingId;
            }

            id = R.id.noticeContextView;
            TextView noticeContextView = ViewBindings.findChildViewById(rootView, id);
            if (noticeContextView == null) {
                break missingId;
            }

            id = R.id.noticeLayout;
            LinearLayout noticeLayout = ViewBindings.findChildViewById(rootView, id);
            if (noticeLayout == null) {
                break missingId;
            }

            // Reached only after all three lookups succeed; the cast throws ClassCastException if
            // the layout's top element is not a FrameLayout.
            return new ItemMallZeroLeaseNoticeBinding((FrameLayout) rootView, closeView,
                    noticeContextView, noticeLayout);
        }
        // Each break leaves id at the lookup that failed: if closeView is found but
        // noticeContextView is not, the message names noticeContextView and noticeLayout is never
        // searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
