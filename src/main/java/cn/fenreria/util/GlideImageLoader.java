package cn.fenreria.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.m7.imkfsdk.KfImageLoader;

/**
 * Loads the pictures of the customer-service chat with Glide.
 */
public class GlideImageLoader implements KfImageLoader {

    @Override
    public void loadImage(Context context, String url, ImageView imageView) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(url).into(imageView);
    }
}
