/*
 * Indicator dot that draws a filled rounded bar 45×14 dp when state is true and a 1 dp outlined
 * circle in a 14 dp box when it is false. setRedraw switches the state and triggers both a
 * re-measure and a redraw, because size and shape change together.
 */
package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.util.ScreenUtils;

public class DotView extends View {
    private Paint mPaint;
    private int mSelectedColor;
    private int mUnselectdColor;
    private int mRadius;
    private int mRadiusLarge;

    /**
     * Picks both the size in onMeasure and the shape in onDraw.
     */
    private boolean  state;


    public DotView(Context context) {
        this(context, null);
    }

    public DotView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public DotView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }


    private void init() {
        // A 5 dp radius with a 1 dp centred stroke reaches 5.5 dp, inside the 7 dp half-box.
        mRadius = ScreenUtils.dpToPx(10) / 2;
        mSelectedColor = getResources().getColor(R.color.c0B84D3);
        mUnselectdColor = getResources().getColor(R.color.c0B84D3);
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        setLayerType(View.LAYER_TYPE_SOFTWARE, null);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        if (state) {
            // The measure specs from the parent are ignored; the size depends only on state.
            setMeasuredDimension(ScreenUtils.dpToPx(45),ScreenUtils.dpToPx(14));
        }else {
            setMeasuredDimension(ScreenUtils.dpToPx(14),ScreenUtils.dpToPx(14));
        }


    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (state) {
            mPaint.setColor(mSelectedColor);
            mPaint.setStyle(Paint.Style.FILL);
            mPaint.setStrokeWidth(0);
            // Corner radii are width/5 and height/2: at density 2, a 90×28 px bar gives rx 18 and
            // ry 14.
            canvas.drawRoundRect(0,0,getMeasuredWidth(),getMeasuredHeight(),getWidth()/5,getHeight()/2,mPaint);
        }else {
            mPaint.setColor(mUnselectdColor);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(ScreenUtils.dpToPx(1));
            // Centred at 7 dp in both axes of the 14 dp box.
            canvas.drawCircle(ScreenUtils.dpToPx(14)/2,ScreenUtils.dpToPx(14)/2,mRadius,mPaint);
        }
    }

    public void setRedraw(boolean state) {
        this.state = state;
        // requestLayout is needed because the width switches between 14 and 45 dp; invalidate
        // redraws the new shape.
        requestLayout();
        invalidate();
    }
}
