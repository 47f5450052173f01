/*
 * Stand-in for the unserved CouponView library (yyydjk.com.library): a LinearLayout drawn as a
 * coupon, with a row of small semicircle notches cut along its top and bottom edges.
 */
package yyydjk.com.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class CouponView extends LinearLayout {
    private final Paint mNotchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mRadius;
    private final float mGap;

    public CouponView(Context context) {
        this(context, null);
    }

    public CouponView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 4 * density;
        mGap = 4 * density;
        mNotchPaint.setColor(Color.WHITE);
    }

    /** The notches are spread evenly so the row starts and ends with the same margin. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = getWidth();
        if (width <= 0) {
            return;
        }
        float step = 2 * mRadius + mGap;
        int count = (int) ((width - mGap) / step);
        if (count <= 0) {
            return;
        }
        float margin = (width - count * step + mGap) / 2f;
        for (int i = 0; i < count; i++) {
            float cx = margin + mRadius + i * step;
            canvas.drawCircle(cx, 0, mRadius, mNotchPaint);
            canvas.drawCircle(cx, getHeight(), mRadius, mNotchPaint);
        }
    }
}
