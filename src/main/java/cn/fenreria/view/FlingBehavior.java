/*
 * An AppBarLayout behavior that stops intercepting touches once a move is mostly horizontal, so
 * horizontal scrolling in the coordinated content gets the gesture; other moves go to the parent
 * behavior.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 横向滑动时不拦截触摸事件，以支持横向滑动
 */
public class FlingBehavior extends FixBounceV26Behavior {

    /**
     * Set by a horizontal move and cleared only on ACTION_UP, so the rest of that gesture is not
     * intercepted.
     */
    private boolean isOldEvent;
    private float downX;
    private float downY;

    public FlingBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, AppBarLayout child, MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = ev.getX();
                float moveY = ev.getY();
                // Compares each step with the previous point, not the first touch; e.g. moving
                // from (100,200) to (130,210) counts as horizontal since 30 > 10.
                if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                    isOldEvent = true;
                    downX = moveX;
                    downY = moveY;
                    return false;
                }
                downX = moveX;
                downY = moveY;
                break;
            case MotionEvent.ACTION_UP:
                isOldEvent = false;
                break;
        }
        if (isOldEvent) {
            return false;
        }
        return super.onInterceptTouchEvent(parent, child, ev);
    }
}
