/*
 * Static file helpers for an Android app: picking and creating storage directories, taking a file
 * name from a URL's path, deleting a tree, downloading a file with a shared, lazily built
 * OkHttpClient and handing it to Tinker as an upgrade patch, extracting a zip archive into a
 * folder and reading an asset as text. The synchronized methods all lock the FileUtil class, so
 * they run one at a time across threads. I/O errors are printed or swallowed, so failure shows up
 * as a missing or partial file or a short string rather than an exception.
 */
package cn.fenreria.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import cn.fenreria.app.MyApplication;

import com.tencent.tinker.lib.tinker.TinkerInstaller;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class FileUtil {

    public synchronized static String getCacheDirectory(Context paramContext) {
        String str;
        // External storage is used when it is mounted or not removable; only removable storage
        // that is not mounted falls back to the internal cache.
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) || (!Environment.isExternalStorageRemovable())) {
            str = paramContext.getExternalCacheDir().getPath();
        } else {
            str = paramContext.getCacheDir().getPath();
        }
        return str;
    }

    public synchronized static String getFileDirectory(Context paramContext) {
        String str;
        if ((Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) || (!Environment.isExternalStorageRemovable())) {
            str = paramContext.getExternalFilesDir(null).getPath();
        } else {
            str = paramContext.getFilesDir().getPath();
        }
        return str;
    }

    /**
     * Example: dic "/data/img" and a URL whose path is /a/b/pic.png with query ?v=2 give
     * /data/img/pic.png; the query is dropped because only getPath() is used, and a slash is added
     * only when dic lacks one.
     */
    public synchronized static String getUrlFilePath(String dic, String imgUrl) {
        String temp = Uri.parse(imgUrl).getPath();
        return dic.endsWith("/") ? (dic + temp.substring(temp.lastIndexOf("/") + 1)) : (dic + "/" + temp.substring(temp.lastIndexOf("/") + 1));
    }

    public synchronized static String getUrlFileName(String imgUrl) {
        String temp = Uri.parse(imgUrl).getPath();
        return temp.substring(temp.lastIndexOf("/") + 1);
    }

    // 递归方式 删除文件
    public synchronized static void removeDirectory(File paramFile) {
        if ((paramFile != null) && (paramFile.exists())) {
            if (paramFile.isFile())
                paramFile.delete();
            else {
                // Children are removed first because File.delete() fails on a non-empty directory;
                // the directory itself is deleted after the loop.
                File[] arrayOfFile = paramFile.listFiles();
                int i = arrayOfFile.length;
                for (int j = 0; ; ++j) {
                    File localFile;
                    if (j >= i)
                        break;
                    localFile = arrayOfFile[j];
                    removeDirectory(localFile);
                }
            }
            paramFile.delete();
        }
    }

    /**
     * 获取app files 文件夹的路径，如果不存在创建
     *
     * @param context   上下文
     * @param directory 子目录
     * @return 文件夹路径
     */
    public synchronized static String getAppFilesDir(Context context, String directory) {
        String dir = context.getFilesDir().getPath();
        // mkdirs also creates missing parents, so directory may hold a nested path such as "a/b".
        dir += "/" + directory;
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return dir;
    }

    /**
     * 获取app ExternalFiles 文件夹的路径，如果不存在创建
     *
     * @param context   上下文
     * @param directory 子目录
     * @return 文件夹路径
     */
    public synchronized static String getAppExternalFilesDir(Context context, String directory) {
        String dir = context.getExternalFilesDir(null).getPath();
        dir += "/" + directory;
        File fileDir = new File(dir);
        if (!fileDir.exists()) {
            fileDir.mkdirs();
        }
        return dir;
    }

    /**
     * Unlike the methods above, this uses the shared external storage root, not an app-specific
     * folder, when storage is mounted.
     */
    public static String getFilePath(Context context, String dir) {
        String directoryPath = "";
        if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            //判断外部存储是否可用
            directoryPath = Environment.getExternalStorageDirectory() + "/" + dir;
        } else {
            //没外部存储就使用内部存储
            directoryPath = context.getFilesDir().getAbsolutePath() + "/" + dir;
        }
        File file = new File(directoryPath);
        if (!file.exists()) {
            //判断文件目录是否存在
            file.mkdirs();
        }
        return directoryPath;
    }

    /**
     * Created on the first download and reused by later ones.
     */
    private static OkHttpClient okHttpClient;

    public static void downloadFile(String url, File localFile) {
        if (TextUtils.isEmpty(url) || localFile == null) {
            return;
        }
        if (okHttpClient == null) {
            okHttpClient = new OkHttpClient();
        }
        final Request request = new Request.Builder().get().url(url).build();//创建Request 对象

        Call call = okHttpClient.newCall(request);
        // enqueue returns at once; both callbacks run later on an OkHttp worker thread, so
        // downloadFile gives its caller no result.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                e.printStackTrace();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                writeFile(localFile, response);
                // writeFile swallows its errors, so the patch is offered to Tinker only when a
                // file is on disk afterwards.
                if (localFile.exists())
                    TinkerInstaller.onReceiveUpgradePatch(MyApplication.getContext(), localFile.getAbsolutePath());
            }
        });
    }

    /**
     * 写文件
     *
     * @param response
     */
    private static void writeFile(File localFile, Response response) {
        InputStream is = null;
        byte[] buf = new byte[1024 * 10];

        OutputStream fos = null;
        try {
            is = response.body().byteStream();
            fos = new FileOutputStream(localFile);
            int len;
            // Copies the body in chunks of up to 10 KB; read returns -1 at end of stream.
            while ((len = is.read(buf)) != -1) {
                fos.write(buf, 0, len);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing in finally runs after success and after a caught exception, so neither
            // opened stream is left open.
            try {
                if (is != null)
                    is.close();
                if (fos != null)
                    fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public static void unZipFile(String unZippedFilePath, String targetFolderPath) {
        try {
            ZipFile zipFile = new ZipFile(unZippedFilePath);
            Enumeration<? extends ZipEntry> entries = zipFile.entries();
            final int BUFFER = 1024 * 1024;
            byte[] buf = new byte[BUFFER];
            // The trailing separator makes the prefix test exact: with target /out, an entry
            // resolving to /out2/x would otherwise pass startsWith("/out").
            String targetCanonicalPath = new File(targetFolderPath).getCanonicalPath() + File.separator;
            while (entries.hasMoreElements()) {
                ZipEntry entry = entries.nextElement();
                if (entry.isDirectory()) {
                    String unZippedFolderPath = targetFolderPath + File.separator + entry.getName();
                    unZippedFolderPath.trim();
                    File unZipFolder = new File(unZippedFolderPath);
                    // Entries whose canonical path leaves the target folder, for example names
                    // containing "../", are skipped.
                    if (!unZipFolder.getCanonicalPath().startsWith(targetCanonicalPath)) {
                        continue;
                    }
                    unZipFolder.mkdirs();
                } else {
                    String unZippedFileExactPath = targetFolderPath + File.separator + entry.getName();
                    File unZippedFile = new File(unZippedFileExactPath);
                    if (!unZippedFile.getCanonicalPath().startsWith(targetCanonicalPath)) {
                        continue;
                    }
                    // Parents are created here because a file entry may come before its directory
                    // entry, or the archive may list no directory entries at all.
                    File parentFolder = unZippedFile.getParentFile();
                    if (parentFolder != null && !parentFolder.exists()) {
                        parentFolder.mkdirs();
                    }
                    OutputStream os = new BufferedOutputStream(new FileOutputStream(unZippedFile));
                    InputStream is = new BufferedInputStream(zipFile.getInputStream(entry));
                    int readCount = 0;
                    while ((readCount = is.read(buf, 0, 1024)) != -1) {
                        os.write(buf, 0, readCount);
                    }
                    is.close();
                    os.close();
                }
            }
            zipFile.close();
            //删除压缩包
            File file = new File(unZippedFilePath);
            file.delete();
        } catch (Exception exception) {

        }

    }

    public static String readAsset(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        AssetManager assets = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assets.open(fileName), "utf-8"));
            String line = "";
            while ((line = bf.readLine()) != null) {
                // Lines are appended without separators, so the text comes back with its line
                // breaks removed; on an IOException whatever was read so far is returned.
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return stringBuilder.toString();
    }
}
