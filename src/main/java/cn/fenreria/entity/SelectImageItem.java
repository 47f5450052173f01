/*
 * Describes one picked media item by Uri and path, with an optional bitmap and a compression flag.
 */
package cn.fenreria.entity;

import android.graphics.Bitmap;
import android.net.Uri;

public class SelectImageItem {
    public Uri uri;
    public String path;
    public boolean isCache = false;  //是否已经经过压缩了，true是经过了
    public Bitmap bitmap;
    public int type = 0;

    public boolean isVideo(){
        // Only a case-sensitive .mp4 path suffix counts, and a null path is not video.
        if(path!=null&&path.endsWith(".mp4"))
            return true;
        else
            return false;
    }

    public SelectImageItem(Uri uri, String path) {
        this.uri = uri;
        this.path = path;
    }
}
