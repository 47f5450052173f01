/*
 * Stand-in for the unserved androidwm library (com.watermark.androidwm): an image to stamp on a
 * background, with its alpha, its width as a share of the background's width and its top left
 * corner as shares of the background's width and height.
 */
package com.watermark.androidwm.bean;

import android.graphics.Bitmap;

public class WatermarkImage {
    private final Bitmap image;
    private int alpha = 50;
    private double size = 0.2;
    private double positionX;
    private double positionY;

    public WatermarkImage(Bitmap image) {
        this.image = image;
    }

    /** 0 (invisible) to 255 (opaque). */
    public WatermarkImage setImageAlpha(int imageAlpha) {
        this.alpha = imageAlpha;
        return this;
    }

    /** Width of the mark over width of the background, e.g. 0.1 for a tenth. */
    public WatermarkImage setSize(double size) {
        this.size = size;
        return this;
    }

    public WatermarkImage setPositionX(double x) {
        this.positionX = x;
        return this;
    }

    public WatermarkImage setPositionY(double y) {
        this.positionY = y;
        return this;
    }

    public Bitmap getImage() {
        return image;
    }

    public int getAlpha() {
        return alpha;
    }

    public double getSize() {
        return size;
    }

    public double getPositionX() {
        return positionX;
    }

    public double getPositionY() {
        return positionY;
    }
}
