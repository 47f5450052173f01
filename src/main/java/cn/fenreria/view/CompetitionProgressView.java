/*
 * Draws a 6dp high two-colour bar whose pieces have slanted ends, for comparing two shares.
 * Colours and shares come from XML attributes or setDrawParams, and the shares are fractions of
 * the width. In normal mode the left colour grows from the left edge and the right colour from the
 * right edge. isSingleLeft instead draws only the left colour anchored at the right edge, and
 * isSingleRight only the right colour anchored at the left edge. Each slant is 6dp wide.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.util.ScreenUtils;

public class CompetitionProgressView extends View {
    // 左侧颜色
    private int mProgressLeftColor = 0;
    // 右侧颜色
    private int mProgressRightColor = 0;

    /**
     * A colour resource id, not a colour value; onDraw resolves it on every draw.
     */
    private int bgColorId = R.color.cF2F2F2;

    // 左侧占比
    private float mLeftProgress;
    // 右侧占比
    private float mRightProgress;
    // 仅绘制左侧
    public boolean isSingleLeft;
    // 仅绘制右侧
    public boolean isSingleRight;

    /**
     * One paint is reused for all paths, and its colour is set before each fill.
     */
    private Paint mPaint;

    public CompetitionProgressView(Context context) {
        this(context, null);
    }

    public CompetitionProgressView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public CompetitionProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompetitionProgressView);
        mProgressLeftColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_leftColor, getResources().getColor(R.color.c10A1FF));
        mProgressRightColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_rightColor, getResources().getColor(R.color.cD00000));
        // Both shares default to 0.5 when the attribute is missing; values are used as given,
        // without clamping.
        mLeftProgress = typedArray.getFloat(R.styleable.CompetitionProgressView_cpv_leftProgress, 0.5F);
        mRightProgress = typedArray.getFloat(R.styleable.CompetitionProgressView_cpv_rightProgress, 0.5F);
        mPaint = new Paint();
        mPaint.setAntiAlias(true); // 抗锯齿
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width follows the spec size, and height is always 6dp, whatever the parent asks.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), ScreenUtils.dpToPx(6));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is reapplied from bgColorId on each draw, which is how setBgColorID takes
        // effect.
        setBackgroundColor(getResources().getColor(bgColorId));

        if (isSingleLeft) { // 仅左侧
            mPaint.setColor(mProgressLeftColor); // 进度条颜色
            Path pathLeft = new Path();
            // Example: a width of 300 and a share of 0.4 give a top edge from 180 to 300, and the
            // bottom edge starts 6dp further right.
            pathLeft.moveTo(getMeasuredWidth(), 0);
            pathLeft.lineTo(getMeasuredWidth() * (1 - mLeftProgress), 0);
            pathLeft.lineTo((getMeasuredWidth() * (1 - mLeftProgress)) + ScreenUtils.dpToPx(6), getMeasuredHeight());
            pathLeft.lineTo(getMeasuredWidth(), getMeasuredHeight());
            pathLeft.close();
            canvas.drawPath(pathLeft, mPaint);
        }

        if (isSingleRight) { // 仅右侧
            mPaint.setColor(mProgressRightColor); // 后面部分的颜色
            Path pathRight = new Path();
            // Anchored at the left edge, this slant leans back: the top edge ends at width × share
            // and the bottom edge ends 6dp earlier.
            pathRight.moveTo(0, 0);
            pathRight.lineTo(getMeasuredWidth() * mRightProgress, 0);
            pathRight.lineTo((getMeasuredWidth() * mRightProgress) - ScreenUtils.dpToPx(6), getMeasuredHeight());
            pathRight.lineTo(0, getMeasuredHeight());
            pathRight.close();
            canvas.drawPath(pathRight, mPaint);
        }

        // With shares of 0.5 and 0.5 on a width of 300, the left piece's top ends at 150 and the
        // right piece's top starts at 150. Both bottoms sit at 150 plus 6dp, so the two slants
        // meet on one line. Shares that sum above 1 overlap, and the right piece, drawn last,
        // covers the left one.
        if (!isSingleLeft && !isSingleRight) {
            mPaint.setColor(mProgressLeftColor); // 进度条颜色
            Path pathLeft = new Path();
            pathLeft.moveTo(0, 0);
            pathLeft.lineTo(getMeasuredWidth() * mLeftProgress, 0);
            pathLeft.lineTo(getMeasuredWidth() * mLeftProgress + ScreenUtils.dpToPx(6), getMeasuredHeight());
            pathLeft.lineTo(0, getMeasuredHeight());
            pathLeft.close();
            canvas.drawPath(pathLeft, mPaint);

            // 右侧进度条
            mPaint.setColor(mProgressRightColor); // 后面部分的颜色
            Path pathRight = new Path();
            pathRight.moveTo(getMeasuredWidth(), 0);
            pathRight.lineTo(getMeasuredWidth() * (1 - mRightProgress), 0);
            pathRight.lineTo((getMeasuredWidth() * (1 - mRightProgress)) + ScreenUtils.dpToPx(6), getMeasuredHeight());
            pathRight.lineTo(getMeasuredWidth(), getMeasuredHeight());
            pathRight.close();
            canvas.drawPath(pathRight, mPaint);
        }
    }

    /**
     * Expects a colour resource id; no redraw is requested here.
     */
    public void setBgColorID(int color) {
        this.bgColorId = color;
    }


    public void setDrawParams(int leftBarColor, float leftProgress, int rightBarColor, float rightProgress, boolean isSingleLeft, boolean isSingleRight) {
        // 两个数值都为零且非单侧时，默认设置 0.5f
        if (leftProgress == 0 && rightProgress == 0) {
            leftProgress = 0;
            rightProgress = 0;
            // Example: shares of (0, 0) with both flags false become 0.5 and 0.5, while with
            // either flag set they stay 0.
            if (!isSingleLeft && !isSingleRight) {
                leftProgress = 0.5F;
                rightProgress = leftProgress;
            }
        }
        this.mProgressLeftColor = leftBarColor;
        this.mLeftProgress = leftProgress;
        this.mProgressRightColor = rightBarColor;
        this.mRightProgress = rightProgress;
        // Setting the public flags directly repaints nothing; this method ends with
        // postInvalidate, which can also be called off the UI thread.
        this.isSingleLeft = isSingleLeft;
        this.isSingleRight = isSingleRight;

        postInvalidate(); // 最终刷新
    }

}
