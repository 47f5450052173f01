package cn.fenreria.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;

/**
 * Loads item detail pictures into image views with Glide.
 */
public class ImageLoader3 {

    public static void load(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    public static void displayImage(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    /**
     * Loads the picture at its full size and lets the view's width decide the height.
     */
    public static void loadFullWidth(Context context, ImageView imageView, Object model) {
        if (context == null || imageView == null) {
            return;
        }
        imageView.setAdjustViewBounds(true);
        Glide.with(context).load(model)
                .apply(new RequestOptions().override(Target.SIZE_ORIGINAL))
                .into(imageView);
    }
}
