package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * View binding for the {@code guide_layout_two_another} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class GuideLayoutTwoAnotherBinding implements ViewBinding {
    /**
     * This layout has no bound children, so the root is the only view the binding holds.
     */
    private final ConstraintLayout rootView;

    private GuideLayoutTwoAnotherBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static GuideLayoutTwoAnotherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static GuideLayoutTwoAnotherBinding inflate(LayoutInflater inflater,
                                                       ViewGroup parent, boolean attachToRoot) {
        // attachToRoot stays false so the inflater returns the inflated view rather than the
        // parent.
        View root = inflater.inflate(R.layout.guide_layout_two_another, parent, false);
        if (attachToRoot) {
            // This throws NullPointerException if attachToRoot is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link GuideLayoutTwoAnotherBinding}.
     *
     * @throws NullPointerException if the view is {@code null}.
     */
    public static GuideLayoutTwoAnotherBinding bind(View rootView) {
        // Casting null does not throw, so this check is what stops a binding from holding a null
        // root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the root element is not a ConstraintLayout.
        return new GuideLayoutTwoAnotherBinding((ConstraintLayout) rootView);
    }
}
