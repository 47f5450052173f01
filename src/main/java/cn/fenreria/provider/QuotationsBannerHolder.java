/*
 * Supplies the page views for a banner of IndexCurrentData.BannerItem entries. createView inflates
 * a page and keeps its ImageView in a field, and onBind loads the entry's image URL into that same
 * view. createView must therefore run on an instance before onBind does, and each instance serves
 * the one page view it created.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.fenreria.R;
import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.entity.result.IndexCurrentData;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ImageUtil;

/**
 * 实现BannerViewHolder、自定义自己的item view
 */
public class QuotationsBannerHolder implements BannerViewHolder<IndexCurrentData.BannerItem> {
    /**
     * Set only by createView; onBind reads it.
     */
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        //返回page的View
        View view = LayoutInflater.from(context).inflate(R.layout.quotations_banner_layout, null);
        imageView = view.findViewById(R.id.quotations_banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, IndexCurrentData.BannerItem data) {
        // A null URL leaves the view exactly as it was. Otherwise the background is cleared first,
        // and the image loads with the theme's defaultLoadBg resource passed to
        // ImageUtil.loadImage.
        if (data.getImgUrl() != null) {
            imageView.setBackground(null);
            ImageUtil.loadImage(imageView, data.getImgUrl(), AppThemeUtils.getAttrId(imageView.getContext(),R.attr.defaultLoadBg));
        }
    }
}
