/*
 * A square view whose whole animation is a function of one progress value t. play starts a 700 ms
 * linear ValueAnimator that writes t and invalidates, and a click on the view calls play. onDraw
 * paints a white field, then a gray square shrinking and fading out, a blue square growing from
 * the centre, and a stroked icon fading in while rotating through a piecewise timeline. reset
 * cancels playback and returns t to 0.
 */
package cn.fenreria.ui;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.obtaren.allgro.plugin.ASMProbeHelp;

/**
 * 关键点：
 * 1) 先从整屏填充白色背景；
 * 2) 外层灰底方块反向缩放退场；
 * 3) 内层蓝色底块从中心放大；
 * 4) 图标在中心原地绘制并旋转。
 */
public class LeaseSelectNativeView extends View {

    private static final long DURATION_MS = 700L;
    private static final float TOTAL_FRAMES = 42f; // 0.7s = 42 frames @60fps

    // 颜色
    private static final int COLOR_BG_WHITE = 0xFFFFFFFF;
    private static final int COLOR_BG_LIGHT = Color.rgb(223, 225, 227); // #DFE1E3
    private static final int COLOR_BLUE = Color.rgb(15, 139, 255);       // #0F8BFF
    private static final int COLOR_ICON = 0xFFFFFFFF;

    private final Paint paintFill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintStroke = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path iconPath = new Path();

    private ValueAnimator animator;
    /**
     * Written by the animator's listeners and read by onDraw and computeIconRotation; 0 draws the
     * start frame and 1 draws the end frame.
     */
    private float t = 0f; // 0..1

    public LeaseSelectNativeView(Context context) {
        super(context);
        init();
    }

    public LeaseSelectNativeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public LeaseSelectNativeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        paintFill.setStyle(Paint.Style.FILL);

        paintStroke.setStyle(Paint.Style.STROKE);
        paintStroke.setColor(COLOR_ICON);
        paintStroke.setStrokeCap(Paint.Cap.ROUND);
        paintStroke.setStrokeJoin(Paint.Join.ROUND);

