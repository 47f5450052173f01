/*
 * Stand-in for the unserved uCrop library (com.yalantis.ucrop, lucksiege fork): how the crop
 * screen loads images, supplied by the app.
 */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

public interface UCropImageEngine {

    /** Loads a preview image into an ImageView. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Loads the image to crop, at most maxWidth x maxHeight; call gets null on failure. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener<Bitmap> call);

    interface OnCallbackListener<T> {
        void onCall(T data);
    }
}
