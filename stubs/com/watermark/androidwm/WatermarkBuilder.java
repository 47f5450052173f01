/*
 * Stand-in for the unserved androidwm library (com.watermark.androidwm): collects a background
 * and a watermark image and draws one on the other.
 */
package com.watermark.androidwm;

import android.content.Context;
import android.graphics.Bitmap;

import com.watermark.androidwm.bean.WatermarkImage;

public class WatermarkBuilder {
    private final Bitmap background;
    private WatermarkImage watermarkImage;

    private WatermarkBuilder(Context context, Bitmap background) {
        this.background = background;
    }

    public static WatermarkBuilder create(Context context, Bitmap backgroundImg) {
        return new WatermarkBuilder(context, backgroundImg);
    }

    public WatermarkBuilder loadWatermarkImage(WatermarkImage watermarkImage) {
        this.watermarkImage = watermarkImage;
        return this;
    }

    /** Draws the watermark on a copy of the background. */
    public Watermark getWatermark() {
        return new Watermark(background, watermarkImage);
    }
}
