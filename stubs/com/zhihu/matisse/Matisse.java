/*
 * Stand-in for the unserved Matisse library (com.zhihu.matisse): picks images through the
 * system document picker (ACTION_GET_CONTENT) and reads the picked files back from its result,
 * applying the selection's types, filters and maximum count.
 */
package com.zhihu.matisse;

import android.app.Activity;
import android.content.ClipData;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;
import android.widget.Toast;

import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;

public final class Matisse {
    /** The selection last started; its rules apply to the next result read back. */
    private static SelectionCreator sLastSelection;
    private static Context sAppContext;
    private static Intent sLastData;
    private static List<Uri> sLastUris;
    private static List<String> sLastPaths;

    private final WeakReference<Activity> mActivity;

    private Matisse(Activity activity) {
        mActivity = new WeakReference<>(activity);
    }

    public static Matisse from(Activity activity) {
        sAppContext = activity.getApplicationContext();
        return new Matisse(activity);
    }

    public SelectionCreator choose(Set<MimeType> mimeTypes) {
        return new SelectionCreator(this, mimeTypes);
    }

    void start(SelectionCreator selection, int requestCode) {
        Activity activity = mActivity.get();
        if (activity == null) {
            return;
        }
        sLastSelection = selection;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        if (selection.mimeTypes != null && !selection.mimeTypes.isEmpty()) {
            List<String> names = new ArrayList<>();
            for (MimeType type : selection.mimeTypes) {
                names.add(type.toString());
            }
            intent.putExtra(Intent.EXTRA_MIME_TYPES, names.toArray(new String[0]));
        }
        if (selection.maxSelectable > 1) {
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    /** The picked images that pass the selection's rules. */
    public static List<Uri> obtainResult(Intent data) {
        read(data);
        return new ArrayList<>(sLastUris);
    }

    /** File paths of the images obtainResult gives, in the same order (a cache copy where needed). */
    public static List<String> obtainPathResult(Intent data) {
        read(data);
        return new ArrayList<>(sLastPaths);
    }

    private static synchronized void read(Intent data) {
        if (data != null && data == sLastData) {
            return;
        }
        sLastData = data;
        sLastUris = new ArrayList<>();
        sLastPaths = new ArrayList<>();
        if (data == null || sAppContext == null) {
            return;
        }
        List<Uri> picked = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    picked.add(clip.getItemAt(i).getUri());
                }
            }
        } else if (data.getData() != null) {
            picked.add(data.getData());
        }
        SelectionCreator selection = sLastSelection;
        int max = selection != null ? selection.maxSelectable : Integer.MAX_VALUE;
        List<Filter> filters = selection != null ? selection.filters : Collections.<Filter>emptyList();
        for (Uri uri : picked) {
            if (sLastUris.size() >= max) {
                break;
            }
            String mimeType = mimeType(uri);
            if (selection != null && selection.mimeTypes != null && !selection.mimeTypes.isEmpty()
                    && !accepted(selection.mimeTypes, mimeType)) {
                continue;
            }
            Item item = new Item(size(uri));
            IncapableCause cause = null;
            for (Filter filter : filters) {
                cause = filter.check(sAppContext, mimeType, item);
                if (cause != null) {
                    break;
                }
            }
            if (cause != null) {
                if (!TextUtils.isEmpty(cause.message)) {
                    Toast.makeText(sAppContext, cause.message, Toast.LENGTH_SHORT).show();
                }
                continue;
            }
            String path = path(uri, mimeType);
            if (path == null) {
                continue;
            }
            sLastUris.add(uri);
            sLastPaths.add(path);
        }
    }

    private static boolean accepted(Set<MimeType> types, String mimeType) {
        for (MimeType type : types) {
            if (type.toString().equals(mimeType)) {
                return true;
            }
        }
        return false;
    }

    private static String mimeType(Uri uri) {
        String type = null;
        if (ContentResolver.SCHEME_CONTENT.equals(uri.getScheme())) {
            type = sAppContext.getContentResolver().getType(uri);
        }
        if (type == null) {
            String extension = MimeTypeMap.getFileExtensionFromUrl(uri.toString());
            if (!TextUtils.isEmpty(extension)) {
                type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension.toLowerCase());
                if (type == null && ("jpg".equalsIgnoreCase(extension) || "jpeg".equalsIgnoreCase(extension))) {
                    type = "image/jpeg";
                }
            }
        }
        return type;
    }

    private static long size(Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme()) && uri.getPath() != null) {
            return new File(uri.getPath()).length();
        }
        try (Cursor cursor = sAppContext.getContentResolver().query(uri, new String[]{OpenableColumns.SIZE}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                return cursor.getLong(0);
            }
        } catch (RuntimeException ignored) {
            // Providers without the size column leave the size unknown.
        }
        return -1;
    }

    private static String path(Uri uri, String mimeType) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = sAppContext.getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && !cursor.isNull(0)) {
                String data = cursor.getString(0);
                if (data != null && new File(data).canRead()) {
                    return data;
                }
            }
        } catch (RuntimeException ignored) {
            // Not a media store entry: copied below.
        }
        String extension = mimeType != null ? MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType) : null;
        File dir = new File(sAppContext.getCacheDir(), "matisse");
        if (!dir.exists() && !dir.mkdirs()) {
            return null;
        }
        File file = new File(dir, "pick_" + System.currentTimeMillis() + "_" + Math.abs(uri.hashCode())
                + (extension != null ? "." + extension : ""));
        try (InputStream in = sAppContext.getContentResolver().openInputStream(uri);
             OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return file.getAbsolutePath();
        } catch (Exception e) {
            return null;
        }
    }
}
