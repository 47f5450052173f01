package cn.fenreria.util;

import android.graphics.Color;

import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Chart set-up of the older wallet screen.
 */
public class ChartUtils {

    /**
     * Slice colors in the order of the values.
     */
    private static final int[] PIE_COLORS = {
            Color.parseColor("#FF8A3D"), Color.parseColor("#3D9BFF"), Color.parseColor("#4CC27A"),
            Color.parseColor("#FF5A5A"), Color.parseColor("#A57CFF")};

    /**
     * Shows the values as the slices of a ring, in the colors of PIE_COLORS. Values of 0 or less
     * give no slice; with none left the chart shows its no-data text.
     *
     * @param label      the label of the data set (shown in the legend)
     * @param showLabels whether the values are written on the slices and the legend is shown
     */
    public static void setPieData(PieChart pieChart, String label, boolean showLabels, float... values) {
        if (pieChart == null) {
            return;
        }
        List<PieEntry> entries = new ArrayList<>();
        int[] colors = new int[values == null ? 0 : values.length];
        int count = 0;
        if (values != null) {
            for (int i = 0; i < values.length; i++) {
                if (values[i] > 0) {
                    entries.add(new PieEntry(values[i], ""));
                    colors[count++] = PIE_COLORS[i % PIE_COLORS.length];
                }
            }
        }
        pieChart.getDescription().setEnabled(false);
        pieChart.getLegend().setEnabled(showLabels);
        pieChart.setDrawEntryLabels(showLabels);
        pieChart.setDrawHoleEnabled(true);
        pieChart.setNoDataText("暂无数据");
        if (entries.isEmpty()) {
            pieChart.setData(null);
            pieChart.invalidate();
            return;
        }
        PieDataSet dataSet = new PieDataSet(entries, label);
        dataSet.setColors(Arrays.copyOf(colors, count));
        dataSet.setDrawValues(showLabels);
        dataSet.setSliceSpace(1f);
        pieChart.setData(new PieData(dataSet));
        pieChart.invalidate();
    }
}
