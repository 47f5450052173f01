/*
 * Draws a horizontal two-colour bar whose width is split between a left and a right share, with
 * half-circle outer ends and a slanted seam where the shares meet. setValue turns two raw amounts
 * into shares, setColor and the bet flags pick colours, and each setter posts a redraw that onDraw
 * renders from the current fields. onDraw builds both shapes from one seam position, so
 * getLeftPath and getRightPath must agree on the seam geometry. showAnim grows one share from 0 to
 * its current value and keeps the other as its complement.
 */
package cn.fenreria.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import cn.fenreria.R;

public class CompetitionProgressView1 extends View {

    private Paint paint;
    private int leftColor = 0; //进度条左侧颜色
    private int rightColor = 0; //进度条右侧颜色
    /**
     * Outline colour, shown around the left shape only while isBetLeft is true.
     */
    private int leftLineColor = 0;
    private int rightLineColor = 0;

    /**
     * The constructor replaces this with the styled attribute, defaulting to 0.5; setValue and
     * showAnim keep both shares summing to 1, but attribute values are taken as given.
     */
    private float leftProgress = 1f; //进度条左侧百分比
    private float rightProgress = 0f; //进度条右侧百分比

    public CompetitionProgressView1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Each colour falls back to a resource colour and each share to 0.5 when the attribute is
        // absent.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompetitionProgressView);

