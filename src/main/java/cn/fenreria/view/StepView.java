package cn.fenreria.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import cn.fenreria.R;
import cn.fenreria.entity.StepViewBean;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

/**
 * The steps of a flow in a row: a numbered circle per step with its name under it, joined by
 * lines. A step is done (type 2), current (type 1) or still to come (type 3); a step whose type
 * is 0 takes its state from the current step.
 */
public class StepView extends View {

    private static final int TYPE_CURRENT = 1;
    private static final int TYPE_DONE = 2;
    private static final int TYPE_TODO = 3;

    private final List<StepViewBean> steps = new ArrayList<>();
    /**
     * 1-based.
     */
    private int currentStep = 1;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public StepView(Context context) {
        super(context);
    }

    public StepView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public StepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSteps(List<StepViewBean> steps) {
        this.steps.clear();
        if (steps != null) {
            this.steps.addAll(steps);
        }
        requestLayout();
        invalidate();
    }

    /**
     * Makes step (1-based) the current one.
     */
    public void setCurrentStep(int step) {
        this.currentStep = step;
        invalidate();
    }

    public void selectedStep(int step) {
        setCurrentStep(step);
    }

    private int stateOf(int index) {
        int type = steps.get(index).type;
        if (type == TYPE_CURRENT || type == TYPE_DONE || type == TYPE_TODO) {
            return type;
        }
        if (index + 1 < currentStep) {
            return TYPE_DONE;
        }
        return index + 1 == currentStep ? TYPE_CURRENT : TYPE_TODO;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = ScreenUtils.dpToPx(56) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = steps.size();
        if (count == 0) {
            return;
        }
        Context context = getContext();
        int activeColor = AppThemeUtils.getColor(context, R.attr.textColor1);
        int idleColor = AppThemeUtils.getColor(context, R.attr.textColor2);
        float radius = ScreenUtils.dpToPx(10);
        float slot = (getWidth() - getPaddingLeft() - getPaddingRight()) / (float) count;
        float cy = getPaddingTop() + radius + ScreenUtils.dpToPx(4);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setStrokeWidth(ScreenUtils.dpToPx(1));
        for (int i = 0; i < count; i++) {
            int state = stateOf(i);
            float cx = getPaddingLeft() + slot * i + slot / 2f;
            int color = state == TYPE_TODO ? idleColor : activeColor;
            if (i < count - 1) {
                paint.setColor(stateOf(i + 1) == TYPE_TODO ? idleColor : activeColor);
                canvas.drawLine(cx + radius, cy, cx + slot - radius, cy, paint);
            }
            paint.setColor(color);
            paint.setStyle(state == TYPE_TODO ? Paint.Style.STROKE : Paint.Style.FILL);
            canvas.drawCircle(cx, cy, radius, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(ScreenUtils.spToPx(11));
            paint.setColor(state == TYPE_TODO ? idleColor : Color.WHITE);
            canvas.drawText(state == TYPE_DONE ? "\u2713" : String.valueOf(i + 1), cx, cy - (paint.descent() + paint.ascent()) / 2f, paint);
            String name = steps.get(i).data;
            if (name != null) {
                paint.setColor(color);
                paint.setTextSize(ScreenUtils.spToPx(12));
                canvas.drawText(name, cx, cy + radius + ScreenUtils.dpToPx(18), paint);
            }
        }
    }
}
