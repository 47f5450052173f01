package cn.fenreria.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

/**
 * A bar of slanted stripes that run along it while work is in progress;
 * stopAnimationWithColor stops them and fills the bar with one color.
 */
public class StripeView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private ValueAnimator animator;
    private float offset = 0;
    private boolean stopped = false;

    public StripeView(Context context) {
        this(context, null);
    }

    public StripeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StripeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!stopped) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) {
            animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    private void startAnimation() {
        float stripe = ScreenUtils.dpToPx(10);
        animator = ValueAnimator.ofFloat(0, stripe * 2);
        animator.setDuration(600);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(animation -> {
            offset = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    /**
     * Stops the stripes and shows the bar in one color.
     */
    public void stopAnimationWithColor() {
        stopped = true;
        if (animator != null) {
            animator.cancel();
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int color = AppThemeUtils.getColor(getContext(), R.attr.textColor1);
        paint.setColor(color);
        if (stopped) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
            return;
        }
        paint.setAlpha(90);
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        paint.setAlpha(255);
        float stripe = ScreenUtils.dpToPx(10);
        float height = getHeight();
        for (float x = -stripe * 2 - height + offset; x < getWidth(); x += stripe * 2) {
            path.reset();
            path.moveTo(x, height);
            path.lineTo(x + stripe, height);
            path.lineTo(x + stripe + height, 0);
            path.lineTo(x + height, 0);
            path.close();
            canvas.drawPath(path, paint);
        }
    }
}
