package cn.fenreria.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Loads goods pictures and game icons into image views with Glide.
 */
public class ImageLoader2 {

    public static void load(ImageView imageView, Object model) {
        if (imageView == null) {
            return;
        }
        ImageLoader.load(imageView.getContext(), imageView, model);
    }

    public static void load(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    public static void loadImage(ImageView imageView, Object model) {
        load(imageView, model);
    }

    public static void loadImage(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    /**
     * Loads model into imageView, with placeholder shown while it loads and when it fails.
     */
    public static void loadImage(Context context, Object model, ImageView imageView, int placeholder) {
        ImageLoader.loadWithPlaceholder(context, imageView, model, placeholder);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, Object model) {
        ImageLoader.loadWithPlaceholder(context, imageView, model, AppThemeUtils.getAttrId(context, cn.fenreria.R.attr.imgBg));
    }

    public static void loadGoodsImage(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    public static void loadDotaImage(Context context, ImageView imageView, Object model) {
        ImageLoader.loadDotaImage(context, imageView, model);
    }

    /**
     * Loads a round game icon.
     */
    public static void loadIcon(Context context, ImageView imageView, Object model) {
        if (context == null || imageView == null) {
            return;
        }
        Glide.with(context).load(model).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    public static void displayIcon(Context context, ImageView imageView, Object model) {
        loadIcon(context, imageView, model);
    }

    public static void display(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    public static void displayImage(Context context, ImageView imageView, Object model) {
        ImageLoader.load(context, imageView, model);
    }

    public static void displayWithPlaceholder(Context context, ImageView imageView, Object model, int placeholder) {
        ImageLoader.loadWithPlaceholder(context, imageView, model, placeholder);
    }

    /**
     * Shows a drawable resource of the app.
     */
    public static void loadResource(ImageView imageView, int resId) {
        if (imageView == null) {
            return;
        }
        imageView.setImageResource(resId);
    }
}
