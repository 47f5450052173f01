/*
 * A square animation view: a blue rounded square grows from the centre while a white icon fades in
 * and wobbles in rotation. startAnimation builds an AnimatorSet of ObjectAnimators that write
 * iconAlpha, iconRotation and backgroundScale through their setters. Each setter calls invalidate,
 * so onDraw repaints from the current field values. isAnimating blocks a second start until the
 * set ends or is cancelled, and setLooping chains a fresh run onto the end of the current set.
 * Sizes are rescaled from a 120-unit design in onSizeChanged.
 */
package cn.fenreria.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

public class LeaseSelectAnimationView extends View {
    private Paint whitePaint;
    private Paint grayPaint;
    private Paint bluePaint;
    private Path iconPath;
    private RectF backgroundRect;
    
    /**
     * ObjectAnimator finds these by the names "iconAlpha", "iconRotation" and "backgroundScale",
     * through the matching setters; renaming a setter would stop the animator from finding it.
     * Alpha and scale run 0..100, not 0..1, and onDraw divides by 100.
     */
    private float iconAlpha = 0f;
    private float iconRotation = 0f;
    private float backgroundScale = 0f;
    private float backgroundAlpha = 100f;
    
    private float centerX;
    private float centerY;
    
    /**
     * Until the first onSizeChanged, iconSize equals the 33-unit path box, so the icon is drawn at
     * scale 1.
     */
    private float iconSize = 33f;
    private float backgroundSize = 90f;
    private float backgroundRadius = 19.7f;
    
    private AnimatorSet animatorSet;
    /**
     * Set by startAnimation and cleared by the set's end or cancel callback or by resetAnimation;
     * while true, startAnimation does nothing.
     */
    private boolean isAnimating = false;
    
    public LeaseSelectAnimationView(Context context) {
        super(context);
        init();
    }
    
