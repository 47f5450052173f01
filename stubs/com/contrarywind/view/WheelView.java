/*
 * Stand-in for the unserved Android-PickerView WheelView library (com.contrarywind): a wheel
 * of text rows that the user drags or flings; it comes to rest with one row in the centre
 * band and then reports that row. Setting the current item from code does not report.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE_ITEMS = 5;

    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;
    private WheelView mTouchWheelView;
    private boolean mCyclic;
    private String mLabel;
    private boolean mCenterLabel = true;

    /** Scroll position in rows; the row at its rounded value is in the centre band. */
    private float mPosition;
    private final float mTextSize;
    private float mItemHeight;
    private final Paint mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mOuterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mDividerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private float mDownY;
    private float mLastY;
    private boolean mMoved;
    private boolean mSnapping;

    private final Runnable mAnimationStep = new Runnable() {
        @Override
        public void run() {
            if (mScroller.computeScrollOffset()) {
                mPosition = mScroller.getCurrY() / mItemHeight;
                invalidate();
            }
            if (!mScroller.isFinished()) {
                postOnAnimation(this);
            } else if (mSnapping) {
                mSnapping = false;
                settle();
            } else {
                snap();
            }
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 17, getResources().getDisplayMetrics());
        mTextSize = textSize;
        mItemHeight = textSize * 2.2f;
        mCenterPaint.setTextSize(textSize);
        mCenterPaint.setColor(0xFF2A2A2A);
        mCenterPaint.setTextAlign(Paint.Align.CENTER);
        mOuterPaint.setTextSize(textSize * 0.9f);
        mOuterPaint.setColor(0xFFA8A8A8);
        mOuterPaint.setTextAlign(Paint.Align.CENTER);
        mDividerPaint.setColor(0xFFD5D5D5);
        mDividerPaint.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        setBackgroundColor(Color.TRANSPARENT);
    }

    public void setAdapter(WheelAdapter adapter) {
        mAdapter = adapter;
        stopScrolling();
        mPosition = clampPosition(Math.round(mPosition));
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    /** Whether the rows wrap around from the last to the first. */
    public void setCyclic(boolean cyclic) {
        mCyclic = cyclic;
        mPosition = clampPosition(mPosition);
        invalidate();
    }

    /** Text shown after the item text (see isCenterLabel). */
    public void setLabel(String label) {
        mLabel = label;
        invalidate();
    }

    /** true: the label is shown only after the centre row; false: after every row. */
    public void isCenterLabel(boolean centerLabel) {
        mCenterLabel = centerLabel;
        invalidate();
    }

    /** Row height as a multiple of the text size (default 2.2, at least 1). */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        mItemHeight = mTextSize * Math.max(1f, lineSpacingMultiplier);
        requestLayout();
        invalidate();
    }

    /** Text color of the row in the centre band. */
    public void setTextColorCenter(int textColorCenter) {
        mCenterPaint.setColor(textColorCenter);
        invalidate();
    }

    /** Shows the row at index in the centre without reporting it. */
    public void setCurrentItem(int index) {
        stopScrolling();
        mPosition = clampPosition(index);
        invalidate();
    }

    /** The index of the row in the centre band. */
    public int getCurrentItem() {
        return indexAt(Math.round(mPosition));
    }

    /** Another wheel that is turned together with this one by the same touches. */
    public void setTouchWheelView(WheelView touchWheelView) {
        mTouchWheelView = touchWheelView;
    }

    /** Text drawn for an item; subclasses may format it. */
    protected String getItemText(Object item) {
        return item == null ? "" : item.toString();
    }

    private int count() {
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    /** The adapter index for a row number, or -1 when that row is empty. */
    private int indexAt(int row) {
        int count = count();
        if (count == 0) {
            return mCyclic ? 0 : Math.max(0, row);
        }
        if (mCyclic) {
            return ((row % count) + count) % count;
        }
        return row < 0 || row >= count ? -1 : row;
    }

    private float clampPosition(float position) {
        int count = count();
        if (mCyclic || count == 0) {
            return position;
        }
        return Math.max(0, Math.min(count - 1, position));
    }

    private void stopScrolling() {
        removeCallbacks(mAnimationStep);
        mScroller.forceFinished(true);
        mSnapping = false;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int desiredHeight = (int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        int desiredWidth = (int) (mItemHeight * 3) + getPaddingLeft() + getPaddingRight();
        setMeasuredDimension(resolveSize(desiredWidth, widthMeasureSpec), resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        canvas.drawLine(0, centerY - mItemHeight / 2f, getWidth(), centerY - mItemHeight / 2f, mDividerPaint);
        canvas.drawLine(0, centerY + mItemHeight / 2f, getWidth(), centerY + mItemHeight / 2f, mDividerPaint);
        if (count() == 0) {
            return;
        }
        int centerRow = Math.round(mPosition);
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int row = centerRow - half; row <= centerRow + half; row++) {
            int index = indexAt(row);
            if (index < 0) {
                continue;
            }
            float rowCenter = centerY + (row - mPosition) * mItemHeight;
            boolean inCenter = Math.abs(rowCenter - centerY) < mItemHeight / 2f;
            String text = getItemText(mAdapter.getItem(index));
            if (mLabel != null && (!mCenterLabel || inCenter)) {
                text = text + mLabel;
            }
            Paint paint = inCenter ? mCenterPaint : mOuterPaint;
            Paint.FontMetrics metrics = paint.getFontMetrics();
            float baseline = rowCenter - (metrics.ascent + metrics.descent) / 2f;
            canvas.drawText(text, centerX, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mTouchWheelView != null && mTouchWheelView != this) {
            MotionEvent copy = MotionEvent.obtain(event);
            mTouchWheelView.handleTouch(copy);
            copy.recycle();
        }
        return handleTouch(event);
    }

    private boolean handleTouch(MotionEvent event) {
        if (!isEnabled() || count() == 0) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                mDownY = mLastY = event.getY();
                mMoved = false;
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mMoved && Math.abs(event.getY() - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved) {
                    mPosition = clampPosition(mPosition - (event.getY() - mLastY) / mItemHeight);
                    invalidate();
                }
                mLastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                releaseVelocityTracker();
                if (!mMoved) {
                    // A tap on a row above or below the centre turns the wheel to it.
                    float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
                    int rows = Math.round((event.getY() - centerY) / mItemHeight);
                    scrollToPosition(clampPosition(Math.round(mPosition) + rows));
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    fling(-velocity);
                } else {
                    snap();
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                releaseVelocityTracker();
                snap();
                return true;
            default:
                return true;
        }
    }

    private void releaseVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    private void fling(float velocityY) {
        int start = (int) (mPosition * mItemHeight);
        int min;
        int max;
        if (mCyclic) {
            min = Integer.MIN_VALUE / 2;
            max = Integer.MAX_VALUE / 2;
        } else {
            min = 0;
            max = (int) ((count() - 1) * mItemHeight);
        }
        mSnapping = false;
        mScroller.fling(0, start, 0, (int) velocityY, 0, 0, min, max);
        postOnAnimation(mAnimationStep);
    }

    private void snap() {
        scrollToPosition(clampPosition(Math.round(mPosition)));
    }

    private void scrollToPosition(float target) {
        int start = (int) (mPosition * mItemHeight);
        int end = (int) (target * mItemHeight);
        mSnapping = true;
        if (start == end) {
            mSnapping = false;
            settle();
            return;
        }
        mScroller.startScroll(0, start, 0, end - start, 200);
        postOnAnimation(mAnimationStep);
    }

    private void settle() {
        int row = Math.round(mPosition);
        int index = indexAt(row);
        mPosition = mCyclic ? index : clampPosition(row);
        invalidate();
        if (index >= 0 && mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(index);
        }
    }
}
