package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

/**
 * View binding for the {@code guide_layout_three_another} layout.
 * <p>
 * The root view is returned by {@link #getRoot}.
 */
public final class GuideLayoutThreeAnotherBinding implements ViewBinding {
    /**
     * This always refers to the same object as constraintRoot.
     */
    private final ConstraintLayout rootView;

    /**
     * The root view itself.
     */
    public final ConstraintLayout constraintRoot;

    /**
     * bind passes the same view for both arguments.
     */
    private GuideLayoutThreeAnotherBinding(ConstraintLayout rootView, ConstraintLayout constraintRoot) {
        this.rootView = rootView;
        this.constraintRoot = constraintRoot;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates a new instance of the layout without a parent.
     */
    public static GuideLayoutThreeAnotherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates a new instance of the layout.
     *
     * @param parent       The parent that this view will eventually be attached to.
     * @param attachToRoot {@code true} if the inflated view should be attached to the
     *                     {@code parent}; otherwise {@code false}.
     */
    public static GuideLayoutThreeAnotherBinding inflate(LayoutInflater inflater,
                                                         ViewGroup parent, boolean attachToRoot) {
        // attachToRoot stays false so the inflater returns the inflated view and not the parent.
        View root = inflater.inflate(R.layout.guide_layout_three_another, parent, false);
        if (attachToRoot) {
            // This throws NullPointerException if attachToRoot is true with a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the given {@code View} to a new instance of {@link GuideLayoutThreeAnotherBinding}.
     *
     * @throws NullPointerException if the view is {@code null}.
     */
    public static GuideLayoutThreeAnotherBinding bind(View rootView) {
        // Casting null would not throw, so this check is what rejects a null root.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // This throws ClassCastException if the root element is not a ConstraintLayout.
        ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

        // Both fields receive the one cast view, so getRoot() and constraintRoot are always
        // identical.
        return new GuideLayoutThreeAnotherBinding(constraintRoot, constraintRoot);
    }
}
