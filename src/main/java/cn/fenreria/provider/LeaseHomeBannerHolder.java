/*
 * Creates and fills a single banner page. createView must run before onBind, because it stores the
 * ImageView that onBind later loads.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.fenreria.R;
import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.entity.result.LeaseCurrentData;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;

public class LeaseHomeBannerHolder implements BannerViewHolder<LeaseCurrentData.BannerItem> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // Inflated without a parent, so the banner view supplies the layout parameters.
        View view = LayoutInflater.from(context).inflate(R.layout.lease_banner_layout, null);
        imageView = view.findViewById(R.id.lease_banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, LeaseCurrentData.BannerItem data) {
        // A missing item or image URL returns early and leaves whatever the page already shows.
        if (data == null || data.getImgUrl() == null) return;
        // The background is cleared before loading, and the theme's defaultLoadBg attribute
        // supplies the placeholder.
        imageView.setBackground(null);
        ImageUtil.loadImage(imageView, data.getImgUrl(), AppThemeUtils.getAttrId(imageView.getContext(), R.attr.defaultLoadBg));
    }
}
