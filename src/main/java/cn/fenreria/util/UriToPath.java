package cn.fenreria.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns content URIs into file paths, and makes the file a camera picture is written to.
 */
public class UriToPath {

    /**
     * Authority of the app's FileProvider.
     */
    private static final String AUTHORITY = "cn.fenreria.fileprovider";

    /**
     * A file for a new picture and its content URI for the camera.
     */
    public static class OutputItem {
        public Uri uri;
        public String path;
    }

    /**
     * A new empty JPEG file in the app's Pictures/igphoto folder, with its FileProvider URI;
     * null when it cannot be made.
     */
    public static OutputItem getOutputItem(Context context) {
        File base = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (base == null) {
            return null;
        }
        File dir = new File(base, "igphoto");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        try {
            OutputItem item = new OutputItem();
            item.path = file.getAbsolutePath();
            item.uri = FileProvider.getUriForFile(context, AUTHORITY, file);
            return item;
        } catch (IllegalArgumentException e) {
            return null;
        }
    }

    /**
     * The file path of uri: the path itself for a file URI, the media file for a media URI, or
     * else a copy in the cache; null when it cannot be read.
     */
    public static String getFileAbsolutePath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    if (index >= 0) {
                        String path = cursor.getString(index);
                        if (!TextUtils.isEmpty(path) && new File(path).canRead()) {
                            return path;
                        }
                    }
                }
            } catch (Exception ignored) {
            }
            return copyFileToCache(context, uri);
        }
        return uri.getPath();
    }

    /**
     * Copies what uri holds into the app's cache under its display name; the copy's path, or
     * null when it cannot be read.
     */
    public static String copyFileToCache(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        String name = null;
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                name = cursor.getString(0);
            }
        } catch (Exception ignored) {
        }
        if (TextUtils.isEmpty(name)) {
            name = "file_" + System.currentTimeMillis();
        }
        File dir = new File(context.getCacheDir(), "uri_copy");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File target = new File(dir, System.currentTimeMillis() + "_" + new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return target.getAbsolutePath();
    }

    /**
     * A thumbnail of the video file, or null.
     */
    public static Bitmap getVideoThumbnail(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        return ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
    }
}
