package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

/**
 * View binding for the {@code guide_layout_one} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class GuideLayoutOneBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    /**
     * The view with iv_top identifier.
     */
    public final ImageView ivTop;

    /**
     * The view with tv_desc identifier.
     */
    public final TextView tvDesc;

    /**
     * The view with tv_way identifier.
     */
    public final TextView tvWay;

    /**
     * Only bind calls this, and only once all three lookups are non-null.
     */
    private GuideLayoutOneBinding(ConstraintLayout rootView, ImageView ivTop, TextView tvDesc,
                                  TextView tvWay) {
        this.rootView = rootView;
        this.ivTop = ivTop;
        this.tvDesc = tvDesc;
        this.tvWay = tvWay;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static GuideLayoutOneBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static GuideLayoutOneBinding inflate(LayoutInflater inflater,
                                                ViewGroup parent, boolean attachToRoot) {
        // attachToRoot stays false so the inflater returns the inflated view, not the parent.
        View root = inflater.inflate(R.layout.guide_layout_one, parent, false);
        if (attachToRoot) {
            // This throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link GuideLayoutOneBinding}.
     *
     * @throws NullPointerException if a required view is missing.
     */
    public static GuideLayoutOneBinding bind(View rootView) {
        // This is set before each lookup, so after a break it holds the first identifier that was
        // not found.
        int id;
        // Each failed lookup leaves this block for the shared error path. Only a complete set of
        // views reaches the return.
        missingId:
        {
            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_way;
            TextView tvWay = ViewBindings.findChildViewById(rootView, id);
            if (tvWay == null) {
                break missingId;
            }

            // This throws ClassCastException if the root element is not a ConstraintLayout.
            return new GuideLayoutOneBinding((ConstraintLayout) rootView, ivTop, tvDesc, tvWay);
        }
        // The identifier is turned into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
