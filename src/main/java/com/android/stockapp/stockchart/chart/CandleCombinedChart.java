package com.android.stockapp.stockchart.chart;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.android.stockapp.stockchart.datamng.KLineDataManage;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/**
 * The K line chart: candles with lines over them. Its touch handling highlights a candle on a
 * long press (BaseBarLineChartTouchListener), and while a candle is highlighted its date, taken
 * from the data manager's x labels, is drawn in a box on the x axis below it.
 */
public class CandleCombinedChart extends CombinedChart {

    private KLineDataManage kLineDataManage;
    private Paint labelPaint;
    private Paint labelBgPaint;

    public CandleCombinedChart(Context context) {
        super(context);
    }

    public CandleCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CandleCombinedChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mChartTouchListener = new BaseBarLineChartTouchListener(this, mViewPortHandler.getMatrixTouch(), 3f);
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(Color.WHITE);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelBgPaint.setStyle(Paint.Style.FILL);
        labelBgPaint.setColor(Color.GRAY);
    }

    /** The data the chart shows; its x labels name the highlighted candle. */
    public void setDataManage(KLineDataManage kLineDataManage) {
        this.kLineDataManage = kLineDataManage;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null || kLineDataManage == null || !valuesToHighlight()) {
            return;
        }
        Highlight highlight = mIndicesToHighlight[0];
        List<String> xVals = kLineDataManage.getxVals();
        int index = Math.round(highlight.getX());
        if (index < 0 || index >= xVals.size()) {
            return;
        }
        String label = xVals.get(index);
        float x = highlight.getDrawX();
        float textWidth = labelPaint.measureText(label);
        float padding = Utils.convertDpToPixel(3f);
        float halfWidth = textWidth / 2f + padding;
        // Kept inside the content horizontally.
        x = Math.max(mViewPortHandler.contentLeft() + halfWidth, Math.min(x, mViewPortHandler.contentRight() - halfWidth));
        Paint.FontMetrics fm = labelPaint.getFontMetrics();
        float top = mViewPortHandler.contentBottom();
        float bottom = top + (fm.descent - fm.ascent) + 2 * padding;
        canvas.drawRect(new RectF(x - halfWidth, top, x + halfWidth, bottom), labelBgPaint);
        canvas.drawText(label, x, top + padding - fm.ascent, labelPaint);
    }
}
