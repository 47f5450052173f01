/*
 * Stand-in for the unserved EasySwipeMenuLayout library (com.guanaj.easyswipemenulibrary): a row
 * whose content slides sideways to uncover a menu. Children: a child with layout_gravity
 * start/left is the left menu, one with end/right the right menu, the first other child is the
 * content. With exactly two children and no gravity, the second is the right menu.
 */
package com.guanaj.easyswipemenulibrary;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

public class EasySwipeMenuLayout extends FrameLayout {
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;

    private View mContentView;
    private View mLeftMenu;
    private View mRightMenu;

    private final int mTouchSlop;
    private final OverScroller mScroller;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mScroller = new OverScroller(context);
    }

    /** Whether swiping left may uncover the right menu. */
    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
        if (!canLeftSwipe && getScrollX() > 0) {
            resetStatus();
        }
    }

    /** Whether swiping right may uncover the left menu. */
    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
        if (!canRightSwipe && getScrollX() < 0) {
            resetStatus();
        }
    }

    /** Closes any open menu at once. */
    public void resetStatus() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    /** A row taken off the screen (a list rebinding or recycling it) comes back closed, as the library's does. */
    @Override
    protected void onDetachedFromWindow() {
        resetStatus();
        super.onDetachedFromWindow();
    }

    private void findChildren() {
        mContentView = null;
        mLeftMenu = null;
        mRightMenu = null;
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i);
            int gravity = Gravity.getAbsoluteGravity(((LayoutParams) child.getLayoutParams()).gravity,
                    getLayoutDirection()) & Gravity.HORIZONTAL_GRAVITY_MASK;
            if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && gravity == Gravity.LEFT && mLeftMenu == null) {
                mLeftMenu = child;
            } else if (((LayoutParams) child.getLayoutParams()).gravity != LayoutParams.UNSPECIFIED_GRAVITY
                    && gravity == Gravity.RIGHT && mRightMenu == null) {
                mRightMenu = child;
            } else if (mContentView == null) {
                mContentView = child;
            } else if (mRightMenu == null && count == 2) {
                mRightMenu = child;
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        findChildren();
        int width = right - left;
        int paddingTop = getPaddingTop();
        if (mContentView != null) {
            mContentView.layout(getPaddingLeft(), paddingTop,
                    getPaddingLeft() + mContentView.getMeasuredWidth(), paddingTop + mContentView.getMeasuredHeight());
        }
        if (mRightMenu != null) {
            mRightMenu.layout(width, paddingTop, width + mRightMenu.getMeasuredWidth(),
                    paddingTop + mRightMenu.getMeasuredHeight());
        }
        if (mLeftMenu != null) {
            mLeftMenu.layout(-mLeftMenu.getMeasuredWidth(), paddingTop, 0, paddingTop + mLeftMenu.getMeasuredHeight());
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child != mContentView && child != mLeftMenu && child != mRightMenu) {
                child.layout(0, 0, 0, 0);
            }
        }
    }

    private int maxScroll() {
        return mCanLeftSwipe && mRightMenu != null ? mRightMenu.getMeasuredWidth() : 0;
    }

    private int minScroll() {
        return mCanRightSwipe && mLeftMenu != null ? -mLeftMenu.getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getX() - mDownX;
                float dy = ev.getY() - mDownY;
                if (Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy) && (maxScroll() > 0 || minScroll() < 0)) {
                    startDrag(ev);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // A tap on the content of an open row closes the menu instead of clicking.
                if (getScrollX() != 0 && mContentView != null && ev.getX() + getScrollX() < mContentView.getRight()
                        && ev.getX() + getScrollX() > mContentView.getLeft()) {
                    smoothScrollTo(0);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private void startDrag(MotionEvent ev) {
        mDragging = true;
        mLastX = ev.getX();
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    if (Math.abs(ev.getX() - mDownX) <= mTouchSlop) {
                        return true;
                    }
                    startDrag(ev);
                }
                int target = (int) (getScrollX() - (ev.getX() - mLastX));
                scrollTo(Math.max(minScroll(), Math.min(maxScroll(), target)), 0);
                mLastX = ev.getX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                settle();
                return true;
            default:
                return true;
        }
    }

    /** Opens a menu that is at least half uncovered, closes it otherwise. */
    private void settle() {
        int x = getScrollX();
        if (x > 0 && x >= maxScroll() / 2f && maxScroll() > 0) {
            smoothScrollTo(maxScroll());
        } else if (x < 0 && -x >= -minScroll() / 2f && minScroll() < 0) {
            smoothScrollTo(minScroll());
        } else {
            smoothScrollTo(0);
        }
    }

    private void smoothScrollTo(int x) {
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, 200);
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
