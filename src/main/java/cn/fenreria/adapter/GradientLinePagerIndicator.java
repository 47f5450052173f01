/*
 * Draws a horizontal gradient bar under MagicIndicator tabs that slides and resizes between tabs
 * as a pager scrolls. The navigator first hands over tab bounds through onPositionDataProvide.
 * Each onPageScrolled call then turns the current and next tab's bounds into mLineLeft and
 * mLineRight and invalidates, and onDraw paints the bar between those two edges. The setters only
 * store values, so their changes appear after the next scroll callback and redraw. Nothing is
 * drawn until setColors has received at least two colors.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.List;

import net.lucode.hackware.magicindicator.FragmentContainerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class GradientLinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0; // 直线宽度 == title宽度 - 2 * mXOffset
    public static final int MODE_WRAP_CONTENT = 1; // 直线宽度 == title内容宽度 - 2 * mXOffset
    public static final int MODE_EXACTLY = 2; // 直线宽度 == mLineWidth

    public Context context;
    private int mMode; //默认为 MODE_MATCH_EDGE
    private float mLineHeight; //线高
    private float mLineWidth; //线宽
    private float mRoundRadius;  //圆角半径
    private float mXOffset; //x偏移量
    private float mYOffset; //y偏移量

    private Interpolator mStartInterpolator = new LinearInterpolator();
    private Interpolator mEndInterpolator = new LinearInterpolator();
    private Paint mPaint;

    //线条的范围
    private float mLineLeft;
    private float mLineRight;

    //渐变色
    private int[] mColors;

    private List<PositionData> mPositionDataList;

    public GradientLinePagerIndicator(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        this.context = context;

        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStyle(Paint.Style.FILL);

        // Default bar thickness is 3 dp converted to pixels; setLineHeight replaces it with a raw
        // pixel value.
        mLineHeight = UIUtil.dip2px(context, 3);

        mMode = MODE_MATCH_EDGE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // LinearGradient needs at least two colors, so with none or one the bar is skipped
        // entirely rather than drawn in a fallback color.
        if (mColors == null || mColors.length < 2) {
            return;
        }

        //渐变色
        LinearGradient mLinearGradient = new LinearGradient(mLineLeft, 0, mLineRight, 0, mColors, null, Shader.TileMode.CLAMP);
        // The gradient runs from the bar's left edge to its right edge, so the full color range
        // fits the bar's current width; CLAMP holds the end colors beyond it.
        mPaint.setShader(mLinearGradient);

        // 线条距离最底端的位置
        float yPos = getHeight() - mLineHeight - mYOffset;
        // The bar sits mYOffset above the bottom edge and is mLineHeight tall: in a 100 px view
        // with a 9 px height and a 3 px offset, it spans y 88 to 97.
        float height = getHeight() - mYOffset;
        if (mRoundRadius > 0) {
            canvas.drawRoundRect(new RectF(mLineLeft, yPos, mLineRight, height), mRoundRadius, mRoundRadius, mPaint);
        } else {
            canvas.drawRect(mLineLeft, yPos, mLineRight, height, mPaint);
        }
    }

    /*
     * 在这里更新 indicator 的坐标位置，这个方法布局位置时会自动调用
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositionDataList == null || mPositionDataList.isEmpty()) {
            return;
        }

        // getImitativePositionData yields bounds even for an index past the list, so position + 1
        // on the last page needs no separate check here.
        PositionData current = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position);
        PositionData next = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1);

        float leftX;
        float nextLeftX;
        float rightX;
        float nextRightX;

        // 计算锚点位置
        if (mMode == MODE_MATCH_EDGE) {
            leftX = current.mLeft + mXOffset;
            nextLeftX = next.mLeft + mXOffset;
            rightX = current.mRight - mXOffset;
            nextRightX = next.mRight - mXOffset;
        } else if (mMode == MODE_WRAP_CONTENT) {
            leftX = current.mContentLeft + mXOffset;
            nextLeftX = next.mContentLeft + mXOffset;
            rightX = current.mContentRight - mXOffset;
            nextRightX = next.mContentRight - mXOffset;
        } else { // MODE_EXACTLY
            // The fixed-width bar is centered in its tab: a tab at left 0 with width 120 and
            // mLineWidth 40 gives leftX 40 and rightX 80.
            leftX = current.mLeft + (current.width() - mLineWidth) / 2;
            nextLeftX = next.mLeft + (next.width() - mLineWidth) / 2;
            rightX = leftX + mLineWidth;
            nextRightX = nextLeftX + mLineWidth;
        }

        // Each edge moves from the current tab toward the next by the interpolated offset, and
        // then both edges shift right by 4 dp, which moves the bar without changing its width.
        // With leftX 100, nextLeftX 200 and a linear interpolator at offset 0.5, the left edge
        // lands at 150 plus 4 dp. Separate start and end interpolators let the two edges travel at
        // different rates, which stretches the bar mid-scroll.
        mLineLeft = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(positionOffset) + UIUtil.dip2px(context, 4);
        mLineRight = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset) + UIUtil.dip2px(context, 4);

        invalidate();
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositionDataList = dataList;
    }

    /**
     * 设置LinePagerIndicator 的 mode
     *
     * @param mode MODE_MATCH_EDGE：直线的宽度 == title宽度
     *             MODE_WRAP_CONTENT：直线的宽度 == title内容宽度
     *             MODE_EXACTLY：直线的宽度 == {@link #setLineWidth(float) mLineWidth}
     */
    public void setMode(int mode) {
        // Any value other than MODE_MATCH_EDGE or MODE_WRAP_CONTENT is handled as MODE_EXACTLY by
        // onPageScrolled.
        mMode = mode;
    }

    public void setLineHeight(float lineHeight) {
        mLineHeight = lineHeight;
    }

    public void setLineWidth(float lineWidth) {
        mLineWidth = lineWidth;
    }

    public void setRoundRadius(float roundRadius) {
        mRoundRadius = roundRadius;
    }

    public void setYOffset(float yOffset) {
        mYOffset = yOffset;
    }

    public void setXOffset(float xOffset) {
        mXOffset = xOffset;
    }

    public void setColors(int... colors) {
        mColors = colors;
    }

    public void setStartInterpolator(Interpolator startInterpolator) {
        mStartInterpolator = startInterpolator;
        // Null is replaced by a linear interpolator, so onPageScrolled can always call
        // getInterpolation.
        if (mStartInterpolator == null) {
            mStartInterpolator = new LinearInterpolator();
        }
    }

    public void setEndInterpolator(Interpolator endInterpolator) {
        mEndInterpolator = endInterpolator;
        if (mEndInterpolator == null) {
            mEndInterpolator = new LinearInterpolator();
        }
    }
}
