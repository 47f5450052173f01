package cn.fenreria.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Bitmap helpers: loading a photo at a reasonable size, screenshots, cropping, blurring and
 * saving.
 */
public class BitmapUtils {

    private static final int MAX_SIDE = 1280;

    /**
     * The photo at path, sampled down so neither side is much over 1280 pixels; null when it
     * cannot be read.
     */
    public static Bitmap getCompressedBitmap(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sample = 1;
        while (options.outWidth / (sample * 2) >= MAX_SIDE || options.outHeight / (sample * 2) >= MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Writes the bitmap as PNG into dir under a new name; returns the file path, or "" when it
     * fails. With recycle, the bitmap is recycled afterwards.
     */
    public static String saveAsPng(Bitmap bitmap, String dir, boolean recycle) {
        if (bitmap == null || dir == null) {
            return "";
        }
        File folder = new File(dir);
        if (!folder.exists() && !folder.mkdirs()) {
            return "";
        }
        File file = new File(folder, System.currentTimeMillis() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                return "";
            }
        } catch (Exception e) {
            return "";
        } finally {
            if (recycle && !bitmap.isRecycled()) {
                bitmap.recycle();
            }
        }
        return file.getAbsolutePath();
    }

    /**
     * What the activity's window shows, whole.
     */
    public static Bitmap getScreenBitmap(Activity activity) {
        View decorView = activity.getWindow().getDecorView();
        int width = Math.max(1, decorView.getWidth());
        int height = Math.max(1, decorView.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decorView.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * The bottom height pixels of the bitmap.
     */
    public static Bitmap getClipBitmap(Bitmap bitmap, int height) {
        if (bitmap == null) {
            return null;
        }
        int clipHeight = Math.max(1, Math.min(height, bitmap.getHeight()));
        return Bitmap.createBitmap(bitmap, 0, bitmap.getHeight() - clipHeight, bitmap.getWidth(), clipHeight);
    }

    /**
     * A blurred copy of the bitmap (box blur, three passes, of the given radius in pixels, on a
     * copy scaled down by four).
     */
    public static Bitmap getBlurBitmap(Context context, Bitmap bitmap, float radius) {
        if (bitmap == null) {
            return null;
        }
        int width = Math.max(1, bitmap.getWidth() / 4);
        int height = Math.max(1, bitmap.getHeight() / 4);
        Bitmap small = Bitmap.createScaledBitmap(bitmap, width, height, true);
        int[] pixels = new int[width * height];
        small.getPixels(pixels, 0, width, 0, 0, width, height);
        int r = Math.max(1, Math.round(radius / 4f));
        for (int pass = 0; pass < 3; pass++) {
            pixels = boxBlurHorizontal(pixels, width, height, r);
            pixels = boxBlurVertical(pixels, width, height, r);
        }
        Bitmap blurred = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        blurred.setPixels(pixels, 0, width, 0, 0, width, height);
        if (small != bitmap) {
            small.recycle();
        }
        return Bitmap.createScaledBitmap(blurred, bitmap.getWidth(), bitmap.getHeight(), true);
    }

    private static int[] boxBlurHorizontal(int[] in, int width, int height, int r) {
        int[] out = new int[in.length];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                out[y * width + x] = average(in, y * width, 1, Math.max(0, x - r), Math.min(width - 1, x + r));
            }
        }
        return out;
    }

    private static int[] boxBlurVertical(int[] in, int width, int height, int r) {
        int[] out = new int[in.length];
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                out[y * width + x] = average(in, x, width, Math.max(0, y - r), Math.min(height - 1, y + r));
            }
        }
        return out;
    }

    private static int average(int[] pixels, int base, int stride, int from, int to) {
        int a = 0, red = 0, green = 0, blue = 0;
        int count = to - from + 1;
        for (int i = from; i <= to; i++) {
            int p = pixels[base + i * stride];
            a += p >>> 24;
            red += (p >> 16) & 0xFF;
            green += (p >> 8) & 0xFF;
            blue += p & 0xFF;
        }
        return ((a / count) << 24) | ((red / count) << 16) | ((green / count) << 8) | (blue / count);
    }
}
