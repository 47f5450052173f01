package com.android.stockapp.stockchart.datamng;

import com.android.stockapp.stockchart.model.TimeLineModel;

import java.util.ArrayList;

/**
 * The points of a time line chart, in drawing order; a null point leaves a gap.
 */
public class TimeLineDataManage {
    private final ArrayList<TimeLineModel> data = new ArrayList<>();

    /** The list itself, so callers fill and change the points the chart reads. */
    public ArrayList<TimeLineModel> getData() {
        return data;
    }
}
