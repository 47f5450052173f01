/*
 * Draws a two-share horizontal bar in one of two shapes: with radius 0, straight-edged polygons
 * whose seam slants by the full height; with a radius, rounded outer corners and a seam slanting
 * the other way by the fixed offset. Each share is a solid colour or a horizontal linear gradient.
 * setValue or setDrawParams turn two raw amounts into shares summing to 1 and request a redraw;
 * the gradient and radius setters only store their value for the next draw.
 */
package cn.fenreria.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

import cn.fenreria.R;

public class CompetitionProgressView2 extends View {

    private Paint paint;
    private int leftColor = 0; //进度条左侧颜色
    private int rightColor = 0; //进度条右侧颜色
    private int leftLineColor = 0;
    private int rightLineColor = 0;

    /**
     * Null means a solid colour; LinearGradient without positions needs at least two colours.
     */
    private int[] leftGradientColors;
    private int[] rightGradientColors;

    private float radius = 0f; //圆角半径


    /**
     * Used only in rounded mode; the square mode slants by the view height instead.
     */
    private float offset = 8f; // 两端凸出的长度

    private float leftProgress = 1f; //进度条左侧百分比
    private float rightProgress = 0f; //进度条右侧百分比

    public CompetitionProgressView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.CompetitionProgressView);

        //获取自定义属性和默认值
        leftColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_leftColor, getResources().getColor(R.color.c10A1FF));
        rightColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_rightColor, getResources().getColor(R.color.cD00000));
        leftLineColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_leftLineColor, getResources().getColor(R.color.c71C7FF));
        rightLineColor = typedArray.getColor(R.styleable.CompetitionProgressView_cpv_rightLineColor, getResources().getColor(R.color.c6CDF3B));
        leftProgress = typedArray.getFloat(R.styleable.CompetitionProgressView_cpv_leftProgress, 0.5f);
        rightProgress = typedArray.getFloat(R.styleable.CompetitionProgressView_cpv_rightProgress, 0.5f);

        paint = new Paint();
        paint.setAntiAlias(true);


    }

    public CompetitionProgressView2(Context context) {
        this(context, null);
    }

    public CompetitionProgressView2(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();


        // Square-mode scale leaving room for a 45-degree slant. Example: width 200, height 20,
        // share 0.5 gives 90, so the seam runs from x 90 at the top to 110 at the bottom.
        int leftDraWidth = width - height;

        float leftProgressWidth = leftDraWidth * leftProgress; //左边的进度条长度

        paint.setColor(leftColor);

        if (leftGradientColors != null) {
            // Built before the radius branch, so in rounded mode the gradient still ends at the
            // square-mode length, not the recomputed one.
            LinearGradient linearGradient = new LinearGradient(0, 0, leftProgressWidth, 0, leftGradientColors, null, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
        } else {
            paint.setShader(null);
        }


        Path path = new Path();

        if (radius != 0) {
            // Caps the radius at half the height so the corner arcs fit; the capped value is
            // written back to the field.
            if (radius * 2 > height) {
                radius = height / 2f;
            }
        }

        float r2 = radius * 2f;

        // 形状修改(圆角两边)
        if (radius == 0) {
            path.moveTo(0, 0);
            path.lineTo(leftProgressWidth, 0);
            path.lineTo(leftProgressWidth + height, height);
            path.lineTo(0, height);
        } else {
            // Rounded mode scales over the full width, and leftDraWidth becomes the right edge for
            // path2 and the right gradient. Example: width 200, share 0.5 gives a seam from x 108
            // at the top to 100 at the bottom.
            leftDraWidth = width;
            leftProgressWidth = width * leftProgress; //左边的进度条长度
            path.moveTo(radius, height);
            path.arcTo(0, height - r2, r2, height, 90, 90, false);
            path.lineTo(0, radius);
            path.arcTo(0, 0, r2, r2, 180, 90, false);

            path.lineTo(offset + leftProgressWidth, 0);
            path.lineTo(leftProgressWidth, height);
        }

        path.close();
        canvas.drawPath(path, paint); //画进度条

        paint.setColor(rightColor);

        if (rightGradientColors != null) {
            // Starts at x 0, so only the part past the seam shows in the right share.
            LinearGradient linearGradient = new LinearGradient(0, 0, leftDraWidth, 0, rightGradientColors, null, Shader.TileMode.CLAMP);
            paint.setShader(linearGradient);
        } else {
            paint.setShader(null);
        }
        Path path2 = new Path();

        if (radius == 0) {
            path2.moveTo(leftProgressWidth, 0);
            // leftDraWidth + height equals the view width here, so this reaches the right edge.
            path2.lineTo(leftDraWidth + height, 0);
            path2.lineTo(leftDraWidth + height, height);
            path2.lineTo(leftProgressWidth + height, height);
        } else {
            path2.moveTo(offset + leftProgressWidth, 0);
            path2.lineTo(leftDraWidth - radius, 0);
            path2.arcTo(leftDraWidth - r2, 0, leftDraWidth, r2, 270, 90, false);
            path2.lineTo(leftDraWidth, height - radius);
            path2.arcTo(leftDraWidth - r2, height - r2, leftDraWidth, height, 0, 90, false);
            path2.lineTo(leftProgressWidth, height);

        }
        path2.close();
        canvas.drawPath(path2, paint); //画进度条


    }

    /**
     * Requests no redraw; the change appears at the next onDraw.
     */
    public void setLeftGradientColors(int[] leftGradientColors) {
        this.leftGradientColors = leftGradientColors;
    }

    public void setRightGradientColors(int[] rightGradientColors) {
        this.rightGradientColors = rightGradientColors;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    //设置数据(其他值未设置)
    public void setDrawParams(int leftColor, float leftValue, int rightColor, float rightValue) {
        // Same normalisation as setValue, applied with the colours under a single redraw.
        float lValue1 = leftValue + rightValue;
        if (lValue1 <= 0) {
            leftProgress = 0.5f;
            rightProgress = 0.5f;
        } else {
            this.leftProgress = leftValue / lValue1;

            if (leftProgress > 1) {
                leftProgress = 1f;
            }

            rightProgress = 1f - leftProgress;
        }
        this.leftColor = leftColor;
        this.rightColor = rightColor;
        postInvalidate();
    }

    public void setValue(float lValue, float rValue) {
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


}
