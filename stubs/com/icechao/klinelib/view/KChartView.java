/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * the k-line view. In the trend state (4102) it draws the closing prices as a line with a
 * gradient fill below it and an optional dot at the newest point; otherwise it draws candles
 * (shadow from low to high, body from open to close, coloured by rise or fall).
 */
package com.icechao.klinelib.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;

import com.icechao.klinelib.base.BaseKChartView;
import com.icechao.klinelib.model.KLineEntity;

public class KChartView extends BaseKChartView {

    private static final int RISE_COLOR = Color.rgb(232, 74, 74);
    private static final int FALL_COLOR = Color.rgb(20, 179, 125);

    private float mTimeLineEndRadius;
    private Integer mTimeLineFillTopColor;
    private Integer mTimeLineFillBottomColor;
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public KChartView(Context context) {
        this(context, null);
    }

    public KChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public KChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTimeLineEndRadius = dp(2f);
    }

    /** Radius of the dot at the newest point of the trend line; 0 draws none. */
    public void setTimeLineEndRadius(float radius) {
        mTimeLineEndRadius = radius;
    }

    public void setTimeLineFillTopColor(int color) {
        mTimeLineFillTopColor = color;
    }

    public void setTimeLineFillBottomColor(int color) {
        mTimeLineFillBottomColor = color;
    }

    @Override
    protected void drawMain(Canvas canvas, int first, int last) {
        if (isTimeLine()) {
            drawTimeLine(canvas, first, last);
        } else {
            drawCandles(canvas, first, last);
        }
    }

    private void drawTimeLine(Canvas canvas, int first, int last) {
        Path line = new Path();
        for (int i = first; i <= last; i++) {
            float x = getX(i);
            float y = yFor(mPoints.get(i).getClosePrice());
            if (i == first) {
                line.moveTo(x, y);
            } else {
                line.lineTo(x, y);
            }
        }
        Path fill = new Path(line);
        fill.lineTo(getX(last), mMainRect.bottom);
        fill.lineTo(getX(first), mMainRect.bottom);
        fill.close();
        int top = mTimeLineFillTopColor != null ? mTimeLineFillTopColor
                : Color.argb(0x40, Color.red(mTimeLineColor), Color.green(mTimeLineColor), Color.blue(mTimeLineColor));
        int bottom = mTimeLineFillBottomColor != null ? mTimeLineFillBottomColor
                : Color.argb(0, Color.red(mTimeLineColor), Color.green(mTimeLineColor), Color.blue(mTimeLineColor));
        mFillPaint.setShader(new LinearGradient(0, mMainRect.top, 0, mMainRect.bottom, top, bottom, Shader.TileMode.CLAMP));
        canvas.drawPath(fill, mFillPaint);
        mFillPaint.setShader(null);

        mLinePaint.setColor(mTimeLineColor);
        mLinePaint.setStrokeWidth(dp(1f));
        mLinePaint.setPathEffect(null);
        canvas.drawPath(line, mLinePaint);

        if (mTimeLineEndRadius > 0f && last == mPoints.size() - 1) {
            mFillPaint.setColor(mTimeLineColor);
            canvas.drawCircle(getX(last), yFor(mPoints.get(last).getClosePrice()), mTimeLineEndRadius, mFillPaint);
        }
    }

    private void drawCandles(Canvas canvas, int first, int last) {
        float half = Math.max(dp(0.5f), itemWidth() * 0.35f);
        mBarPaint.setStrokeWidth(Math.max(1f, dp(1f)));
        for (int i = first; i <= last; i++) {
            KLineEntity p = mPoints.get(i);
            float x = getX(i);
            boolean rise = p.getClosePrice() >= p.getOpenPrice();
            mBarPaint.setColor(rise ? RISE_COLOR : FALL_COLOR);
            mBarPaint.setStyle(Paint.Style.FILL);
            canvas.drawLine(x, yFor(p.getHighPrice()), x, yFor(p.getLowPrice()), mBarPaint);
            float open = yFor(p.getOpenPrice());
            float close = yFor(p.getClosePrice());
            float bodyTop = Math.min(open, close);
            float bodyBottom = Math.max(open, close);
            if (bodyBottom - bodyTop < 1f) {
                canvas.drawLine(x - half, bodyTop, x + half, bodyTop, mBarPaint);
            } else {
                canvas.drawRect(x - half, bodyTop, x + half, bodyBottom, mBarPaint);
            }
        }
    }
}
