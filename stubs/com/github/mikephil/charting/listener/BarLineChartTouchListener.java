/*
 * Stand-in for the unserved MPAndroidChart library (com.github.PhilJay:MPAndroidChart, jitpack only):
 * touch handling of x/y charts: one finger drags (pans) a zoomed chart, or moves the highlight
 * when dragging is off; two fingers zoom; a tap highlights the nearest value (or clears it);
 * a double tap zooms in; a fling keeps the chart moving when deceleration is on.
 */
package com.github.mikephil.charting.listener;

import android.graphics.Matrix;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.github.mikephil.charting.charts.BarLineChartBase;
import com.github.mikephil.charting.data.BarLineScatterCandleBubbleData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class BarLineChartTouchListener extends ChartTouchListener<BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>>> {

    private Matrix mMatrix;
    private final Matrix mSavedMatrix = new Matrix();
    private float mStartX;
    private float mStartY;
    private float mCenterX;
    private float mCenterY;
    private float mSavedXDist = 1f;
    private float mSavedYDist = 1f;
    private float mSavedDist = 1f;
    private final float mDragTriggerDist;
    private final float mMinScalePointerDistance;
    private VelocityTracker mVelocityTracker;
    private final OverScroller mScroller;
    private boolean mFlinging = false;

    public BarLineChartTouchListener(BarLineChartBase<? extends BarLineScatterCandleBubbleData<? extends IBarLineScatterCandleBubbleDataSet<? extends Entry>>> chart,
                                     Matrix touchMatrix, float dragTriggerDistance) {
        super(chart);
        mMatrix = touchMatrix;
        mDragTriggerDist = Utils.convertDpToPixel(dragTriggerDistance);
        mMinScalePointerDistance = Utils.convertDpToPixel(3.5f);
        mScroller = new OverScroller(chart.getContext());
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);

        if (mTouchMode == NONE) {
            mGestureDetector.onTouchEvent(event);
        }
        if (!mChart.isDragEnabled() && !mChart.isScaleXEnabled() && !mChart.isScaleYEnabled()
                && !mChart.isHighlightPerDragEnabled()) {
            return true;
        }

        ViewPortHandler vph = mChart.getViewPortHandler();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startAction(event);
                stopDeceleration();
                saveTouchStart(event);
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (event.getPointerCount() >= 2 && (mChart.isScaleXEnabled() || mChart.isScaleYEnabled())) {
                    mChart.disableScroll();
                    saveTouchStart(event);
                    mSavedXDist = Math.abs(event.getX(0) - event.getX(1));
                    mSavedYDist = Math.abs(event.getY(0) - event.getY(1));
                    mSavedDist = spacing(event);
                    if (mSavedDist > 10f) {
                        if (mChart.isPinchZoomEnabled()) {
                            mTouchMode = PINCH_ZOOM;
                        } else if (mChart.isScaleXEnabled() != mChart.isScaleYEnabled()) {
                            mTouchMode = mChart.isScaleXEnabled() ? X_ZOOM : Y_ZOOM;
                        } else {
                            mTouchMode = mSavedXDist > mSavedYDist ? X_ZOOM : Y_ZOOM;
                        }
                    }
                    mCenterX = (event.getX(0) + event.getX(1)) / 2f;
                    mCenterY = (event.getY(0) + event.getY(1)) / 2f;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mTouchMode == DRAG) {
                    mChart.disableScroll();
                    performDrag(event);
                } else if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM) {
                    mChart.disableScroll();
                    performZoom(event);
                } else if (mTouchMode == NONE
                        && distance(event.getX(), mStartX, event.getY(), mStartY) > mDragTriggerDist) {
                    if (mChart.isDragEnabled() && !vph.isFullyZoomedOut()) {
                        mLastGesture = ChartGesture.DRAG;
                        mTouchMode = DRAG;
                    } else if (mChart.isHighlightPerDragEnabled()) {
                        mLastGesture = ChartGesture.DRAG;
                        performHighlightDrag(event);
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mTouchMode == DRAG && mChart.isDragDecelerationEnabled()) {
                    mVelocityTracker.computeCurrentVelocity(1000,
                            ViewConfiguration.get(mChart.getContext()).getScaledMaximumFlingVelocity());
                    startDeceleration(mVelocityTracker.getXVelocity(), mVelocityTracker.getYVelocity());
                }
                if (mTouchMode == X_ZOOM || mTouchMode == Y_ZOOM || mTouchMode == PINCH_ZOOM || mTouchMode == POST_ZOOM) {
                    mChart.calculateOffsets();
                    mChart.postInvalidate();
                }
                mTouchMode = NONE;
                mChart.enableScroll();
                recycleVelocityTracker();
                endAction(event);
                break;
            case MotionEvent.ACTION_POINTER_UP:
                mTouchMode = POST_ZOOM;
                break;
            case MotionEvent.ACTION_CANCEL:
                mTouchMode = NONE;
                mChart.enableScroll();
                recycleVelocityTracker();
                endAction(event);
                break;
            default:
                break;
        }
        mMatrix = vph.refresh(mMatrix, mChart, true);
        return true;
    }

    private void saveTouchStart(MotionEvent event) {
        mSavedMatrix.set(mMatrix);
        mStartX = event.getX();
        mStartY = event.getY();
    }

    private void performDrag(MotionEvent event) {
        float dX = event.getX() - mStartX;
        float dY = event.getY() - mStartY;
        mMatrix.set(mSavedMatrix);
        mMatrix.postTranslate(dX, dY);
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartTranslate(event, dX, dY);
        }
    }

    private void performZoom(MotionEvent event) {
        if (event.getPointerCount() < 2) {
            return;
        }
        float scaleX = 1f;
        float scaleY = 1f;
        if (mTouchMode == PINCH_ZOOM) {
            float dist = spacing(event);
            if (dist <= mMinScalePointerDistance) {
                return;
            }
            float scale = dist / mSavedDist;
            scaleX = mChart.isScaleXEnabled() ? scale : 1f;
            scaleY = mChart.isScaleYEnabled() ? scale : 1f;
        } else if (mTouchMode == X_ZOOM && mChart.isScaleXEnabled()) {
            float xDist = Math.abs(event.getX(0) - event.getX(1));
            if (xDist <= mMinScalePointerDistance) {
                return;
            }
            scaleX = xDist / mSavedXDist;
        } else if (mTouchMode == Y_ZOOM && mChart.isScaleYEnabled()) {
            float yDist = Math.abs(event.getY(0) - event.getY(1));
            if (yDist <= mMinScalePointerDistance) {
                return;
            }
            scaleY = yDist / mSavedYDist;
        }
        ViewPortHandler vph = mChart.getViewPortHandler();
        mMatrix.set(mSavedMatrix);
        mMatrix.postScale(scaleX, scaleY, mCenterX - vph.contentLeft(), mCenterY - vph.contentTop());
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartScale(event, scaleX, scaleY);
        }
    }

    private void performHighlightDrag(MotionEvent e) {
        Highlight h = mChart.getHighlightByTouchPoint(e.getX(), e.getY());
        if (h != null && !h.equalTo(mLastHighlighted)) {
            mLastHighlighted = h;
            mChart.highlightValue(h, true);
        }
    }

    private static float spacing(MotionEvent event) {
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    @Override
    public boolean onSingleTapUp(MotionEvent e) {
        mLastGesture = ChartGesture.SINGLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartSingleTapped(e);
        }
        if (!mChart.isHighlightPerTapEnabled()) {
            return false;
        }
        performHighlight(mChart.getHighlightByTouchPoint(e.getX(), e.getY()), e);
        return super.onSingleTapUp(e);
    }

    @Override
    public void onLongPress(MotionEvent e) {
        mLastGesture = ChartGesture.LONG_PRESS;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartLongPressed(e);
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent e) {
        mLastGesture = ChartGesture.DOUBLE_TAP;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartDoubleTapped(e);
        }
        if (mChart.isDoubleTapToZoomEnabled() && mChart.getData() != null && mChart.getData().getEntryCount() > 0) {
            mChart.zoom(mChart.isScaleXEnabled() ? 1.4f : 1f, mChart.isScaleYEnabled() ? 1.4f : 1f,
                    e.getX(), e.getY());
        }
        return super.onDoubleTap(e);
    }

    @Override
    public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
        mLastGesture = ChartGesture.FLING;
        OnChartGestureListener l = mChart.getOnChartGestureListener();
        if (l != null) {
            l.onChartFling(e1, e2, velocityX, velocityY);
        }
        return super.onFling(e1, e2, velocityX, velocityY);
    }

    private void startDeceleration(float velocityX, float velocityY) {
        ViewPortHandler vph = mChart.getViewPortHandler();
        float minTransX = -vph.contentWidth() * (vph.getScaleX() - 1f);
        float minTransY = -vph.contentHeight() * (vph.getScaleY() - 1f);
        // A lower friction coefficient stops the chart sooner.
        mScroller.setFriction(ViewConfiguration.getScrollFriction() * (1f - mChart.getDragDecelerationFrictionCoef()) * 10f);
        mScroller.fling((int) vph.getTransX(), (int) vph.getTransY(), (int) velocityX, (int) velocityY,
                (int) Math.min(minTransX, 0f), 0, (int) Math.min(minTransY, 0f), 0);
        mFlinging = true;
        mChart.postInvalidateOnAnimation();
    }

    public void stopDeceleration() {
        mScroller.forceFinished(true);
        mFlinging = false;
    }

    @Override
    public void computeScroll() {
        if (!mFlinging) {
            return;
        }
        ViewPortHandler vph = mChart.getViewPortHandler();
        if (mScroller.computeScrollOffset()) {
            float[] values = new float[9];
            mMatrix.getValues(values);
            values[Matrix.MTRANS_X] = mScroller.getCurrX();
            values[Matrix.MTRANS_Y] = mScroller.getCurrY();
            mMatrix.setValues(values);
            mMatrix = vph.refresh(mMatrix, mChart, false);
            mChart.postInvalidateOnAnimation();
        } else {
            mFlinging = false;
            mChart.calculateOffsets();
            mChart.postInvalidate();
        }
    }
}
