/*
 * Wraps the cdk_video_banner tree, whose root must be a FrameLayout, and exposes a banner image, a
 * play icon and a VideoLayout as typed fields. inflate creates the tree and passes it to bind.
 * bind finds the three children by ID below the root, throws on the first missing one, and then
 * builds the holder. All fields are final, so they keep the views found at bind time.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.view.VideoLayout;

/**
 * 用于绑定 R.layout.cdk_video_banner
 */
public final class CdkVideoBannerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final ImageView homeBannerImage;
    @NonNull
    public final ImageView iconPlay;
    /**
     * Typed as the project's VideoLayout, so the view with ID videoLayout must be that class or a
     * subclass. The generic lookup is cast at assignment and otherwise throws ClassCastException.
     */
    @NonNull
    public final VideoLayout videoLayout;

    private CdkVideoBannerBinding(@NonNull FrameLayout rootView,
                                  @NonNull ImageView homeBannerImage,
                                  @NonNull ImageView iconPlay,
                                  @NonNull VideoLayout videoLayout) {
        this.rootView = rootView;
        this.homeBannerImage = homeBannerImage;
        this.iconPlay = iconPlay;
        this.videoLayout = videoLayout;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CdkVideoBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CdkVideoBannerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable android.view.ViewGroup parent,
                                                 boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is explicit, so the returned view
        // is the banner's own FrameLayout root, which bind casts.
        View root = inflater.inflate(R.layout.cdk_video_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CdkVideoBannerBinding bind(@NonNull View rootView) {
        // Lookup order is home_banner_image, icon_play, then videoLayout. The thrown message gives
        // the full resource name of the first one not found, and the IDs after it go unchecked.
        int id;
        id = R.id.home_banner_image;
        ImageView homeBannerImage = ViewBindings.findChildViewById(rootView, id);
        if (homeBannerImage == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.icon_play;
        ImageView iconPlay = ViewBindings.findChildViewById(rootView, id);
        if (iconPlay == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }
        id = R.id.videoLayout;
        VideoLayout videoLayout = ViewBindings.findChildViewById(rootView, id);
        if (videoLayout == null) {
            throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
        }

        return new CdkVideoBannerBinding(
                (FrameLayout) rootView,
                homeBannerImage,
                iconPlay,
                videoLayout
        );
    }
}
