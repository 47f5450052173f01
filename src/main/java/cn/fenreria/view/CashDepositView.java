/*
 * Draws a ring progress indicator: a filled translucent disc with an arc stroked over its edge.
 * setProgress divides by maxProgress, clamps the result to 0..1 and turns it into a sweep of up to
 * 360 degrees, which onDraw uses with the size cached in onMeasure.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import cn.fenreria.R;

public class CashDepositView extends View {
    private final Paint bgPaint = new Paint();
    private final Paint processPaint = new Paint();
    private float drawAngle = 0;
    /**
     * Arc stroke width in pixels from dp_10, also used to inset the arc rectangle.
     */
    private int strokeWidth = 0;
    private int width = 0;
    private int height = 0;

    /**
     * Divisor for setProgress, kept positive by setMaxProgress.
     */
    private float maxProgress = 1;

    public CashDepositView(Context context) {
        this(context, null);
    }

    public CashDepositView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);
        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(Color.parseColor("#b20b84d3"));
        processPaint.setAntiAlias(true);
        processPaint.setStyle(Paint.Style.STROKE);
        processPaint.setColor(Color.parseColor("#10a1ff"));
        processPaint.setStrokeWidth(strokeWidth);

    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawCircle(width / 2, height / 2, width / 2, bgPaint);
        // Insetting by half the stroke keeps the stroke inside the view. The -90 start puts the
        // arc's start at twelve o'clock, and the negative sweep runs counterclockwise.
        canvas.drawArc(new RectF(strokeWidth / 2 + 0, strokeWidth / 2 + 0,
                width - strokeWidth / 2, height - strokeWidth / 2), -90, -drawAngle, false, processPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    public void setAngle(float angle) {
        this.drawAngle = angle;
        invalidate();
    }

    /**
     * Zero or negative values fall back to 1, so setProgress never divides by zero. Nothing is
     * redrawn until the next setProgress or setAngle.
     */
    public void setMaxProgress(float maxProgress) {
        this.maxProgress = maxProgress;
        if (maxProgress <= 0) {
            this.maxProgress = 1;
        }
    }

    /**
     * Example: a max of 200 and progress of 50 give 0.25, a 90 degree arc; progress of 300 clamps
     * to a full 360.
     */
    public void setProgress(float progress) {
        progress = progress / maxProgress;
        if (progress < 0) {
            progress = 0;
        }
        if (progress > 1) {
            progress = 1;
        }
        setAngle(360 * progress);
    }
}
