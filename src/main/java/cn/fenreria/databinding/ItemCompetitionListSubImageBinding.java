/*
 * Binds the item_competition_list_sub_image layout, whose root is itself the single ImageView.
 * Nothing is looked up by id, so bind cannot fail for a missing child.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import cn.fenreria.R;

public final class ItemCompetitionListSubImageBinding implements ViewBinding {
    @NonNull
    private final ImageView rootView;

    @NonNull
    public final ImageView ivImage;

    private ItemCompetitionListSubImageBinding(@NonNull ImageView rootView,
            @NonNull ImageView ivImage) {
        this.rootView = rootView;
        this.ivImage = ivImage;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCompetitionListSubImageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCompetitionListSubImageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_competition_list_sub_image, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCompetitionListSubImageBinding bind(@NonNull View rootView) {
        // An explicit null check; it throws with the parameter name rather than a missing-view
        // message.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root doubles as ivImage, so getRoot and ivImage return the same object. A root that
        // is not an ImageView throws ClassCastException.
        ImageView ivImage = (ImageView) rootView;

        return new ItemCompetitionListSubImageBinding((ImageView) rootView, ivImage);
    }
}
