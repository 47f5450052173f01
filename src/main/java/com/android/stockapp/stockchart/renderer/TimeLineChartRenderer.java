/*
 * Extends line rendering with highlight dots. After the library draws its highlight lines, it
 * finds the entry index of the highlighted point. When the chart is a TimeLineChart with highlight
 * points enabled, it draws a dot at that same index on every dataset long enough to have it. Each
 * dot's fill is the dataset's color made fully opaque. Its stroke color comes from the chart's
 * color array in drawing order, falling back to white.
 */
package com.android.stockapp.stockchart.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.android.stockapp.stockchart.chart.TimeLineChart;
import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.renderer.LineChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

public class TimeLineChartRenderer extends LineChartRenderer {

    public TimeLineChartRenderer(LineDataProvider chart, ChartAnimator animator,
                                 ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    /**
     * 高亮点画笔
     */
    protected Paint mHighlightPointInnerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Both paints are reused on every frame and reset in drawHighlighted before each use, so
     * settings from an earlier draw never carry over.
     */
    protected Paint mHighlightPointStokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);


    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        super.drawHighlighted(c, indices);
        LineData lineData = mChart.getLineData();
        if(indices == null && indices.length == 0) {
            return;
        }
        // Ends up holding the index from the last highlight whose dataset has highlighting
        // enabled. It stays -1 when no dataset qualifies, and then nothing extra is drawn.
        int entryIndex = -1;
        for(Highlight high : indices) {
            ILineDataSet lineDataSet = lineData.getDataSetByIndex(high.getDataSetIndex());
            if (lineDataSet != null && lineDataSet.isHighlightEnabled()) {
                Entry e = lineDataSet.getEntryForXValue(high.getX(), high.getY());
                // An entry outside the visible x range stops the whole method, so no dots are
                // drawn for any dataset.
                if (!isInBoundsX(e, lineDataSet))
                    return;
                entryIndex = lineDataSet.getEntryIndex(e);
            }
        }
        if(entryIndex < 0) {
            return;
        }
        if(mChart instanceof TimeLineChart) {
            TimeLineChart chart = (TimeLineChart) mChart;
            if(!chart.isDrawHighlightPoint()) {
                return;
            }
            mHighlightPointInnerPaint.reset();
            mHighlightPointInnerPaint.setStyle(Paint.Style.FILL);

            mHighlightPointStokePaint.reset();
            mHighlightPointStokePaint.setStyle(Paint.Style.STROKE);
            mHighlightPointStokePaint.setStrokeWidth(chart.getHighLightBigPointStrokeWidth());

            List<ILineDataSet> lineDataSets = lineData.getDataSets();
            int idx = 0;
            int[] colors = chart.getmHighLightBigPointColor();
            for(ILineDataSet lineDataSet : lineDataSets) {
                // Datasets with fewer entries than entryIndex are skipped. idx only advances for
                // datasets that are drawn, so colors[k] goes to the k-th drawn dataset, which is
                // not always the k-th dataset.
                if(entryIndex < lineDataSet.getEntryCount()) {
                    Entry e = lineDataSet.getEntryForIndex(entryIndex);
                    MPPointD point = mChart.getTransformer(lineDataSet.getAxisDependency()
                    ).getPixelForValues(e.getX(), e.getY() * mAnimator.getPhaseY());
                    // OR-ing in 0xFF << 24 forces alpha to 255, so a semi-transparent 0x800000FF
                    // becomes 0xFF0000FF.
                    mHighlightPointInnerPaint.setColor(0xFF << 24 | lineDataSet.getColor());
                    if(colors != null && idx < colors.length) {
                        try {
                            mHighlightPointStokePaint.setColor(colors[idx]);
                        }catch(Exception w) {
                            w.printStackTrace();
                            mHighlightPointStokePaint.setColor(Color.WHITE);
                        }
                    }else {
                        mHighlightPointStokePaint.setColor(Color.WHITE);
                    }
                    drawHighlightCrossPoint(c, (float)point.x, (float)point.y, chart, lineDataSet);
                    idx ++;
                }
            }
        }
    }

    private void drawHighlightCrossPoint(Canvas c, float x, float y, TimeLineChart chart, ILineDataSet lineDataSet) {
        c.drawCircle(x, y, chart.getHighLightPointInnerRadius(), mHighlightPointInnerPaint);
        // The stroke ring is drawn only when the stroke width is positive, and it uses the same
        // radius as the filled dot.
        if(chart.getHighLightBigPointStrokeWidth() > 0) {
            c.drawCircle(x, y, chart.getHighLightPointInnerRadius(), mHighlightPointStokePaint);
        }
    }

    public void postPosition(ILineDataSet chart,float mPhaseY, float ptX) {

    }
}
