/*
 * Draws a filled disc with a circular track and a progress arc on top of it, sized from the
 * measured view. Progress becomes progress/maxProgress, clamped to [0,1] and multiplied by
 * maxAngle to give progressAngle, the sweep of the progress arc. setCurrentProgress can instead
 * start a three-second overshoot animation whose current value, currentValue, scales the drawn
 * sweep in onDraw. When both start and end colors are given, a sweep gradient replaces the solid
 * ring color. onMeasure builds the gradient and the arc rect, so only the disc is drawn before the
 * first measure.
 */
package cn.fenreria.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.OvershootInterpolator;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.util.LogUtil;

import java.math.BigDecimal;

public class LeaseCardRingView extends View {
    private final Paint bgPaint = new Paint();
    private final Paint processBgPaint = new Paint();
    private final Paint processPaint = new Paint();
    private float progressAngle = 0;
    private int strokeWidth = 0;
    private int width = 0;
    private int height = 0;
    private int startAngle = 0;
    private int maxAngle = 360;
    /**
     * A value of -1 means no animation frame has arrived yet; onDraw clamps the resulting negative
     * sweep to 0, so the arc starts empty.
     */
    private float currentValue=-1;
    private final Matrix matrix = new Matrix();
    private int ringColor, bgColor, startColor, endColor;
    private SweepGradient gradient;
    private RectF mRectF;

    private float progress = 0;
    private float maxProgress = 1;

    public LeaseCardRingView(Context context) {
        this(context, (AttributeSet) null);
    }

    public LeaseCardRingView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Colors are read by their position in the styleable array. Here -1, which is the same int
        // as opaque white, marks an attribute that was not set.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.leaseCardRingView, 0, 0);
        ringColor = getColor(ta, 2, -1);
        bgColor = getColor(ta, 0, -1);
        startColor = getColor(ta, 3, -1);
        endColor = getColor(ta, 1, -1);
        // The ring falls back to white only when neither a solid color nor a gradient pair was
        // given. If just one gradient end is set, no gradient is built and ringColor stays -1.
        if(ringColor==-1&&startColor==-1&&endColor==-1){
            ringColor = Color.parseColor("#ffffff");
        }
        if(bgColor==-1){
            bgColor = Color.parseColor("#b20b84d3");
        }

        // The stroke width comes from a fixed dimension resource, not from a layout attribute.
        strokeWidth = context.getResources().getDimensionPixelOffset(R.dimen.dp_10);

        bgPaint.setAntiAlias(true);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setStrokeCap(Paint.Cap.ROUND);
        bgPaint.setColor(bgColor);

        processPaint.setAntiAlias(true);
        processPaint.setStyle(Paint.Style.STROKE);
        processPaint.setColor(ringColor);
        processPaint.setStrokeWidth(strokeWidth);

