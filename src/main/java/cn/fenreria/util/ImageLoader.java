package cn.fenreria.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads pictures into image views with Glide.
 */
public class ImageLoader {

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }

    public static void load(ImageView imageView, Object model) {
        if (imageView == null) {
            return;
        }
        load(imageView.getContext(), imageView, model);
    }

    public static void load(Context context, ImageView imageView, Object model) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model).into(imageView);
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        load(context, imageView, model);
    }

    public static void displayImage(Context context, ImageView imageView, Object model) {
        load(context, imageView, model);
    }

    /**
     * Loads a Dota 2 item picture: those pictures are wide, so they are fitted whole.
     */
    public static void loadDotaImage(Context context, ImageView imageView, Object model) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model).apply(RequestOptions.fitCenterTransform()).into(imageView);
    }

    /**
     * Shows placeholder while the picture loads and when it fails.
     */
    public static void loadWithPlaceholder(Context context, ImageView imageView, Object model, int placeholder) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }
}