        // 点击触发播放
        setClickable(true);
        // The tracking call is wrapped so that any Throwable from it cannot escape the click
        // handler once playback has started.
        setOnClickListener(v -> {
            play();
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        });
    }

    /** 播放动画 */
    public void play() {
        // A click during playback is ignored. Once playback has ended, each call builds a new
        // animator that starts again from t = 0.
        if (animator != null && animator.isRunning()) return;
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(DURATION_MS);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(anim -> {
            t = (float) anim.getAnimatedValue();
            invalidate();
        });
        // Pins t to exactly 1 so the last frame never depends on the final update value.
        animator.addListener(new SimpleAnimatorListener() {
            @Override public void onAnimationEnd(android.animation.Animator a) {
                t = 1f; invalidate();
            }
        });
        animator.start();
    }

    /** 重置画面到初始状态 */
    public void reset() {
        // On a running animator, cancel also triggers onAnimationEnd, which sets t to 1. That is
        // why t is zeroed after the cancel and not before it.
        if (animator != null) animator.cancel();
        t = 0f;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Uses the smaller of the two spec sizes for both sides; resolveSize then applies each
        // spec's mode, so an exact spec can still win.
        int size = Math.min(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth();
        int h = getHeight();
        final int baseSize = Math.min(w, h);

        final float cx = w / 2f;
        final float cy = h / 2f;

        // 1) 白色铺底（整屏）
        paintFill.setColor(COLOR_BG_WHITE);
        // paintFill is shared by every layer, and setColor replaces the alpha, so each layer sets
        // its alpha after its colour.
        paintFill.setAlpha(255);
        canvas.drawRect(0, 0, w, h, paintFill);

        // 2) 灰底方块（最外层）：0-27，反向缩放 100%→0，透明度 100%→0
        float outerProgress = clamp01(t / 0.64285713f);
        float outerScale = 1f - outerProgress; // 1 -> 0
        float outerAlpha = 1f - outerProgress; // 1 -> 0
        if (outerAlpha > 0f && outerScale > 0f) {
            canvas.save();
            canvas.translate(cx, cy);
            canvas.scale(outerScale, outerScale);
            paintFill.setColor(COLOR_BG_LIGHT);
            paintFill.setAlpha((int) (outerAlpha * 255));
            // 方块边长取短边
            float half = baseSize / 2f;
            canvas.drawRect(-half, -half, half, half, paintFill);
            canvas.restore();
        }

        // 3) 蓝底方块（第2层）：0-27，缩放 0→100，透明度 100%
        float innerProgress = clamp01(t / 0.64285713f); // 注意：以 27 作为结束，整体按比例放大
        // Uses the same progress as the gray square, so the blue square reaches full size just as
        // the gray one vanishes.
        float innerScale = innerProgress; // 0 -> 1
        if (innerScale > 0f) {
            canvas.save();
            canvas.translate(cx, cy);
            canvas.scale(innerScale, innerScale);
            paintFill.setColor(COLOR_BLUE);
            paintFill.setAlpha(255);
            float half = baseSize / 2f; // 简化：同 baseSize
            canvas.drawRect(-half, -half, half, half, paintFill);
            canvas.restore();
        }

        // 4) 图标（第3层）：旋转（原地绘制），透明度 0→100%
        float iconP = clamp01(t / 0.6414286f);
        // The icon reaches full alpha at t ≈ 0.6414, slightly before the squares finish.
        if (iconP > 0f) {
            float rotation = computeIconRotation(t);
            // A 120 px view gives iconScale 44 and a stroke width of 6.16.
            float iconScale = baseSize * 0.36666667f; // 44/120 比例映射
            paintStroke.setStrokeWidth(iconScale * 0.14f);
            paintStroke.setAlpha((int) (iconP * 255));


            // The path is rebuilt every frame from the current size and drawn around the origin,
            // so the rotation pivots on the centre.
            buildIconPath(iconPath, iconScale);
            canvas.save();
            canvas.translate(cx, cy);
            canvas.rotate(rotation);
            // 原地绘制：图标尺寸随画幅等比变化，由 buildIconPath 的尺寸参数实现
            canvas.drawPath(iconPath, paintStroke);
            canvas.restore();
        }
    }

    /** 根据时间轴计算图标旋转角度 */
    private float computeIconRotation(float p) {
        // 0°->15.38°
        if (p <= 0.20428571f) {
            // Each divisor equals its segment's width, so k runs 0..1 and the segments join end to
            // end. Example: p = 0.1 gives 15.38 × 0.1 / 0.2043 ≈ 7.53°.
            return lerp(0f, 15.38f, p / 0.20428571f);
        }
        // 保持 15.38°
        if (p <= 0.2657143f) {
            return 15.38f;
        }
        // 15.38°->0°
        if (p <= 0.47f) {
            float k = (p - 0.2657143f) / 0.20428571f;
            return lerp(15.38f, 0f, k);
        }
        // 0°->20°
        if (p <= 0.71428573f) {
            // Example: p = 0.6 gives k = 0.13 / 0.2443 ≈ 0.532, so the angle is about 10.6°.
            float k = (p - 0.47f) / 0.24428573f;
            return lerp(0f, 20f, k);
        }
        // 20°->0°
        if (p <= 1f) {
            float k = (p - 0.71428573f) / 0.28571427f;
            return lerp(20f, 0f, k);
        }
        // Reached only for p above 1, which the animator never produces.
        return 0f;
    }

    private static float lerp(float a, float b, float f) {
        // Clamping keeps rounding just past a segment end from overshooting the target angle.
        return a + (b - a) * clamp01(f);
    }

    /** 构建图标轮廓（两段线），缩放到给定图标尺寸 */
    private void buildIconPath(Path out, float size) {
        out.reset();
        // An open three-point polyline; with size 44 it runs (-12.32, -0.88) → (-1.76, 13.2) →
        // (19.36, -14.96).
        float s = -size;
        // 使用简化的两段折线构造图标
        out.moveTo(s * 0.28f, s * 0.02f);
        out.lineTo(s * 0.04f, size * 0.3f);
        out.lineTo(size * 0.44f, s * 0.34f);
    }

    private static float clamp01(float v) {
        if (v < 0f) return 0f;
        if (v > 1f) return 1f;
        return v;
    }

    /**
     * Empty defaults, so play only overrides onAnimationEnd.
     */
    private abstract static class SimpleAnimatorListener implements android.animation.Animator.AnimatorListener {
        @Override public void onAnimationStart(android.animation.Animator animation) {}
        @Override public void onAnimationCancel(android.animation.Animator animation) {}
        @Override public void onAnimationRepeat(android.animation.Animator animation) {}
    }
}
