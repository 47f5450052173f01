/*
 * Banner page holder that inflates an image layout in createView and loads each BannerResult's
 * imgUrl into it in onBind, with default_img0 as the fallback image. onBind relies on imageView
 * having been set by createView, so createView must come first.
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

public class LeaseBannerViewHolder implements BannerViewHolder<BannerResult> {
    private ImageView imageView;

    @Override
    public View createView(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.home_banner_layout, null);
        // The image view is kept in a field, so each holder instance serves the one page it
        // created.
        imageView = view.findViewById(R.id.home_banner_image);
        return view;
    }

    @Override
    public void onBind(Context context, int position, BannerResult data) {
        ImageUtil.loadImage(imageView, data.imgUrl, R.drawable.default_img0);
    }
}
