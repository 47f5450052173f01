package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * View binding for the {@code guide_layout_gravity} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class GuideLayoutGravityBinding implements ViewBinding {
    /**
     * This layout has no bound children, so the root is the only view the binding holds.
     */
    private final ConstraintLayout rootView;

    private GuideLayoutGravityBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static GuideLayoutGravityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static GuideLayoutGravityBinding inflate(LayoutInflater inflater,
                                                    ViewGroup parent, boolean attachToRoot) {
        // attachToRoot stays false so the inflater returns the inflated view rather than the
        // parent.
        View root = inflater.inflate(R.layout.guide_layout_gravity, parent, false);
        if (attachToRoot) {
            // This throws NullPointerException if attachToRoot is true and parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link GuideLayoutGravityBinding}.
     *
     * @throws NullPointerException if the view is {@code null}.
     */
    public static GuideLayoutGravityBinding bind(View rootView) {
        // Casting null does not throw in Java. Without this check, a binding with a null root
        // would be created.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the root element is not a ConstraintLayout.
        return new GuideLayoutGravityBinding((ConstraintLayout) rootView);
    }
}
