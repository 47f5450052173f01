/*
 * Stand-in for the unserved androidwm library (com.watermark.androidwm): a background with a
 * watermark image drawn on it.
 */
package com.watermark.androidwm;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.widget.ImageView;

import com.watermark.androidwm.bean.WatermarkImage;

public class Watermark {
    private final Bitmap outputImage;

    Watermark(Bitmap background, WatermarkImage watermarkImage) {
        Bitmap.Config config = background.getConfig() != null ? background.getConfig() : Bitmap.Config.ARGB_8888;
        Bitmap output = background.copy(config, true);
        if (output == null) {
            output = background.copy(Bitmap.Config.ARGB_8888, true);
        }
        if (watermarkImage != null && watermarkImage.getImage() != null && output != null) {
            Bitmap mark = watermarkImage.getImage();
            float width = (float) (output.getWidth() * watermarkImage.getSize());
            float height = mark.getWidth() > 0 ? width * mark.getHeight() / mark.getWidth() : 0;
            float left = (float) (output.getWidth() * watermarkImage.getPositionX());
            float top = (float) (output.getHeight() * watermarkImage.getPositionY());
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
            paint.setAlpha(Math.max(0, Math.min(255, watermarkImage.getAlpha())));
            new Canvas(output).drawBitmap(mark, null, new RectF(left, top, left + width, top + height), paint);
        }
        this.outputImage = output;
    }

    public void setToImageView(ImageView target) {
        target.setImageBitmap(outputImage);
    }
}
