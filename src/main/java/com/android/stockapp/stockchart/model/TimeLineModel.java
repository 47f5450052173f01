package com.android.stockapp.stockchart.model;

/**
 * One point of a time line: x is the time in seconds, y the price.
 */
public class TimeLineModel {
    private long x;
    private float y;

    public long getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
