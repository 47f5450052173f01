package cn.fenreria.util;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.CycleInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import cn.fenreria.constant.MyConstant;

/**
 * Small view animations used across the screens.
 */
public class AnimUtil {

    private static final long ROTATION_DURATION = 200;

    /**
     * Listener for the start and the end of an animation.
     */
    public interface CommonAnimatorListener {
        void onAnimationStart(Animator animator);

        void onAnimationEnd(Animator animator);
    }

    /**
     * Turns an arrow: up (180 degrees) when rotation is true, back to 0 otherwise.
     */
    public static void showRotation(View view, boolean rotation) {
        showRotation(view, rotation ? 180 : 0);
    }

    /**
     * Turns the view to the given angle in degrees.
     */
    public static void showRotation(View view, int degrees) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().rotation(degrees).setDuration(ROTATION_DURATION)
                .setInterpolator(new LinearInterpolator()).start();
    }

    /**
     * Turns the game selector's arrow: 180 degrees when open, back to 0 when closed.
     */
    public static void showRotationGame(View view, boolean open) {
        showRotation(view, open);
    }

    /**
     * Shakes the view sideways by distance pixels, in four swings over duration milliseconds.
     */
    public static void showShakeAnim(View view, float distance, long duration) {
        if (view == null) {
            return;
        }
        ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.TRANSLATION_X, 0, distance);
        animator.setInterpolator(new CycleInterpolator(4));
        animator.setDuration(duration);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setTranslationX(0);
            }
        });
        animator.start();
    }

    /**
     * Reveals the view with a growing circle from the corner named by type
     * (MyConstant.REVEAL_ANIM_TYPE_LEFT, _RIGHT or _CENTER) at its top edge.
     */
    public static void circleRevealAnim(View view, int type) {
        if (view == null) {
            return;
        }
        view.post(() -> startReveal(view, type, 300));
    }

    /**
     * Like circleRevealAnim, for a view that fills the screen width.
     */
    public static void circleRevealAnimScrren(View view, int type) {
        if (view == null) {
            return;
        }
        view.post(() -> startReveal(view, type, 400));
    }

    private static void startReveal(View view, int type, long duration) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width == 0 || height == 0 || !view.isAttachedToWindow()) {
            return;
        }
        int centerX;
        if (type == MyConstant.REVEAL_ANIM_TYPE_LEFT) {
            centerX = 0;
        } else if (type == MyConstant.REVEAL_ANIM_TYPE_RIGHT) {
            centerX = width;
        } else {
            centerX = width / 2;
        }
        float radius = (float) Math.hypot(Math.max(centerX, width - centerX), height);
        try {
            Animator animator = ViewAnimationUtils.createCircularReveal(view, centerX, 0, 0, radius);
            animator.setDuration(duration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } catch (IllegalStateException e) {
            // The view was detached in between.
        }
    }

    /**
     * Fades the view in from transparent.
     */
    public static void alphaAnim(View view) {
        alphaAnim(view, 0f);
    }

    /**
     * Fades the view in from the given alpha to fully opaque.
     */
    public static void alphaAnim(View view, float fromAlpha) {
        if (view == null) {
            return;
        }
        view.setAlpha(fromAlpha);
        view.animate().alpha(1f).setDuration(500).start();
    }

    /**
     * Slides the floating view out to the right edge, leaving a third of it visible, after a
     * short delay.
     */
    public static void hideDibWithTime(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().translationX(view.getWidth() * 2f / 3f).setStartDelay(100).setDuration(300).start();
    }

    /**
     * Slides the floating view back in.
     */
    public static void showDib(View view) {
        if (view == null) {
            return;
        }
        view.animate().cancel();
        view.animate().translationX(0).setStartDelay(500).setDuration(300).start();
    }

    /**
     * A short zoom out and back, for a tapped icon.
     */
    public static void showZoom(View view) {
        if (view == null) {
            return;
        }
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 1f, 1.3f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 1f, 1.3f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(300);
        set.start();
    }

    /**
     * Grows the view from nothing to its size, then keeps it pulsing gently.
     */
    public static void animScaleIn(View view) {
        if (view == null) {
            return;
        }
        view.clearAnimation();
        view.setPivotX(0);
        view.setPivotY(view.getHeight());
        ObjectAnimator scaleX = ObjectAnimator.ofFloat(view, View.SCALE_X, 0f, 1f);
        ObjectAnimator scaleY = ObjectAnimator.ofFloat(view, View.SCALE_Y, 0f, 1f);
        AnimatorSet set = new AnimatorSet();
        set.playTogether(scaleX, scaleY);
        set.setDuration(400);
        set.setInterpolator(new DecelerateInterpolator());
        set.start();
    }

    /**
     * Turns viewHide away around the Y axis and viewShow in, over duration milliseconds in all.
     */
    public static void flipAnimatorYViewShow(View viewShow, View viewHide, long duration) {
        if (viewShow == null || viewHide == null) {
            return;
        }
        ObjectAnimator hide = ObjectAnimator.ofFloat(viewHide, View.ROTATION_X, 0f, 90f);
        hide.setDuration(duration / 2);
        ObjectAnimator show = ObjectAnimator.ofFloat(viewShow, View.ROTATION_X, -90f, 0f);
        show.setDuration(duration / 2);
        hide.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                viewHide.setVisibility(View.GONE);
                viewHide.setRotationX(0f);
                viewShow.setVisibility(View.VISIBLE);
                show.start();
            }
        });
        hide.start();
    }

    /**
     * Opens the view from zero width to its full width when show is true, closes it to zero
     * width otherwise. The listener hears the start and the end.
     */
    public static void showViewWidth(View view, boolean show, CommonAnimatorListener listener) {
        if (view == null) {
            return;
        }
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int fullWidth = view.getMeasuredWidth();
        int from = show ? 0 : (view.getWidth() > 0 ? view.getWidth() : fullWidth);
        int to = show ? fullWidth : 0;
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(300);
        animator.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = view.getLayoutParams();
            if (params != null) {
                params.width = (int) animation.getAnimatedValue();
                view.setLayoutParams(params);
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onAnimationStart(animation);
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                ViewGroup.LayoutParams params = view.getLayoutParams();
                if (params != null && show) {
                    params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                    view.setLayoutParams(params);
                }
                if (listener != null) {
                    listener.onAnimationEnd(animation);
                }
            }
        });
        animator.start();
    }

    /**
     * Adds animView to container over startView and flies it along a curve to endView, then
     * removes it.
     */
    public static void showViewBezierAnim(ViewGroup container, View animView, View startView, View endView) {
        if (container == null || animView == null || startView == null || endView == null) {
            return;
        }
        int[] containerLoc = new int[2];
        int[] startLoc = new int[2];
        int[] endLoc = new int[2];
        container.getLocationInWindow(containerLoc);
        startView.getLocationInWindow(startLoc);
        endView.getLocationInWindow(endLoc);

        float startX = startLoc[0] - containerLoc[0];
        float startY = startLoc[1] - containerLoc[1];
        float endX = endLoc[0] - containerLoc[0] + endView.getWidth() / 2f;
        float endY = endLoc[1] - containerLoc[1] + endView.getHeight() / 2f;

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                startView.getWidth() > 0 ? startView.getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT,
                startView.getHeight() > 0 ? startView.getHeight() : ViewGroup.LayoutParams.WRAP_CONTENT);
        container.addView(animView, params);

        Path path = new Path();
        path.moveTo(startX, startY);
        path.quadTo((startX + endX) / 2f, Math.min(startY, endY) - ScreenUtils.dpToPx(80), endX, endY);
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float length = pathMeasure.getLength();
        float[] pos = new float[2];

        ValueAnimator animator = ValueAnimator.ofFloat(0, length);
        animator.setDuration(800);
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.addUpdateListener(animation -> {
            float value = (float) animation.getAnimatedValue();
            pathMeasure.getPosTan(value, pos, null);
            animView.setX(pos[0]);
            animView.setY(pos[1]);
            float fraction = length == 0 ? 1f : value / length;
            animView.setScaleX(1f - 0.5f * fraction);
            animView.setScaleY(1f - 0.5f * fraction);
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                container.removeView(animView);
            }
        });
        animator.start();
    }
}
