/*
 * Supplies banner pages for CdkBanner items: createView inflates home_banner_layout and keeps its
 * image view, and onBind loads the item's icon_url with default_img0 as the placeholder.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.fenreria.R;
import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.entity.result.CdkBanner;
import cn.fenreria.util.ImageUtil;

public class CdkBannerViewHolder implements BannerViewHolder<CdkBanner.CdkBannerItem> {

    /**
     * Set by createView and used by onBind, so createView must run first, and each instance serves
     * the single view it last created.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflated with a null parent, so root layout params from the XML are not applied.
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_layout, null);
        imageView = view.findViewById(R.id.home_banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int i, CdkBanner.CdkBannerItem cdkBannerItem) {
        // Loads the icon into the image view kept by the latest createView call on this instance.
        ImageUtil.loadImage(imageView,cdkBannerItem.icon_url,R.drawable.default_img0);
    }
}
