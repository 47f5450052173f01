/*
 * Binds the item_add_image layout to a holder of typed view references. Its shape matches the
 * feedback item: inflate loads the layout and calls bind, and bind finds imageView by ID and
 * reuses the root as itemLayout. If imageView is absent, binding stops with an exception naming
 * that ID.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;

public final class ItemAddImageBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView imageView;

    /**
     * Refers to the root view, the same object getRoot returns.
     */
    @NonNull
    public final RelativeLayout itemLayout;

    private ItemAddImageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
            @NonNull RelativeLayout itemLayout) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.itemLayout = itemLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is kept separate from inflation. The parent only shapes layout params here,
        // and attachToParent true with a null parent would fail at addView.
        View root = inflater.inflate(R.layout.item_add_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddImageBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and leads straight to the error path
        // below.
        missingId: {
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            // A root that is not a RelativeLayout fails this cast with ClassCastException.
            RelativeLayout itemLayout = (RelativeLayout) rootView;

            return new ItemAddImageBinding((RelativeLayout) rootView, imageView, itemLayout);
        }
        // getResourceName turns the numeric ID into its readable name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