        //获取自定义属性和默认值
        leftColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_leftColor, getResources().getColor(R.color.c0B84D3));
        rightColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_rightColor, getResources().getColor(R.color.c4AAD1F));
        leftLineColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_leftLineColor, getResources().getColor(R.color.c71C7FF));
        rightLineColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_rightLineColor, getResources().getColor(R.color.c6CDF3B));
        leftProgress = typedArray.getFloat(R.styleable.CompetitionProgressView_cpv_leftProgress, 0.5f);
        rightProgress = typedArray.getFloat(R.styleable.CompetitionProgressView_cpv_rightProgress, 0.5f);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeCap(Paint.Cap.ROUND);

    }

    public CompetitionProgressView1(Context context) {
        this(context, null);
    }

    public CompetitionProgressView1(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();

        // Horizontal run of the slant: the seam's bottom end sits this far right of its top end.
        // Example: height 20 gives offset 6.
        int offset = (int) (height * 0.3f); // 两端凸出的长度

        // Length the left share scales over: the width minus the two half-circle ends and the
        // slant. Example: width 300, height 20 gives 274, so a 0.5 share is 137 px, starting at x
        // = 10.
        int leftDraWidth = width - offset - height;

        float leftProgressWidth = leftDraWidth * leftProgress; //左边的进度条长度

        int circleCx = height / 2; //圆心x轴,也是左边进度条的起点

        // 形状修改(圆角两边)
        paint.setStyle(Paint.Style.FILL);  //实心
        // With a bet, the full-size shape is painted in the line colour and then the same shape
        // inset by 2.5 px is painted over it in the fill colour, leaving an outline; reversing the
        // order would hide the fill.
        if (!isBetLeft) {
            paint.setColor(leftColor); //设置画笔颜色
            canvas.drawPath(getLeftPath(offset, height, circleCx, leftProgressWidth, 0), paint); //画进度条
        } else {
            paint.setColor(leftLineColor);
            canvas.drawPath(getLeftPath(offset, height, circleCx, leftProgressWidth, 0), paint); //画进度条

            paint.setColor(leftColor);  //设置画笔颜色
            paint.setStyle(Paint.Style.FILL);  //实心
            canvas.drawPath(getLeftPath(offset, height, circleCx, leftProgressWidth, 2.5f), paint); //画进度条
        }

        if (!isBetRight) {
            paint.setColor(rightColor);  //设置画笔颜色
            paint.setStyle(Paint.Style.FILL);  //实心
            canvas.drawPath(getRightPath(offset, width, leftDraWidth, height, circleCx, leftProgressWidth, 0), paint); //画进度条
        } else {
            paint.setColor(rightLineColor);  //设置画笔颜色
            paint.setStyle(Paint.Style.FILL);  //实心
            canvas.drawPath(getRightPath(offset, width, leftDraWidth, height, circleCx, leftProgressWidth, 0), paint); //画进度条

            paint.setColor(rightColor);  //设置画笔颜色
            paint.setStyle(Paint.Style.FILL);  //实心
            canvas.drawPath(getRightPath(offset, width, leftDraWidth, height, circleCx, leftProgressWidth, 2.5f), paint); //画进度条

        }


    }

    /**
     * 获取左边进度路径
     *
     * @param offset
     * @param height
     * @param circleCx
     * @param leftProgressWidth
     * @param strokeWeight      描边的线宽
     * @return
     */
    private Path getLeftPath(int offset, int height, int circleCx, float leftProgressWidth, float strokeWeight) {
        // Top edge from the circle centre to the seam, down the slant, back along the bottom, then
        // a 180-degree arc from the circle's bottom through its left to its top. Points move
        // inward by strokeWeight, the slant's bottom end by 1.5 times it; with strokeWeight 0 the
        // seam matches getRightPath.
        Path path = new Path();
        // 四周向内偏移 strokeWeight
        path.moveTo(circleCx + strokeWeight, 0 + strokeWeight);
        path.lineTo(circleCx + leftProgressWidth - strokeWeight, 0 + strokeWeight);
        path.lineTo(circleCx + leftProgressWidth - strokeWeight * 1.5f + offset, height - strokeWeight);
        path.lineTo(circleCx + strokeWeight, height - strokeWeight);
        path.arcTo(new RectF(0 + strokeWeight, 0 + strokeWeight, height - strokeWeight, height - strokeWeight), 90, 180);
        path.close();
        return path;
    }

    /**
     * 获取右边进度条路径
     *
     * @param offset
     * @param width
     * @param leftDraWidth
     * @param height
     * @param circleCx
     * @param leftProgressWidth
     * @param strokeWeight      描边的线宽
     * @return
     */
    private Path getRightPath(int offset, int width, int leftDraWidth, int height, int circleCx, float leftProgressWidth, float strokeWeight) {
        Path path = new Path();
        // Runs the right half-circle from its top (270 degrees) down to its bottom, returns along
        // the bottom to the seam's lower end, then up the slant, mirroring the seam of
        // getLeftPath.
        path.moveTo(leftDraWidth + circleCx + height - strokeWeight, 0 + strokeWeight);
        path.arcTo(new RectF(width - height + strokeWeight, 0 + strokeWeight, width - strokeWeight, height - strokeWeight), 270, 180);  //右侧半圆
        path.lineTo(leftDraWidth + circleCx + height - strokeWeight, height - strokeWeight);
        path.lineTo(circleCx + leftProgressWidth + offset + strokeWeight, height - strokeWeight);
        path.lineTo(circleCx + leftProgressWidth + strokeWeight * 1.5f, 0 + strokeWeight);
        path.close();
        return path;
    }

    //设置数据(其他值未设置)
    public void setDrawParams(int leftColor, float leftValue, int rightColor, float rightValue) {
        // Values are normalised before colours change; each setter posts its own redraw.
        setValue(leftValue, rightValue);
        setColor(leftColor, rightColor);
    }

    public void setValue(float lValue, float rValue) {
        // Turns two raw amounts into shares of their total. Example: 30 and 10 give 0.75 and 0.25.
        // A total of zero or less gives an even split and avoids dividing by zero; 5 and -1 give
        // 1.25, which is capped to 1, leaving the right share 0.
        float lValue1 = lValue + rValue;
        if (lValue1 <= 0) {
            leftProgress = 0.5f;
            rightProgress = 0.5f;
        } else {
            this.leftProgress = lValue / lValue1;

            if (leftProgress > 1) {
                leftProgress = 1f;
            }

            rightProgress = 1f - leftProgress;
        }
        postInvalidate();
    }

    public void setColor(int leftColor, int rightColor) {
        this.leftColor = leftColor;
        this.rightColor = rightColor;
        postInvalidate();
    }

    public float getLeftProgress() {
        return leftProgress;
    }

    public float getRightProgress() {
        return rightProgress;
    }

    /**
     * Set when the animator starts and cleared on end or cancel; while set, showAnim returns at
     * once.
     */
    private boolean isAniming = false;

    public void showAnim(boolean isLeft, AnimatorListenerAdapter animatorListenerAdapter) {

        if (isAniming) return;

        float showValue;
        if (isLeft) {
            showValue = leftProgress;
        } else {
            showValue = rightProgress;
        }

        // Animates the chosen share from 0 up to its current value, after 100 ms, over 700 ms.
        // Example: leftProgress 0.7 with isLeft true moves left 0 to 0.7 while right falls 1 to
        // 0.3.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0f, showValue);
        valueAnimator.setStartDelay(100);
        valueAnimator.setDuration(700);

        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                // Each frame overwrites both shares, so a setValue during the animation is
                // overridden by the next frame.
                if (isLeft) {
                    leftProgress = (float) valueAnimator.getAnimatedValue();
                    rightProgress = 1f - leftProgress;
                } else {
                    rightProgress = (float) valueAnimator.getAnimatedValue();
                    leftProgress = 1f - rightProgress;
                }

                postInvalidate();
            }
        });
        // Only end and cancel reach the caller's listener, and either one frees showAnim to run
        // again.
        valueAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                isAniming = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                isAniming = false;
                if (animatorListenerAdapter != null) {
                    animatorListenerAdapter.onAnimationEnd(animation);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                isAniming = false;
                if (animatorListenerAdapter != null) {
                    animatorListenerAdapter.onAnimationCancel(animation);
                }
            }
        });

        valueAnimator.start();
    }

    private boolean isBetLeft = false;

    private boolean isBetRight = false;

    public void setBetLeft(boolean isBetLeft) {
        this.isBetLeft = isBetLeft;
        postInvalidate();
    }

    public void setBetRight(boolean isBetRight) {
        this.isBetRight = isBetRight;
        postInvalidate();
    }
}
