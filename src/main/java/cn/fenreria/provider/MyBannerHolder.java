/*
 * Supplies banner pages that each show one image. createView inflates the banner layout and keeps
 * its image view; onBind loads the banner's image URL into that view, so onBind relies on
 * createView having run first on the same instance.
 */
package cn.fenreria.provider;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import cn.fenreria.R;
import cn.fenreria.banner.holder.BannerViewHolder;
import cn.fenreria.entity.result.BannerResult;
import cn.fenreria.util.ImageUtil;

public class MyBannerHolder implements BannerViewHolder<BannerResult> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        // 返回页面布局
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_layout, null);
        imageView = view.findViewById(R.id.home_banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerResult data) {
        // 数据绑定
        ImageUtil.loadImage(imageView, data.imgUrl);
    }
}
