/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * a selected value: its x and y, the data set it belongs to (and, in a combined chart, the data
 * part), the touched pixel, and where the renderer drew it (used to place the marker).
 */
package com.github.mikephil.charting.highlight;

import com.github.mikephil.charting.components.YAxis;

public class Highlight {

    private float mX = Float.NaN;
    private float mY = Float.NaN;
    private float mXPx;
    private float mYPx;
    private int mDataIndex = -1;
    private int mDataSetIndex;
    private YAxis.AxisDependency axis;
    private float mDrawX;
    private float mDrawY;

    public Highlight(float x, float y, int dataSetIndex) {
        mX = x;
        mY = y;
        mDataSetIndex = dataSetIndex;
    }

    public Highlight(float x, float y, float xPx, float yPx, int dataSetIndex, YAxis.AxisDependency axis) {
        this(x, y, dataSetIndex);
        mXPx = xPx;
        mYPx = yPx;
        this.axis = axis;
    }

    public float getX() {
        return mX;
    }

    public float getY() {
        return mY;
    }

    public float getXPx() {
        return mXPx;
    }

    public float getYPx() {
        return mYPx;
    }

    public int getDataIndex() {
        return mDataIndex;
    }

    public void setDataIndex(int dataIndex) {
        mDataIndex = dataIndex;
    }

    public int getDataSetIndex() {
        return mDataSetIndex;
    }

    public YAxis.AxisDependency getAxis() {
        return axis;
    }

    public void setDraw(float x, float y) {
        mDrawX = x;
        mDrawY = y;
    }

    public float getDrawX() {
        return mDrawX;
    }

    public float getDrawY() {
        return mDrawY;
    }

    /** True when both point at the same value of the same set. */
    public boolean equalTo(Highlight h) {
        return h != null && mDataSetIndex == h.mDataSetIndex && mX == h.mX && mDataIndex == h.mDataIndex;
    }

    @Override
    public String toString() {
        return "Highlight, x: " + mX + ", y: " + mY + ", dataSetIndex: " + mDataSetIndex;
    }
}
