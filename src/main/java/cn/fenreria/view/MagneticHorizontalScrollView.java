/*
 * When the finger lifts, the horizontal scroll snaps to the nearest multiple of an item width,
 * found by dividing the first child's width by childCount. The snap is animated over 150 ms by a
 * Scroller that computeScroll advances frame by frame. Touches are intercepted once a move is more
 * horizontal than vertical. The drag flag is reset on every down and up, so each gesture decides
 * afresh.
 */
package cn.fenreria.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.Scroller;

/**
 * 横向磁力滚动
 */

public class MagneticHorizontalScrollView extends HorizontalScrollView {
    /**
     * This Scroller drives only the snap animation and is stepped in computeScroll.
     */
    private Scroller mScroller;
    private int mTargetX;

    /**
     * Create a new horizontal scroll view.
     *
     * @param context the Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public MagneticHorizontalScrollView(Context context) {
        super(context);
        init(context);
    }

    public MagneticHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MagneticHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public MagneticHorizontalScrollView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        mScroller = new Scroller(getContext());
    }

    @Override
    public void computeScroll() {
        // Each frame moves the view to the scroller's position and posts another redraw until the
        // scroller reports it has finished.
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
            postInvalidate();
        }
    }

    /**
     * The value must be positive and equal the number of equal-width items in the first child: 0
     * would divide by zero when the finger lifts, and a wrong count snaps to the wrong boundaries.
     */
    private int childCount = 8;
    public void setChildCount(int value){
        childCount = value;
    }

    boolean isDragEvent;
    private float downX;
    private float downY;
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Clearing the flag on down and up keeps one gesture's decision from carrying over into
        // the next.
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_UP) {
            isDragEvent = false;
        }
        // An exception thrown while the superclass dispatches the event is swallowed, and the
        // event is then reported as unhandled.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (Exception e) {

        }
        return false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float newX = event.getX();
                float newY = event.getY();
                // The deltas are measured from the previous move, not from the down, because downX
                // and downY are overwritten after each move.
                float deltaX = Math.abs(newX - downX);
                float deltaY = Math.abs(newY - downY);
                if(deltaX>deltaY){
                    isDragEvent = true;
                }
                downX = newX;
                downY = newY;
                break;
        }
        // The superclass still sees every event so it can keep its own touch state, but only
        // isDragEvent decides whether touches are intercepted.
        super.onInterceptTouchEvent(event);
        return isDragEvent;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_UP:

                // work out target X: snap to the nearest item boundary
                int currX = getScrollX();
                // The first child is cast to ViewGroup, and the items are assumed to be of equal
                // width: a width of 800 with 8 items gives 100.
                int itemWidth = ((ViewGroup) getChildAt(0)).getWidth() / childCount;

                // For example, currX 260 with itemWidth 100 gives 2.6, which rounds to 3, so the
                // target is 300 and deltaX is 40.
                mTargetX = Math.round((float) currX / itemWidth) * itemWidth;

                // find deltaX required
                int deltaX = mTargetX - currX;

                // scroll to our target
                mScroller.startScroll(currX, 0, deltaX, 0,150);
                // The redraw starts computeScroll, which steps the scroller until it reaches the
                // target.
                invalidate();

                break;
            default:
                break;
        }

        // Every event, including the up, is still passed on to HorizontalScrollView.
        return super.onTouchEvent(ev);
    }
}
