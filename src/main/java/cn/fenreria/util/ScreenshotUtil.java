package cn.fenreria.util;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import java.io.OutputStream;

/**
 * Screenshots of a screen, and saving pictures to the gallery (Pictures folder).
 */
public class ScreenshotUtil {

    private static final ScreenshotUtil INSTANCE = new ScreenshotUtil();

    public static ScreenshotUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The screen's window content below the status bar.
     */
    public Bitmap screenShot(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int width = decorView.getWidth();
        int height = decorView.getHeight();
        if (width <= 0 || height <= 0) {
            return null;
        }
        Bitmap full = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(full));
        int statusBarHeight = Math.min(getStatusBarHeight(activity), height - 1);
        Bitmap shot = Bitmap.createBitmap(full, 0, statusBarHeight, width, height - statusBarHeight);
        if (shot != full) {
            full.recycle();
        }
        return shot;
    }

    public int getStatusBarHeight(Context context) {
        return ScreenUtils.getStatusBarHeight(context);
    }

    /**
     * Saves the picture to the gallery as JPEG; true when it was written.
     */
    public boolean saveImageToGallery(Bitmap bitmap, Context context) {
        return save(bitmap, context, Bitmap.CompressFormat.JPEG, "image/jpeg", ".jpg");
    }

    /**
     * Saves the picture to the gallery as PNG; true when it was written.
     */
    public boolean savePngImageToGallery(Bitmap bitmap, Context context) {
        return save(bitmap, context, Bitmap.CompressFormat.PNG, "image/png", ".png");
    }

    static boolean save(Bitmap bitmap, Context context, Bitmap.CompressFormat format, String mimeType, String suffix) {
        if (bitmap == null || context == null) {
            return false;
        }
        ContentResolver resolver = context.getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + suffix);
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
            values.put(MediaStore.Images.Media.IS_PENDING, 1);
        }
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(format, 100, out)) {
                resolver.delete(uri, null, null);
                return false;
            }
        } catch (Exception e) {
            resolver.delete(uri, null, null);
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues done = new ContentValues();
            done.put(MediaStore.Images.Media.IS_PENDING, 0);
            resolver.update(uri, done, null, null);
        }
        return true;
    }
}
