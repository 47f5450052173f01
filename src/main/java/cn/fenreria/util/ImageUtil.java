/*
 * Loads images with Glide into ImageViews and view backgrounds, and builds simple drawables and
 * rows of small icons. Most ImageView loaders pass through loadSvgImageOrNormalImage, which sends
 * strings ending in "svg" to GlideToVectorYou and everything else to loadNormalImage. The
 * scale-type and inspect-image variants first set the view's scale type, padding or background and
 * then delegate there. A placeholder of -1 means none; any other value is used as both placeholder
 * and error image. An ILoadViewBg callback, when given, is told about each result, while the
 * drawable helpers work on their own without Glide requests.
 */
package cn.fenreria.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import cn.fenreria.R;
import cn.fenreria.constant.GameAppEnum;
import cn.fenreria.entity.result.Compensation;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

public class ImageUtil {

    /**
     * Cancels any Glide request still bound to the view and releases what it showed, so a reused
     * view is not later filled by an older load.
     */
    public static void clear(ImageView imageView) {
        Glide.with(imageView.getContext()).clear(imageView);
    }

    /**
     * Puts the loaded image on the view's background, with no placeholder and no callback.
     */
    public static void loadViewBg(View target, Object path) {
        loadViewBg(target, path, -1, null);
    }

