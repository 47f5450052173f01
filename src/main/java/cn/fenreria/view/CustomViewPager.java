/*
 * Turns a mostly horizontal rightward drag on the first page that no child can scroll into an
 * overlay drag reported to a listener, instead of page scrolling. onInterceptTouchEvent records
 * the down point and decides when to claim the gesture by setting overlayDragActive. onTouchEvent
 * then streams onDrag distances and, on up or cancel, calls onRelease with whether at least a
 * third of the width was covered. With isInterceptEnabled false both handlers return false at
 * once, so neither paging nor the overlay drag sees the touches.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private RightSwipeFromFirstPageListener rightSwipeListener;
    /**
     * Pixel distance a rightward move must exceed before it counts as a drag; compared against dx
     * in onInterceptTouchEvent.
     */
    private int touchSlop;
    private boolean rightSwipeFromFirstPageEnabled = true;
    private boolean isInterceptEnabled = true; // 是否启用事件拦截

    private float startX = 0;
    private float startY = 0;
    /**
     * Set when a move is claimed and cleared on the following UP or CANCEL in onTouchEvent, or on
     * the next DOWN.
     */
    private boolean overlayDragActive = false;

    public CustomViewPager(@NonNull Context context) {
        super(context);
    }

    public CustomViewPager(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 如果拦截功能未启用，不拦截事件，让子View自己处理
        if (!isInterceptEnabled) {
            return false;
        }

        int action = ev.getActionMasked();
        switch (action) {
            case MotionEvent.ACTION_DOWN: {
                // Clearing on each DOWN keeps a previous gesture's state out of the new one.
                overlayDragActive = false;
                startX = ev.getX();
                startY = ev.getY();
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if (!overlayDragActive
                        && rightSwipeFromFirstPageEnabled
                        && getCurrentItem() == 0
                        && rightSwipeListener != null) {

                    float dx = ev.getX() - startX;
                    float dy = Math.abs(ev.getY() - startY);

                    // The move must go right past the touch slop and exceed 1.2 times the vertical
                    // drift: with a slop of 16, dx 30 and dy 20 pass (30 > 24), while dx 30 and dy
                    // 30 fail (30 < 36).
                    if (dx > touchSlop && dx > dy * 1.2f) {
                        // 检查子 View 是否能消费这次滑动
                        if (canScroll(CustomViewPager.this, true, (int) dx, (int) ev.getX(), (int) ev.getY())) {
                            // 子 View 能消费，让 ViewPager 处理
                            break; // 继续执行 super.onInterceptTouchEvent
                        }

                        // 子 View 不能消费，开始拦截并进入覆盖层拖拽模式
                        overlayDragActive = true;
                        // Stops ancestors from intercepting the rest of this gesture.
                        getParent().requestDisallowInterceptTouchEvent(true); // 禁止父 View 拦截
                        rightSwipeListener.onStart();
                        return true;
                    }
                }
                break;
            }
        }

        // Once claimed, every later event in the gesture is intercepted, so children receive a
        // cancel and the events go to onTouchEvent.
        if (overlayDragActive) {
            return true;
        }

        return super.onInterceptTouchEvent(ev);
    }

    /**
     * 设置事件拦截开关
     */
    public void setInterceptEnabled(boolean enabled) {
        this.isInterceptEnabled = enabled;
    }

    public void setRightSwipeFromFirstPageListener(RightSwipeFromFirstPageListener listener) {
        this.rightSwipeListener = listener;
    }

    public void setRightSwipeFromFirstPageEnabled(boolean enabled) {
        this.rightSwipeFromFirstPageEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 如果拦截功能未启用，不拦截事件，让子View自己处理
        if (!isInterceptEnabled) {
            return false;
        }

        if (overlayDragActive && rightSwipeListener != null) {
            final int width = getWidth();

            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // With width 1080, lifting at startX + 400 gives 0.37 and closes, while +300
                    // gives 0.28 and does not; leftward movement clamps to 0, and a zero width
                    // yields 0.
                    float moved = Math.max(0, ev.getX() - startX);
                    float fraction = width == 0 ? 0f : Math.min(1f, moved / width);
                    boolean shouldClose = fraction >= 0.33f;
                    rightSwipeListener.onRelease(shouldClose);
                    overlayDragActive = false;
                    return true;

                case MotionEvent.ACTION_MOVE:
                    float dx = Math.max(0, ev.getX() - startX);
                    // dx is measured from the DOWN point rather than from where the drag was
                    // claimed, and never goes below 0.
                    rightSwipeListener.onDrag(dx, width);
                    return true;

                default:
                    return super.onTouchEvent(ev);
            }
        }
        return super.onTouchEvent(ev);
    }

    /**
     * Within a claimed gesture, onStart fires once, onDrag fires for each move, and onRelease
     * fires once on up or cancel.
     */
    public interface RightSwipeFromFirstPageListener {
        void onStart();

        void onDrag(float dx, float width);

        void onRelease(boolean shouldClose);
    }
}
