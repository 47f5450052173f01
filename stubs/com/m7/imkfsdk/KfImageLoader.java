package com.m7.imkfsdk;

import android.content.Context;
import android.widget.ImageView;

/**
 * Stand-in for the unserved 7moor customer-service SDK: the image loader the app gives the chat
 * (KfStartHelper.setImageLoader), used to show the card's icon.
 */
public interface KfImageLoader {
    void loadImage(Context context, String url, ImageView imageView);
}
