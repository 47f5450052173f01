/*
 * Binds home_banner_layout, whose SimpleRoundLayout root holds a single ImageView. bind makes one
 * lookup and throws NullPointerException naming home_banner_image when that view is absent.
 * Otherwise it wraps the root and the image.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.SimpleRoundLayout;

public final class HomeBannerLayoutBinding implements ViewBinding {
    @NonNull
    private final SimpleRoundLayout rootView;

    @NonNull
    public final ImageView homeBannerImage;

    private HomeBannerLayoutBinding(@NonNull SimpleRoundLayout rootView,
            @NonNull ImageView homeBannerImage) {
        this.rootView = rootView;
        this.homeBannerImage = homeBannerImage;
    }

    @Override
    @NonNull
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.home_banner_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeBannerLayoutBinding bind(@NonNull View rootView) {
        // With only one view to find there is no labelled block, and the id is written out both
        // here and in the error path, so a change to it must be made in both places.
        ImageView homeBannerImage = ViewBindings.findChildViewById(rootView, R.id.home_banner_image);
        if (homeBannerImage == null) {
            String missingId = rootView.getResources().getResourceName(R.id.home_banner_image);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The root must be a SimpleRoundLayout, or this cast throws ClassCastException.
        return new HomeBannerLayoutBinding((SimpleRoundLayout) rootView, homeBannerImage);
    }
}
