/*
 * Binds the item_lease_home_banner_section layout, whose root is a SimpleRoundLayout wrapping a
 * Banner. bind needs a single lookup, for the Banner, and exposes the root a second time as
 * bannerContainer.
 */
package cn.fenreria.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.fenreria.R;
import cn.fenreria.banner.Banner;
import cn.fenreria.view.SimpleRoundLayout;

/**
 * 租赁首页-轮播图模块
 */
public final class ItemLeaseHomeBannerSectionBinding implements ViewBinding {
    private final SimpleRoundLayout rootView;

    public final Banner banner;

    /**
     * Same instance as rootView and getRoot, typed as the concrete SimpleRoundLayout.
     */
    public final SimpleRoundLayout bannerContainer;

    private ItemLeaseHomeBannerSectionBinding(SimpleRoundLayout rootView, Banner banner,
            SimpleRoundLayout bannerContainer) {
        this.rootView = rootView;
        this.banner = banner;
        this.bannerContainer = bannerContainer;
    }

    @Override
    public SimpleRoundLayout getRoot() {
        return rootView;
    }

    public static ItemLeaseHomeBannerSectionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemLeaseHomeBannerSectionBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false applies the root's layout attributes for that
        // parent without adding the view. addView adds it only when attachToParent is true.
        View root = inflater.inflate(R.layout.item_lease_home_banner_section, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemLeaseHomeBannerSectionBinding bind(View rootView) {
        int id;
        missingId:
        {
            // The Banner is the only required child. If it is absent, id is set and the exception
            // after the block names it.
            Banner banner = ViewBindings.findChildViewById(rootView, R.id.banner);
            if (banner == null) {
                id = R.id.banner;
                break missingId;
            }

            // This cast comes after the Banner check, so a missing Banner is reported before the
            // root's type is checked.
            SimpleRoundLayout bannerContainer = (SimpleRoundLayout) rootView;

            return new ItemLeaseHomeBannerSectionBinding((SimpleRoundLayout) rootView, banner, bannerContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