    public LeaseSelectAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }
    
    public LeaseSelectAnimationView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }
    
    private void init() {
        whitePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        whitePaint.setColor(Color.WHITE);
        whitePaint.setStyle(Paint.Style.FILL);
        
        grayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        grayPaint.setColor(Color.rgb(223, 225, 227));
        grayPaint.setStyle(Paint.Style.FILL);
        
        bluePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        bluePaint.setColor(Color.rgb(15, 139, 255));
        bluePaint.setStyle(Paint.Style.FILL);
        
        iconPath = new Path();
        backgroundRect = new RectF();
        
        createIconPath();
    }
    
    private void createIconPath() {
        iconPath.reset();
        
        iconPath.moveTo(1.68f, 24.11f);
        iconPath.cubicTo(0.61f, 24.06f, 0.49f, 23.28f, 0.53f, 22.24f);
        iconPath.lineTo(5.27f, 6.18f);
        iconPath.cubicTo(5.43f, 5.68f, 5.75f, 5.35f, 6.24f, 5.2f);
        iconPath.lineTo(22.31f, 0.46f);
        iconPath.cubicTo(22.44f, 0.42f, 22.58f, 0.40f, 22.72f, 0.40f);
        iconPath.cubicTo(23.13f, 0.40f, 23.46f, 0.61f, 23.75f, 0.83f);
        iconPath.cubicTo(24.17f, 1.25f, 24.30f, 1.88f, 24.14f, 2.30f);
        iconPath.lineTo(19.40f, 18.37f);
        iconPath.cubicTo(19.25f, 18.87f, 18.92f, 19.19f, 18.42f, 19.34f);
        iconPath.lineTo(2.36f, 24.08f);
        iconPath.cubicTo(2.24f, 24.11f, 2.11f, 24.13f, 1.98f, 24.13f);
        iconPath.lineTo(1.68f, 24.13f);
        iconPath.close();
        
        iconPath.moveTo(20.6f, 4.02f);
        iconPath.lineTo(16.86f, 16.77f);
        iconPath.lineTo(4.11f, 20.53f);
        iconPath.lineTo(7.86f, 7.78f);
        iconPath.close();
    }
    
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        
        centerX = w / 2f;
        centerY = h / 2f;
        
        // Sizes are set for a 120-unit view. A 240 px short side gives scale 2, so the background
        // becomes 180 with radius 39.4 and the icon becomes 66. Each call scales the base values,
        // so repeated layouts do not compound.
        float scale = Math.min(w, h) / 120f;
        iconSize = 33f * scale;
        backgroundSize = 90f * scale;
        backgroundRadius = 19.7f * scale;
    }
    
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        
        // Everything below is drawn around the origin, so growth and rotation both pivot on the
        // view centre.
        canvas.save();
        canvas.translate(centerX, centerY);
        
        // 绘制蓝色底块（从中心扩张）
        if (backgroundScale > 0) {
            bluePaint.setAlpha(255);
            // For example, backgroundSize 90 at backgroundScale 50 gives a 45-unit square from
            // -22.5 to 22.5, with corner radius 9.85.
            float currentSize = backgroundSize * backgroundScale / 100f;
            backgroundRect.set(-currentSize / 2f, -currentSize / 2f, 
                             currentSize / 2f, currentSize / 2f);
            float currentRadius = backgroundRadius * backgroundScale / 100f;
            canvas.drawRoundRect(backgroundRect, currentRadius, currentRadius, bluePaint);
        }
        
        // 绘制图标（淡入 + 旋转）
        if (iconAlpha > 0) {
            // Order matters: rotate about the centre, scale the 33-unit path to iconSize, then
            // shift by half of 33 so the path's box is centred on the origin.
            canvas.save();
            
            // 应用旋转和缩放
            canvas.rotate(iconRotation);
            canvas.scale(iconSize / 33f, iconSize / 33f);
            
            // 中心移动使路径中心对齐
            canvas.translate(-16.5f, -16.5f);
            
            // Maps 0..100 to a paint alpha; iconAlpha 50 gives (int) 127.5 = 127.
            whitePaint.setAlpha((int)(iconAlpha * 255f / 100f));
            canvas.drawPath(iconPath, whitePaint);
            canvas.restore();
        }
        
        canvas.restore();
    }
    
    /**
     * Each run builds a new AnimatorSet, so listeners on an earlier set do not carry over. Values
     * start from 0 whatever the fields hold.
     */
    public void startAnimation() {
        if (isAnimating) {
            return;
        }
        
        isAnimating = true;
        animatorSet = new AnimatorSet();
        
        // 图标透明度动画
        ObjectAnimator iconAlphaAnim = ObjectAnimator.ofFloat(this, "iconAlpha", 0f, 100f);
        // Alpha and scale both finish at 450 ms with deceleration, while rotation continues to 700
        // ms.
        iconAlphaAnim.setDuration(450);
        iconAlphaAnim.setInterpolator(new DecelerateInterpolator());
        
        // 图标旋转动画
        ObjectAnimator iconRotationAnim = ObjectAnimator.ofFloat(this, "iconRotation", 
            0f, 15.38f, 15.38f, 0f, 20f, 0f);
        // Six values give five equal slices of the animated fraction: up to 15.38°, hold, back to
        // 0, up to 20°, back to 0. The default ValueAnimator interpolator bends the timing of the
        // slices.
        iconRotationAnim.setDuration(700);
        
        // 背景缩放动画
        ObjectAnimator scaleAnim = ObjectAnimator.ofFloat(this, "backgroundScale", 0f, 100f);
        scaleAnim.setDuration(450);
        scaleAnim.setInterpolator(new DecelerateInterpolator());
        
        // The set ends only when its longest child, the 700 ms rotation, has finished.
        animatorSet.playTogether(
            iconAlphaAnim,
            iconRotationAnim,
            scaleAnim
        );
        
        // Clears the flag on both end and cancel, so a cancelled run can be started again.
        animatorSet.addListener(new android.animation.Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(android.animation.Animator animation) {
            }
            
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                isAnimating = false;
            }
            
            @Override
            public void onAnimationCancel(android.animation.Animator animation) {
                isAnimating = false;
            }
            
            @Override
            public void onAnimationRepeat(android.animation.Animator animation) {
            }
        });
        
        animatorSet.start();
    }
    
    /**
     * Cancel comes first so no running animator writes over the zeroed fields afterwards. The
     * fields are set directly, not through the setters, so only one invalidate is issued.
     */
    public void resetAnimation() {
        if (animatorSet != null) {
            animatorSet.cancel();
        }
        iconAlpha = 0f;
        iconRotation = 0f;
        backgroundScale = 0f;
        backgroundAlpha = 100f;
        isAnimating = false;
        invalidate();
    }
    
    /**
     * 设置是否循环播放动画
     */
    public void setLooping(boolean loop) {
        // Does nothing before the first startAnimation, because the set is still null.
        if (animatorSet != null && loop) {
            animatorSet.addListener(new android.animation.Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(android.animation.Animator animation) {
                }
                
                @Override
                public void onAnimationEnd(android.animation.Animator animation) {
                    // resetAnimation clears isAnimating, so startAnimation does not return early.
                    // startAnimation creates a new set, and setLooping(true) then attaches this
                    // listener to that new set to keep the chain going.
                    resetAnimation();
                    startAnimation();
                    setLooping(true);
                }
                
                @Override
                public void onAnimationCancel(android.animation.Animator animation) {
                }
                
                @Override
                public void onAnimationRepeat(android.animation.Animator animation) {
                }
            });
        }
    }
    
    public float getIconAlpha() {
        return iconAlpha;
    }
    
    /**
     * Each setter calls invalidate because the animator only writes the value; without it no frame
     * would be redrawn.
     */
    public void setIconAlpha(float alpha) {
        this.iconAlpha = alpha;
        invalidate();
    }
    
    public float getIconRotation() {
        return iconRotation;
    }
    
    public void setIconRotation(float rotation) {
        this.iconRotation = rotation;
        invalidate();
    }
    
    public float getBackgroundScale() {
        return backgroundScale;
    }
    
    public void setBackgroundScale(float scale) {
        this.backgroundScale = scale;
        invalidate();
    }
    
    public float getBackgroundAlpha() {
        return backgroundAlpha;
    }
    
    public void setBackgroundAlpha(float alpha) {
        this.backgroundAlpha = alpha;
        invalidate();
    }
}
