/*
 * Extends the MPAndroidChart LineChart so that, when a PriceMarkerView is set, its bubble is drawn
 * at the last point of the first data set on every draw, with the chart's own drawing done by
 * super.draw afterwards. Without a marker, line data or points, it draws as a plain chart.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.utils.MPPointD;

import java.util.List;

/**
 * 展示饰品价格信息的折线图
 */
public class CartPriceLineChart extends LineChart {

    /**
     * Null until setMarkerView is called; while it is null, draw adds nothing.
     */
    private PriceMarkerView priceMarkerView;//气泡

    public CartPriceLineChart(Context context) {
        super(context);
    }

    public CartPriceLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CartPriceLineChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setMarkerView(PriceMarkerView markerView) {
        this.priceMarkerView = markerView;
    }

    @Override
    public void draw(Canvas canvas) {
        if (priceMarkerView != null) {
            LineData lineData = getLineData();
            if (lineData == null) {
                super.draw(canvas);
                return;
            }
            // The first data set must be a LineDataSet. The bubble follows
            // its last point, if it has one.
            LineDataSet lineDataSet = (LineDataSet) lineData.getDataSetByIndex(0);
            List<Entry> values = lineDataSet.getValues();
            if (values.isEmpty()) {
                super.draw(canvas);
                return;
            }

            Entry entry = values.get(values.size() - 1);

            // The transformer for the data set's axis turns the entry's value into pixel
            // coordinates, so the bubble follows zoom and scrolling.
            MPPointD mpPointD = getTransformer(lineDataSet.getAxisDependency()).getPixelForValues(entry.getX(), entry.getY());

            if (mpPointD != null && priceMarkerView != null) {
                // refreshContent fills the bubble for this entry; no highlight is passed.
                priceMarkerView.refreshContent(entry, null);
                priceMarkerView.draw(canvas, (float) mpPointD.x, (float) mpPointD.y);
            }

        }
        super.draw(canvas);
    }
}