        processBgPaint.setAntiAlias(true);
        processBgPaint.setStyle(Paint.Style.STROKE);
        processBgPaint.setColor(ContextCompat.getColor(context, R.color.cWhite));
        // The track is one pixel narrower than the progress stroke, so the progress arc drawn over
        // it covers it fully.
        processBgPaint.setStrokeWidth(strokeWidth - 1);
    }

    private int getColor(TypedArray ta, int attrId, int def) {
        return ta.getColor(attrId, def);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The radius is half the width whatever the height is, and integer division applies: a
        // width of 101 gives a center of 50 and a radius of 50.
        canvas.drawCircle(width / 2, height / 2, width / 2, bgPaint);
        if (mRectF != null) {
            // The full track sweeps maxAngle degrees from startAngle. It is drawn before the
            // progress arc so the progress arc lies on top.
            canvas.drawArc(mRectF, startAngle, maxAngle, false, processBgPaint);

            if(useAnimation){
                // animated fraction of the target angle, kept within [0, progressAngle]
                float alphaAngle = currentValue*progressAngle;
                // The overshoot interpolator pushes currentValue past 1 for a while. With a target
                // of 180, a value of 1.1 would give 198, which is capped back to 180, so the arc
                // never passes its target.
                if(alphaAngle<0){
                    alphaAngle = 0;
                }
                if(alphaAngle>progressAngle){
                    alphaAngle = progressAngle;
                }
                LogUtil.d("alphaAngle>",currentValue+","+alphaAngle);
                canvas.drawArc(mRectF, startAngle, alphaAngle, false, processPaint);
            }else {
                // Without animation, the whole computed sweep is drawn at once.
                canvas.drawArc(mRectF, startAngle, progressAngle, false, processPaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();

        // The gradient is rebuilt at the view center on every measure. Its stops put startColor at
        // 0 and endColor at half a turn, and the second half stays endColor. The rotation by
        // startAngle lines up the gradient's start with the arc's start, and it is only applied
        // here.
        if (!(startColor == -1) && !(endColor == -1)) {
            gradient = new SweepGradient(width / 2, height / 2, new int[]{startColor, endColor}, new float[]{0f, .5f});
            matrix.setRotate(startAngle, width / 2, height / 2);
            gradient.setLocalMatrix(matrix);
            processPaint.setShader(gradient);
        }
        // The rect is inset by half the stroke so the stroke stays inside the view: a width of 200
        // with a stroke of 10 gives a rect from 5 to 195.
        mRectF = new RectF(strokeWidth / 2 + 0, strokeWidth / 2 + 0, width - strokeWidth / 2, height - strokeWidth / 2);
    }

    /**
     * Both angles are compared through BigDecimal built from their string forms. The view redraws
     * only when their difference is non-zero, so passing 90.0 when the sweep is already 90.0 does
     * nothing.
     */
    private void setProgressAngle(float progressAngle) {
        BigDecimal b1 = new BigDecimal(this.progressAngle + "");
        BigDecimal b2 = new BigDecimal(progressAngle + "");
        BigDecimal result = b1.subtract(b2);
        float dataNow = result.floatValue();
        if (dataNow != 0) {
            this.progressAngle = progressAngle;
            invalidate();
        }
    }

    /**
     * Negative values become 0 here; values above maxProgress are clamped later, when the ratio is
     * computed.
     */
    public void setProgress(float value) {
        progress = value;
        if (value < 0) {
            progress = 0;
        }
        updateProcessAngle();
    }

    /**
     * A maximum of zero or less is stored as 1, which keeps the division in updateProcessAngle
     * finite.
     */
    public void setMaxProgress(float maxValue) {
        BigDecimal b1 = new BigDecimal(maxProgress + "");
        BigDecimal b2 = new BigDecimal(maxValue + "");
        BigDecimal result = b1.subtract(b2);
        float dataNow = result.floatValue();
        if (dataNow != 0) {
            maxProgress = maxValue;
            if (maxValue <= 0) {
                maxProgress = 1f;
            }
            updateProcessAngle();
        }
    }

    /**
     * The progress sweep is a fraction of maxAngle, so it has to be recomputed whenever maxAngle
     * changes.
     */
    public void setMaxAngle(int maxAngle) {
        int now = this.maxAngle;
        if (now != maxAngle) {
            this.maxAngle = maxAngle;
            updateProcessAngle();
        }
    }

    /**
     * The second argument becomes the sweep length, maxAngle, not an end angle: setAngle(135, 270)
     * sweeps 270° starting at 135°. Both values are stored before the check, so when start > end
     * the old progressAngle is kept and no redraw is requested.
     */
    public void setAngle(int start, int end) {
        if (startAngle != start) {
            startAngle = start;
        }
        if (this.maxAngle != end) {
            maxAngle = end;
        }
        if (start > end) {
            return;
        }
        updateProcessAngle2();
    }

    /**
     * Nothing is compared with the old values, so every call recomputes the sweep. When
     * hasAnimation is true, every call also starts a new animation.
     */
    public void setCurrentProgress(float progress, float maxProgress, boolean hasAnimation){
        this.progress = progress;
        if (progress < 0) {
            this.progress = 0;
        }
        this.maxProgress = maxProgress;
        if (maxProgress <= 0) {
            this.maxProgress = 1f;
        }
        this.useAnimation = hasAnimation;
        updateProcessAngle2();
    }

    /**
     * The flag is read by onDraw and kept until the next setCurrentProgress call. setAngle also
     * reuses it through updateProcessAngle2.
     */
    boolean useAnimation;
    /**
     * progressAngle is assigned directly, without setProgressAngle's change check. For example,
     * progress 30 with max 120 gives 0.25, which with maxAngle 360 gives a sweep of 90°.
     */
    private void updateProcessAngle2() {
        float per = progress / maxProgress;
        if (per < 0) {
            per = 0;
        }
        if (per > 1) {
            per = 1;
        }
        progressAngle = maxAngle * per;
        if(useAnimation) {
            // The reset makes any frame drawn before the first animator update show an empty arc.
            currentValue = -1;
            setAnimation();
        }else {
            invalidate();
        }
    }

    void setAnimation() {
        // Each call creates and starts a new animator that drives currentValue toward 1 over 3000
        // ms. Animators started earlier are not cancelled, so they keep writing currentValue as
        // well.
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(1);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float temp = (float) animation.getAnimatedValue();
                // A repeated value is skipped, so an unchanged frame causes no redraw.
                if (temp == currentValue) {
                    return;
                }
                currentValue = temp;
                LeaseCardRingView.this.invalidate();
            }
        });
        valueAnimator.setInterpolator(new OvershootInterpolator());
        valueAnimator.setDuration(3000);
        valueAnimator.start();
    }

    private void updateProcessAngle() {
        float per = progress / maxProgress;
        if (per < 0) {
            per = 0;
        }
        if (per > 1) {
            per = 1;
        }
        setProgressAngle(maxAngle * per);
    }

    /**
     * The argument is used as a resolved color int and goes straight to Paint.setColor.
     */
    public void setBgColor(int colorResId) {
        if (bgColor != colorResId) {
            bgColor = colorResId;
            bgPaint.setColor(bgColor);
            invalidate();
        }
    }

    /**
     * While onMeasure has set a gradient shader on the paint, the shader decides the drawn color,
     * and this solid color does not show.
     */
    public void setRingColor(int colorResId) {
        if (ringColor != colorResId) {
            ringColor = colorResId;
            processPaint.setColor(ringColor);
            invalidate();
        }
    }

    /**
     * This only triggers a redraw; the gradient keeps the rotation it was given in onMeasure.
     */
    public void setStartAngle(int startAngle) {
        if (this.startAngle != startAngle) {
            this.startAngle = startAngle;
            invalidate();
        }
    }

    public void setStrokeWidth(int value){
        if(strokeWidth!=value){
            strokeWidth = value;
            processPaint.setStrokeWidth(strokeWidth);
            processBgPaint.setStrokeWidth(strokeWidth - 1);
            // onMeasure rebuilds the rect, inset by half the new stroke.
            requestLayout();
            invalidate();
        }
    }
}
