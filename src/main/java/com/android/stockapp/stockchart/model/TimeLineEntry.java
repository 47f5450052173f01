/*
 * Chart Entry that carries an extra long time value beside its x and y. The time is fixed at
 * construction and read back through getTime.
 */
package com.android.stockapp.stockchart.model;

import com.github.mikephil.charting.data.Entry;

/**
 * 实现带时间的Entry
 */
public class TimeLineEntry extends Entry{

    private long time;

    public TimeLineEntry(float x, long time, float y){
        super(x, y);
        this.time = time;
    }

    public long getTime() {
        return time;
    }
}
