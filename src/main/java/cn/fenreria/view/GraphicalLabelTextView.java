/*
 * Draws a small rounded bar filled with a single colour. The colour comes from the gv_backColor
 * attribute or from setColor. The view always measures 8dp by 16dp but draws an 8dp by 14dp
 * rectangle with 3dp corner radii from its top-left corner, so the bottom 2dp stay empty.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.util.ScreenUtils;

public class GraphicalLabelTextView extends View {
    private Paint mPaint;

    int graphicalWidth;
    int graphicalHeight;
    int backColor;

    public GraphicalLabelTextView(Context context) {
        this(context, null);
    }

    public GraphicalLabelTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.GraphicalView);
        // If unset, the color is 0, which is fully transparent.
        backColor = typedArray.getColor(R.styleable.GraphicalView_gv_backColor, 0);
        typedArray.recycle();

        graphicalWidth = ScreenUtils.dpToPx(8);
        graphicalHeight = ScreenUtils.dpToPx(14);

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DEV_KERN_TEXT_FLAG);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(backColor);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The measure specs are ignored, so the parent cannot stretch or shrink this view beyond
        // 8dp by 16dp.
        setMeasuredDimension(ScreenUtils.dpToPx(8), ScreenUtils.dpToPx(16));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRoundRect(0, 0, graphicalWidth, graphicalHeight, ScreenUtils.dpToPx(3), ScreenUtils.dpToPx(3), mPaint);
    }

    /**
     * Updating the paint and calling invalidate makes the next onDraw use the new colour.
     */
    public void setColor(int color) {
        backColor = color;
        mPaint.setColor(backColor);
        invalidate();
    }
}
