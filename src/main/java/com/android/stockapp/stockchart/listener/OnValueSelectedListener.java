/*
 * Callback interface that hands the chart Entry selected by the user to a listener.
 */
package com.android.stockapp.stockchart.listener;

import com.github.mikephil.charting.data.Entry;

public interface OnValueSelectedListener {
    public void onValueSelected(Entry e);
}
