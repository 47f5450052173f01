package cn.fenreria.download;

import android.os.Environment;

/**
 * Saves pictures from the web into the shared pictures folder, apkPath.
 */
public class DownloadImageManager {

    /** The folder pictures are saved to. */
    public static String apkPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).getPath();

    private static volatile DownloadImageManager instance;

    public static DownloadImageManager getInstance() {
        if (instance == null) {
            synchronized (DownloadImageManager.class) {
                if (instance == null) {
                    instance = new DownloadImageManager();
                }
            }
        }
        return instance;
    }

    /** Downloads the picture at url into apkPath, named by the URL's last path segment. */
    public void download(String url, DownLoadObserver observer) {
        DownloadManager.getInstance().download(url, apkPath, null, observer);
    }
}
