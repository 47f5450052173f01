/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * the candle sets of a candle (k-line) chart.
 */
package com.github.mikephil.charting.data;

import java.util.List;

public class CandleData extends BarLineScatterCandleBubbleData<CandleDataSet> {

    public CandleData() {
        super();
    }

    public CandleData(CandleDataSet... dataSets) {
        super(dataSets);
    }

    public CandleData(List<CandleDataSet> dataSets) {
        super(dataSets);
    }
}