    /**
     * Loads into a CustomTarget instead of the view, because a Glide view target would set the
     * image content rather than the background. With a callback, the drawable or error drawable
     * goes only to the callback and the background is left alone; without one, it becomes the
     * background. Glide.with(view) ties the request to the lifecycle of the fragment or activity
     * holding the view. The callback's defaultFadeTime is not read here.
     */
    public static void loadViewBg(final View view, Object path, int placeHolder, final ILoadViewBg callBack) {

        RequestOptions options = null;
        if (placeHolder != -1) {
            options = new RequestOptions().placeholder(placeHolder).error(placeHolder);
        }
        RequestBuilder<Drawable> requestBuilder = Glide.with(view).load(path);
        if (options != null) {
            requestBuilder = requestBuilder.apply(options);
        }
        requestBuilder.into(new CustomTarget<Drawable>() {

            @Override
            public void onResourceReady(@NonNull Drawable drawable, @Nullable Transition<? super Drawable> transition) {
                if (callBack != null) {
                    callBack.onResourceReady(drawable);
                } else {
                    if (drawable != null) {
                        view.setBackground(drawable);
                    }
                }
            }

            @Override
            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                if (callBack != null) {
                    callBack.onLoadFailed(errorDrawable);
                } else {
                    if (errorDrawable != null) {
                        view.setBackground(errorDrawable);
                    }
                }
            }

            @Override
            public void onLoadCleared(@Nullable Drawable placeholder) {

            }
        });
    }

    public static void loadNormalImage(ImageView iv, Object path, RequestOptions options) {
        loadNormalImage(iv, path, options, null);
    }

    /**
     * Loads into the view itself and, when a callback is given, also reports the outcome to it.
     * Both listener methods return false, so Glide still puts the drawable or error image on the
     * view after the callback runs. On failure the callback gets null, not the error drawable. Any
     * exception while building or starting the request is printed and swallowed, leaving the view
     * as it was.
     */
    public static void loadNormalImage(ImageView iv, Object path, RequestOptions options, final ILoadViewBg callBack) {
        try {
            RequestBuilder<Drawable> requestBuilder = Glide.with(iv.getContext()).load(path);
            if (options != null) {
                requestBuilder = requestBuilder.apply(options);
            }
            // A callback whose defaultFadeTime is 0 or less turns off Glide's transition for this
            // load; the default of 500 keeps it.
            if (callBack != null && callBack.defaultFadeTime() <= 0) {
                requestBuilder.dontAnimate();
            }
            if (callBack != null) {
                // The listener is attached only when a callback exists, so plain loads carry no
                // extra listener.
                requestBuilder.addListener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        if (callBack != null) {
                            callBack.onLoadFailed(null);
                        }
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        if (callBack != null) {
                            callBack.onResourceReady(resource);
                        }
                        return false;
                    }
                });
            }
            requestBuilder.into(iv);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the outcome of loadViewBg and loadNormalImage. In loadViewBg a callback replaces
     * setting the background; in loadNormalImage it is only told, and the view is filled anyway.
     * On the SVG path of loadSvgImageOrNormalImage the callback is not passed on, so it is never
     * called there.
     */
    public interface ILoadViewBg {

        void onResourceReady(Drawable drawable);

        void onLoadFailed(Drawable drawable);

        /**
         * Only loadNormalImage reads this, and only to test whether it is 0 or less.
         */
        default int defaultFadeTime() {
            return 500;
        }

    }


    /**
     * Downloads the source into Glide's disk cache as a File first, then loads that file into the
     * view through loadImage. A null path returns before any request starts, leaving the view as
     * it is. A failed download changes nothing on the view, since the failure listener only
     * returns false.
     */
    public static void loadImageReady(ImageView imageView, Object path) {
        if (path == null) {
            return;
        }

        Glide.with(imageView.getContext())
                .downloadOnly()
                .addListener(new RequestListener<File>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<File> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(File file, Object model, Target<File> target, DataSource dataSource, boolean isFirstResource) {
                        //切回主线程加载
                        imageView.post(() -> loadImage(imageView, file));
                        return false;
                    }
                })
                .load(path)
                .submit();
    }


    /**
     * Fetches the drawable on an io thread and delivers it to the observer on the main thread, for
     * callers that need the drawable itself rather than a filled view. If the context, url or
     * observer is missing, nothing is subscribed and the observer hears nothing. A failed load
     * throws inside subscribe, which Observable.create passes to onError.
     */
    public static void loadImage(Context context, String url, Observer<Drawable> observer) {
        if (context == null || TextUtils.isEmpty(url) || observer == null)
            return;

        Observable.create(new ObservableOnSubscribe<Drawable>() {
            @Override
            public void subscribe(ObservableEmitter<Drawable> emitter) throws Exception {
                // submit() with no size asks for the original image size, and get() blocks the io
                // thread until Glide finishes.
                emitter.onNext(Glide.with(context).asDrawable().load(url).submit().get());
                emitter.onComplete();
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    /**
     * Decodes the file synchronously on the calling thread; the context is only checked for null,
     * not used. An empty path or any exception during decoding yields null.
     */
    public static Drawable path2Drawable(Context context, String path) {
        if (context == null || TextUtils.isEmpty(path))
            return null;

        try {
            Bitmap bitmap = BitmapFactory.decodeFile(path);
            return new BitmapDrawable(null, bitmap);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    /**
     * support svg url and normal image url .
     *
     * @param imageView
     * @param path
     */
    private static void loadSvgImageOrNormalImage(final ImageView imageView, Object path, int placeholder,
                                                  ILoadViewBg callBack) {

        if (path != null) {
            // The test is a case-sensitive suffix check on strings only, so "a.svg" goes to
            // GlideToVectorYou while "a.SVG", a Uri, a File or a resource id goes to Glide.
            if (path instanceof String && ((String) path).endsWith("svg")) {
                //svg url.
                String url = (String) path;
                GlideToVectorYou glideToVectorYou = GlideToVectorYou.init().with(imageView.getContext());
                // The same resource serves as loading and error image, as on the Glide path below.
                if (placeholder != -1) {
                    glideToVectorYou.setPlaceHolder(placeholder, placeholder);
                }
                glideToVectorYou.load(Uri.parse(url), imageView);
            } else {
                //normal image.
                RequestOptions options = null;
                if (placeholder != -1) {
                    options = new RequestOptions().placeholder(placeholder).error(placeholder);
                }
                loadNormalImage(imageView, path, options, callBack);
            }
        } else {
            // With a null path the view shows the placeholder when one is given; otherwise
            // whatever it showed before stays.
            if (placeholder != -1) {
                imageView.setImageResource(placeholder);
            }
        }
    }

    /**
     * These three overloads differ only in passing a callback or a placeholder; none changes scale
     * type or padding.
     */
    public static void loadImage(final ImageView imageView, Object path, ILoadViewBg callBack) {
        loadSvgImageOrNormalImage(imageView, path, -1, callBack);
    }


    public static void loadImage(final ImageView imageView, Object path) {
        loadSvgImageOrNormalImage(imageView, path, -1, null);
    }

    public static void loadImage(final ImageView imageView, Object path, int placeholder) {
        loadSvgImageOrNormalImage(imageView, path, placeholder, null);
    }

    /**
     * Shows the image at path when there is one; otherwise picks an icon from
     * Compensation.getPayWayIcon keyed by the text view's current text, and hides the image view
     * only when both are empty. Each of the three branches sets visibility, so a reused view does
     * not keep an earlier GONE.
     */
    public static void loadTextViewImage(Context context, ImageView imageview, TextView textView, int gameCode, String path) {
        if (!TextUtils.isEmpty(path)) {
            imageview.setVisibility(View.VISIBLE);
            loadImage(imageview, path);
        } else {
            if (!TextUtils.isEmpty(textView.getText().toString())) {
                imageview.setVisibility(View.VISIBLE);
                imageview.setImageDrawable(Compensation.getPayWayIcon(context, textView.getText().toString()));
            } else {
                imageview.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The scale type is set on the view itself, so it stays for later loads into the same view
     * too.
     */
    public static void loadImageWithScale(ImageView imageView, ImageView.ScaleType scaleType, Object path, int placeholder) {
        imageView.setScaleType(scaleType);
        loadImage(imageView, path, placeholder);
    }


    /**
     * Same as loadImageWithScale but zeroes all four paddings first, so the image uses the view's
     * full bounds.
     */
    public static void loadImageNoPaddingWithScale(ImageView imageView, ImageView.ScaleType scaleType, Object path, int placeholder) {
        imageView.setScaleType(scaleType);
        imageView.setPadding(0, 0, 0, 0);
        loadImage(imageView, path, placeholder);
    }


    /**
     * Each helper down to loadImageWithCenterInside fixes one ScaleType and passes -1 (no
     * placeholder) unless a placeholder is given.
     */
    public static void loadImageWithFitXY(ImageView imageView, Object path) {
        loadImageWithScale(imageView, ImageView.ScaleType.FIT_XY, path, -1);
    }

    public static void loadImageWithFitXY(ImageView imageView, Object path, int placeholder) {
        loadImageWithScale(imageView, ImageView.ScaleType.FIT_XY, path, placeholder);
    }

    public static void loadImageWithFitCenter(ImageView imageView, Object path) {
        loadImageWithScale(imageView, ImageView.ScaleType.FIT_CENTER, path, -1);
    }

    public static void loadImageWithFitCenter(ImageView imageView, Object path, int placeholder) {
        loadImageWithScale(imageView, ImageView.ScaleType.FIT_CENTER, path, placeholder);
    }

    public static void loadImageWithCenterCrop(ImageView imageView, Object path) {
        loadImageWithScale(imageView, ImageView.ScaleType.CENTER_CROP, path, -1);
    }

    public static void loadImageWithCenter(ImageView imageView, Object path) {
        loadImageWithScale(imageView, ScaleType.CENTER, path, -1);
    }

    public static void loadImageWithCenter(ImageView imageView, Object path, int placeholder) {
        loadImageWithScale(imageView, ScaleType.CENTER, path, placeholder);
    }

    public static void loadImageWithCenterCrop(ImageView imageView, Object path, int placeholder) {
        loadImageWithScale(imageView, ImageView.ScaleType.CENTER_CROP, path, placeholder);
    }

    public static void loadImageWithCenterInside(ImageView imageView, Object path) {
        loadImageWithScale(imageView, ImageView.ScaleType.CENTER_INSIDE, path, -1);
    }

    public static void loadImageWithCenterInside(ImageView imageView, Object path, int placeholder) {
        loadImageWithScale(imageView, ImageView.ScaleType.CENTER_INSIDE, path, placeholder);
    }

    /**
     * The NoPadding helpers go through loadImageNoPaddingWithScale, so they also clear the view's
     * padding.
     */
    public static void loadImageNoPaddingWithCenterCrop(ImageView imageView, Object path) {
        loadImageNoPaddingWithScale(imageView, ScaleType.CENTER_CROP, path, -1);
    }

    public static void loadImageNoPaddingWithFitXY(ImageView imageView, Object path) {
        loadImageNoPaddingWithScale(imageView, ScaleType.FIT_XY, path, -1);
    }

    public static void loadImageNoPaddingWithFitCenter(ImageView imageView, Object path) {
        loadImageNoPaddingWithScale(imageView, ScaleType.FIT_CENTER, path, -1);
    }

    /**
     * load image , dota2 : centerCrop , other : fitCenter
     *
     * @param gameCode
     * @param imageView
     * @param drawable
     */
    public static void loadImageByName(int gameCode, ImageView imageView, Object drawable) {
        // For the DOTA2 game code the image is cropped to fill the view with no padding; for every
        // other code it is fitted whole inside the view and the current padding is kept.
        if (gameCode == GameAppEnum.DOTA2.getCode()) {
            loadImageNoPaddingWithCenterCrop(imageView, drawable);
        } else {
            loadImageWithFitCenter(imageView, drawable);
        }
    }

    /**
     * append imageview.
     *
     * @param context
     * @param fkNum
     * @param urlOne
     * @param urlTwo
     * @param width
     * @param height
     * @param marginDp
     */
    public static void appendImageView(LinearLayout container, Context context, int fkNum, int oneNum,
                                       String urlOne,
                                       String urlTwo,
                                       int width,
                                       int height,
                                       int marginDp) {
        // Clears the container first, so calling again replaces the icons rather than adding to
        // them.
        if (container != null)
            container.removeAllViews();
        // twoNum is the count left after oneNum; e.g. fkNum 5 and oneNum 2 give two urlOne images
        // followed by three urlTwo images. When oneNum exceeds fkNum, twoNum is negative and the
        // second loop does not run.
        int twoNum = fkNum - oneNum;
        for (int i = 0; i < oneNum; i++) {
            ImageView imageView = createImageView(context, width, height, marginDp);
            container.addView(imageView);
            loadImage(imageView, urlOne);
        }
        for (int i = 0; i < twoNum; i++) {
            ImageView imageView = createImageView(context, width, height, marginDp);
            container.addView(imageView);
            loadImage(imageView, urlTwo);
        }
    }

    /**
     * Unlike the overload above, the container is not cleared, so each call appends one image per
     * list entry in list order. A null list adds nothing.
     */
    public static void appendImageView(LinearLayout container, Context context, List<String> paintthemeList, int width, int height, int marginDp) {
        if (paintthemeList == null) {
            return;
        }
        for (int i = 0; i < paintthemeList.size(); i++) {
            ImageView imageView = createImageView(context, width, height, marginDp);
            container.addView(imageView);
            loadImage(imageView, paintthemeList.get(i));
        }
    }

    /**
     * Builds an ImageView whose width, height and right margin are given in dp and converted to
     * pixels with ScreenUtils.dpToPx; the WRAP_CONTENT values passed to the constructor are
     * overwritten at once. The LayoutParams type matches the LinearLayout callers add it to.
     */
    @NonNull
    private static ImageView createImageView(Context context, int width, int height, int marginDp) {
        ImageView imageView = new ImageView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
        );
        params.rightMargin = ScreenUtils.dpToPx(marginDp);
        params.width = ScreenUtils.dpToPx(width);
        params.height = ScreenUtils.dpToPx(height);
        imageView.setLayoutParams(params);
        return imageView;
    }

    //1代表闪电,其他代表火箭
    public static void appendLightOrRocket(LinearLayout container, Context context, int appNum, int type) {
        // Adds appNum icons of 14 by 14 dp with no margin, without clearing the container first;
        // an appNum of 0 or less adds none.
        for (int i = 0; i < appNum; i++) {
            ImageView imageView = createImageView(context, 14, 14, 0);
            container.addView(imageView);
            if (type == 1)
                loadImage(imageView, R.drawable.lightning_icon);
            else
                loadImage(imageView, R.drawable.rocket_icon);
        }
    }


    /**
     * Returns the resource drawable resized to width by height pixels. A BitmapDrawable is scaled
     * into a new bitmap, e.g. a 20 by 20 source with width 40 and height 30 gets factors 2.0 and
     * 1.5 and becomes 40 by 30; at factor 1 on both axes the original is returned. A
     * GradientDrawable gets its size set, with the floats truncated to int. Any other drawable
     * comes back unchanged, and a null context or missing resource yields null.
     */
    public static Drawable generateDrawableForWH(Context context, int drawableId, float width, float height) {
        if (context == null)
            return null;

        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (drawable == null)
            return null;

        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            float scaleWidth = width / bitmapDrawable.getIntrinsicWidth();
            float scaleHeight = height / bitmapDrawable.getIntrinsicHeight();

            if (scaleWidth == 1 && scaleHeight == 1) {
                return bitmapDrawable;
            }
            Matrix matrix = new Matrix();
            matrix.postScale(scaleWidth, scaleHeight);
            Bitmap bitmap = Bitmap.createBitmap(bitmapDrawable.getBitmap(), 0, 0, bitmapDrawable.getIntrinsicWidth(), bitmapDrawable.getIntrinsicHeight(), matrix, true);
            return new BitmapDrawable(context.getResources(), bitmap);
        } else if (drawable instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable;
            gradientDrawable.setSize((int) width, (int) height);
            return gradientDrawable;
        }
        return drawable;
    }


    /**
     * Stacks innerDrawable over an oval filled with gradientBgColor; the first array entry is
     * drawn first, so the oval sits behind. A BitmapDrawable is given center gravity so it keeps
     * its own size in the middle instead of stretching over the layer bounds; this changes the
     * object passed in. width and height set the oval's intrinsic size.
     */
    public static LayerDrawable generateLayerDrawable(int gradientBgColor, Drawable innerDrawable, int width, int height) {

        if (innerDrawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) innerDrawable;
            bitmapDrawable.setGravity(Gravity.CENTER);
        }

        GradientDrawable bgDrawable = new GradientDrawable();
        bgDrawable.setShape(GradientDrawable.OVAL);
        bgDrawable.setColor(gradientBgColor);
        bgDrawable.setSize(width, height);

        Drawable[] drawables = {bgDrawable, innerDrawable};
        return new LayerDrawable(drawables);
    }

    /**
     * shape is a GradientDrawable shape constant such as RECTANGLE or OVAL. Bounds are set as well
     * as size, so the result can be drawn or handed to TextView.setCompoundDrawables without
     * further setup.
     */
    public static GradientDrawable generateGradientDrawable(int shape, int color, int width, int height) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(shape);
        drawable.setColor(color);
        drawable.setSize(width, height);
        drawable.setBounds(0, 0, width, height);
        return drawable;
    }

    public static GradientDrawable generateGradientDrawable(@ColorInt int color, int width, int height, float topLeftRadius, float topRightRadius, float bottomRightRadius, float bottomLeftRadius) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setSize(width, height);
        drawable.setBounds(0, 0, width, height);
        // setCornerRadii takes an x and a y radius per corner, clockwise from top left, so each
        // radius appears twice; e.g. radii 8, 8, 0, 0 round only the top corners.
        float[] radii = {topLeftRadius, topLeftRadius, topRightRadius, topRightRadius, bottomRightRadius, bottomRightRadius, bottomLeftRadius, bottomLeftRadius};
        drawable.setCornerRadii(radii);
        return drawable;
    }

    /**
     * 加载inspectimg , imgUrl为空时显示defaultImg.
     *
     * @param imageView
     * @param imgUrl
     * @param defaultImg
     */
    public static void loadInspectImgDefault(ImageView imageView, String imgUrl, String defaultImg) {
        // The inspect-image shortcuts use img_inspect_bg as the background when a URL is present
        // and the theme's imgBg attribute, resolved through AppThemeUtils.getAttrId, when it is
        // empty. This one leaves the view's scale type as it is.
        loadInspectImg(imageView, null, imgUrl, R.drawable.img_inspect_bg, defaultImg, AppThemeUtils.getAttrId(imageView.getContext(), R.attr.imgBg));
    }

    public static void loadInspectImgDefaultWithFitXY(ImageView imageView, String imgUrl, String defaultImg) {
        loadInspectImg(imageView, ScaleType.FIT_XY, imgUrl, R.drawable.img_inspect_bg, defaultImg, AppThemeUtils.getAttrId(imageView.getContext(), R.attr.imgBg));
    }

    public static void loadInspectImgDefaultWithCenterCrop(ImageView imageView, String imgUrl, String defaultImg) {
        loadInspectImg(imageView, ScaleType.CENTER_CROP, imgUrl, R.drawable.img_inspect_bg, defaultImg, AppThemeUtils.getAttrId(imageView.getContext(), R.attr.imgBg));
    }

    public static void loadInspectImgDefaultWithFitCenter(ImageView imageView, String imgUrl, String defaultImg) {
        loadInspectImg(imageView, ScaleType.FIT_CENTER, imgUrl, R.drawable.img_inspect_bg, defaultImg, AppThemeUtils.getAttrId(imageView.getContext(), R.attr.imgBg));
    }


    /**
     * 加载inspectimg ,
     * scaleType,可以为null , 如果是null ,则不会设置scaleType 都会使用原始的.
     *
     * @param imageView
     * @param scaleType
     * @param imgUrl
     * @param imgBgResId
     * @param emptyImg
     * @param defalutBgResId
     */
    public static void loadInspectImg(ImageView imageView, ScaleType scaleType, String imgUrl, int imgBgResId, String emptyImg, int defalutBgResId) {
        if (imageView == null) {
            return;
        }
        // An empty or null URL shows emptyImg over the default background with R.dimen.dp_3
        // padding on every side; otherwise imgUrl is shown over imgBgResId with no padding. Both
        // branches set background and padding, so a reused view does not keep the other branch's
        // state.
        if (TextUtils.isEmpty(imgUrl)) {
            //show default inspect icon
            imageView.setBackgroundResource(defalutBgResId);
            int padding = (int) imageView.getContext().getResources().getDimension(R.dimen.dp_3);
            int paddingy = (int) imageView.getContext().getResources().getDimension(R.dimen.dp_3);
            imageView.setPadding(padding, paddingy, padding, paddingy);
            if (scaleType == null) {
                loadImage(imageView, emptyImg);
            } else {
                loadImageWithScale(imageView, scaleType, emptyImg, -1);
            }
        } else {
            imageView.setBackgroundResource(imgBgResId);
            imageView.setPadding(0, 0, 0, 0);
            if (scaleType == null) {
                loadImage(imageView, imgUrl);
            } else {
                loadImageWithScale(imageView, scaleType, imgUrl, -1);
            }
        }
    }


    /**
     * setCompoundDrawables draws each drawable at its own bounds, which is why getCompoundDrawable
     * sets them first. A resource id of 0 leaves that side empty, and a null view or context does
     * nothing.
     */
    public static void setCompoundDrawables(TextView tv, int left, int top, int right, int bottom) {
        if (tv != null && tv.getContext() != null) {
            tv.setCompoundDrawables(getCompoundDrawable(tv.getContext(), left),
                    getCompoundDrawable(tv.getContext(), top),
                    getCompoundDrawable(tv.getContext(), right),
                    getCompoundDrawable(tv.getContext(), bottom));
        }
    }

    /**
     * Returns null for a null context or id 0; otherwise the drawable's bounds span its minimum
     * width and height.
     */
    public static Drawable getCompoundDrawable(Context context, @DrawableRes int drawableId) {
        if (context == null || drawableId == 0) {
            return null;
        }
        Drawable drawable = ResourcesCompat.getDrawable(context.getResources(), drawableId, null);
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        }
        return drawable;
    }


    /**
     * Returns the length in bytes, or 0 when the file is null or does not exist.
     */
    public static long getFileSize(File imageFile) {
        if (imageFile == null || !imageFile.exists()) {
            return 0;
        }
        return imageFile.length();
    }

    // Names the older screens use.

    public static void loadImage(Context context, ImageView imageView, String path) {
        // The context argument is ignored; the view's own context is used.
        loadImage(imageView, path);
    }

    public static void loadImageWithPlaceholder(Context context, ImageView imageView, String path, int placeholder) {
        loadImage(imageView, path, placeholder);
    }
}
