/*
 * Stand-in for the unserved klinelib library (icechao KlineLib, jitpack/jcenter only):
 * the k-line view engine. It shows the adapter's bars side by side (bar width times the x scale),
 * scrolled by dragging or flinging and zoomed by pinching in steps between a smallest and largest
 * scale. It draws the grid, price labels at the grid rows (main formatter), date labels spaced by
 * the label space (date formatter), the bars themselves (drawMain, by the subclass), a loading
 * view, and the selected bar: a long press or tap selects the bar under the finger (a tap on a
 * selected chart clears it), draws cross lines with the date and price boxes, and reports the
 * bar's values to the OnSelectedChangedListener.
 * Settings whose effect the callers do not show (main draw type, index, min/max model, cross
 * follow mode, hollow modes, y label state and alignment, price lines) are kept but not drawn.
 */
package com.icechao.klinelib.base;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathEffect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.OverScroller;

import com.icechao.klinelib.adapter.KLineChartAdapter;
import com.icechao.klinelib.callback.OnScaleChangedListener;
import com.icechao.klinelib.callback.OnSelectedChangedListener;
import com.icechao.klinelib.callback.SlidListener;
import com.icechao.klinelib.formatter.DateFormatter;
import com.icechao.klinelib.formatter.IValueFormatter;
import com.icechao.klinelib.formatter.ValueFormatter;
import com.icechao.klinelib.model.KLineEntity;
import com.icechao.klinelib.utils.Constants;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public abstract class BaseKChartView extends FrameLayout {

    /** The bars shown, copied from the adapter on each reset. */
    protected final List<KLineEntity> mPoints = new ArrayList<>();
    protected KLineChartAdapter<? extends KLineEntity> mAdapter;
    private final DataSetObserver mDataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            onDataReset();
        }
    };

    // geometry
    /** Width of one bar at scale 1. */
    protected final float mItemWidth;
    protected float mScaleX = 1f;
    protected float mScaleXMin = 0.5f;
    protected float mScaleXMax = 2f;
    protected float mScaleStep = 0.1f;
    /** Pixel x of the left edge of bar 0; 0 or negative. */
    protected float mTranslateX = 0f;
    protected final RectF mMainRect = new RectF();
    protected float mMainMax = 1f;
    protected float mMainMin = 0f;

    // settings
    protected int mKlineState;
    protected int mMainDrawType;
    protected int mIndexDraw;
    protected int mMaxMinCalcModel;
    protected int mCrossFollowTouch;
    protected int mMacdHollow;
    protected int mCandleHollow;
    protected int mYLabelState;
    protected int mYAxisAlign;
    protected boolean mAnimLoadData;
    protected boolean mShowPriceLine;
    protected boolean mShowPriceLabelInLine;
    protected boolean mShowRightDotPriceLine;
    protected boolean mPriceLabelInLineClickable;
    protected int mPriceLabelInLineMarginRight;
    protected boolean mXyLineValueEnable;
    protected boolean mBetterX;
    protected boolean mShowYAxisGrid = true;
    protected int mGridColumns = 4;
    protected int mGridRows = 4;
    protected int mGridLineColor = Color.rgb(233, 233, 233);
    protected PathEffect mGridLinePathEffect;
    protected int mTimeLineColor = Color.rgb(0, 68, 255);
    protected int mXLabelTextColor = Color.GRAY;
    protected int mYLabelTextColor = Color.GRAY;
    protected int mYLabelBackgroundColor = Color.TRANSPARENT;
    protected int mYLabelMarginBorder = 0;
    protected float mLabelSpace;
    protected float mSelectedPointRadius;
    protected int mSelectedPointColor = Color.rgb(11, 132, 211);
    protected int mSelectedCrossBigColor = Color.rgb(11, 132, 211);
    protected int mSelectedXLineColor = Color.GRAY;
    protected int mSelectedYLineColor = Color.GRAY;
    protected int mSelectedInfoShadowLayerBgColor = Color.TRANSPARENT;
    protected int mSelectedDateBoxVerticalPadding;
    protected int mSelectInfoBoxPadding;
    protected int mSelectInfoBoxTextColor = Color.WHITE;
    protected int mSelectInfoBoxBorderColor = Color.GRAY;
    protected int mSelectInfoBoxBgColor = Color.DKGRAY;
    protected String mSelectorTextBoxPre = "";
    protected IValueFormatter mMainValueFormatter = new ValueFormatter();
    protected IValueFormatter mVolFormatter = new ValueFormatter();
    protected DateFormatter mDateTimeFormatter = new DateFormatter();

    // selection, listeners and loading
    protected int mSelectedIndex = -1;
    protected boolean mShowSelected = false;
    private boolean mSelecting = false;
    private OnSelectedChangedListener mOnSelectedChangedListener;
    private OnScaleChangedListener mOnScaleChangedListener;
    private SlidListener mSlidListener;
    private boolean mSlidReported = false;
    private View mLoadingView;
    protected boolean mLoading = false;

    // paints and gestures
    protected final Paint mGridPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    protected final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final GestureDetector mGestureDetector;
    private final ScaleGestureDetector mScaleDetector;
    private final OverScroller mScroller;

    public BaseKChartView(Context context) {
        this(context, null);
    }

    public BaseKChartView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseKChartView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mItemWidth = dp(8f);
        mLabelSpace = dp(60f);
        mSelectedPointRadius = dp(4f);
        mSelectedDateBoxVerticalPadding = (int) dp(4f);
        mSelectInfoBoxPadding = (int) dp(4f);
        mGridPaint.setStyle(Paint.Style.STROKE);
        mGridPaint.setStrokeWidth(dp(0.5f));
        mTextPaint.setTextSize(dp(10f));
        mLinePaint.setStyle(Paint.Style.STROKE);
        mFillPaint.setStyle(Paint.Style.FILL);
        mScroller = new OverScroller(context);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                mScroller.forceFinished(true);
                mSlidReported = false;
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                if (mShowSelected) {
                    hideSelectData();
                } else {
                    selectAt(e.getX());
                }
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                mSelecting = true;
                disallowParentIntercept(true);
                selectAt(e.getX());
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                if (mSelecting) {
                    selectAt(e2.getX());
                } else if (!mScaleDetector.isInProgress() && e2.getPointerCount() == 1) {
                    disallowParentIntercept(true);
                    scrollBy(-distanceX);
                }
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (!mSelecting && !mScaleDetector.isInProgress()) {
                    mScroller.fling((int) mTranslateX, 0, (int) velocityX, 0,
                            (int) minTranslateX(), 0, 0, 0);
                    postInvalidateOnAnimation();
                }
                return true;
            }
        });
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                return scaleStep(detector.getScaleFactor(), detector.getFocusX());
            }

            @Override
            public void onScaleEnd(ScaleGestureDetector detector) {
                if (mOnScaleChangedListener != null) {
                    mOnScaleChangedListener.onScaleEnd();
                }
            }
        });
    }

    protected float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    // ---- data ----

    /** Shows the adapter's bars; the adapter tells the view when they are replaced. */
    public BaseKChartView setAdapter(KLineChartAdapter<? extends KLineEntity> adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mDataObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mDataObserver);
        }
        onDataReset();
        return this;
    }

    private void onDataReset() {
        mPoints.clear();
        if (mAdapter != null) {
            mPoints.addAll(mAdapter.getDatas());
        }
        if (mSelectedIndex >= mPoints.size()) {
            mSelectedIndex = -1;
            mShowSelected = false;
        }
        if (mAdapter == null || mAdapter.isResetShowPosition()) {
            mTranslateX = minTranslateX();
        } else {
            mTranslateX = clampTranslate(mTranslateX);
        }
        invalidate();
    }

    /** Drops the bars kept for drawing and the selection. */
    public void clearPoint() {
        mPoints.clear();
        mSelectedIndex = -1;
        mShowSelected = false;
        invalidate();
    }

    // ---- geometry ----

    /** Width available to the bars. */
    public float getRenderWidth() {
        return Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight());
    }

    /** Width the given number of bars need at scale 1. */
    public float checkDataWidth(int count) {
        return count * mItemWidth;
    }

    protected float itemWidth() {
        return mItemWidth * mScaleX;
    }

    /** Pixel x of the centre of bar index. */
    public float getX(int index) {
        return getPaddingLeft() + mTranslateX + (index + 0.5f) * itemWidth();
    }

    public float getTranslateX() {
        return mTranslateX;
    }

    /** The current x scale of the bars. */
    @Override
    public float getScaleX() {
        return mScaleX;
    }

    private float minTranslateX() {
        return Math.min(0f, getRenderWidth() - mPoints.size() * itemWidth());
    }

    private float clampTranslate(float translate) {
        return Math.max(minTranslateX(), Math.min(0f, translate));
    }

    private void scrollBy(float dx) {
        float wanted = mTranslateX + dx;
        float clamped = clampTranslate(wanted);
        if (wanted != clamped && !mSlidReported && mSlidListener != null) {
            mSlidReported = true;
            if (wanted > clamped) {
                mSlidListener.onSlidLeft();
            } else {
                mSlidListener.onSlidRight();
            }
        }
        mTranslateX = clamped;
        invalidate();
    }

    /** Changes the scale by one step towards the pinch, keeping the bar under focusX in place. */
    private boolean scaleStep(float factor, float focusX) {
        float target = mScaleX * factor;
        if (Math.abs(target - mScaleX) < mScaleStep) {
            return false;
        }
        float old = mScaleX;
        boolean growing = target > old;
        float next = Math.max(mScaleXMin, Math.min(mScaleXMax, old + (growing ? mScaleStep : -mScaleStep)));
        if (next != old) {
            float position = (focusX - getPaddingLeft() - mTranslateX) / itemWidth();
            mScaleX = next;
            mTranslateX = clampTranslate(focusX - getPaddingLeft() - position * itemWidth());
            invalidate();
            if (mOnScaleChangedListener != null) {
                mOnScaleChangedListener.onScaleChanged(next, old);
            }
        }
        if (mOnScaleChangedListener != null) {
            if (!growing && mScaleX <= mScaleXMin) {
                mOnScaleChangedListener.onScaleMinChanged(mScaleX);
            } else if (growing && mScaleX >= mScaleXMax) {
                mOnScaleChangedListener.onScaleMaxChanged(mScaleX);
            }
        }
        return true;
    }

    /** Sets the x scale and shows the newest bars. */
    public void setScaleValueX(float scaleX) {
        if (scaleX > 0f && !Float.isInfinite(scaleX)) {
            mScaleX = scaleX;
        }
        mTranslateX = minTranslateX();
        invalidate();
    }

    public void setScaleXMax(float scaleXMax) {
        mScaleXMax = scaleXMax;
    }

    public void setScaleXMin(float scaleXMin) {
        mScaleXMin = scaleXMin;
    }

    /** Size of one zoom step. */
    public void setScaleFactor(float scaleFactor) {
        mScaleStep = scaleFactor;
    }

    // ---- touch ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mPoints.isEmpty()) {
            return false;
        }
        mScaleDetector.onTouchEvent(event);
        mGestureDetector.onTouchEvent(event);
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            mSelecting = false;
            disallowParentIntercept(false);
        }
        return true;
    }

    private void disallowParentIntercept(boolean disallow) {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(disallow);
        }
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            mTranslateX = clampTranslate(mScroller.getCurrX());
            postInvalidateOnAnimation();
        }
    }

    // ---- selection ----

    private void selectAt(float x) {
        if (mPoints.isEmpty()) {
            return;
        }
        int index = (int) Math.floor((x - getPaddingLeft() - mTranslateX) / itemWidth());
        index = Math.max(0, Math.min(mPoints.size() - 1, index));
        if (index == mSelectedIndex && mShowSelected) {
            return;
        }
        mSelectedIndex = index;
        mShowSelected = true;
        invalidate();
        if (mOnSelectedChangedListener != null) {
            KLineEntity p = mPoints.get(index);
            float[] values = new float[5];
            values[Constants.INDEX_OPEN] = p.getOpenPrice();
            values[Constants.INDEX_HIGH] = p.getHighPrice();
            values[Constants.INDEX_LOW] = p.getLowPrice();
            values[Constants.INDEX_CLOSE] = p.getClosePrice();
            values[4] = p.getVolume();
            mOnSelectedChangedListener.onSelectedChanged(this, index, values);
        }
    }

    /** Removes the selection (and tells the listener when there was one). */
    public void hideSelectData() {
        boolean wasShown = mShowSelected;
        mShowSelected = false;
        mSelecting = false;
        invalidate();
        if (wasShown && mOnSelectedChangedListener != null) {
            mOnSelectedChangedListener.onUnSelectedChanged(this);
        }
    }

    public boolean getShowSelected() {
        return mShowSelected;
    }

    /** The date text of bar index, from the date formatter. */
    public String getTime(int index) {
        if (index < 0 || index >= mPoints.size() || mPoints.get(index).getDate() == null) {
            return "";
        }
        return mDateTimeFormatter.format(new Date(mPoints.get(index).getDate()));
    }

    public int getKlineStatus() {
        return mKlineState;
    }

    // ---- loading ----

    /** The view shown while loading, centred over the chart; show says whether it starts visible. */
    public BaseKChartView setLoadingView(View view, boolean show) {
        if (mLoadingView != null) {
            removeView(mLoadingView);
        }
        mLoadingView = view;
        if (view != null) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            view.setVisibility(show ? View.VISIBLE : View.GONE);
        }
        return this;
    }

    /** Shows the loading view and hides the bars until hideLoading. */
    public BaseKChartView showLoading() {
        mLoading = true;
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
        invalidate();
        return this;
    }

    /** Shows the loading view over the bars. */
    public void justShowLoading() {
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.VISIBLE);
        }
    }

    public void hideLoading() {
        mLoading = false;
        if (mLoadingView != null) {
            mLoadingView.setVisibility(View.GONE);
        }
        invalidate();
    }

    // ---- labels ----

    /** Widens the label space so date labels of these bars do not overlap. */
    public void adjustLabelSpace(List<? extends KLineEntity> list) {
        if (list == null || list.isEmpty() || list.get(0).getDate() == null) {
            return;
        }
        String text = mDateTimeFormatter.format(new Date(list.get(0).getDate()));
        mTextPaint.setTextSize(dp(10f));
        mLabelSpace = Math.max(mLabelSpace, mTextPaint.measureText(text) + dp(16f));
    }

    // ---- drawing ----

    /** Height of the date label strip below the bars. */
    protected float labelStripHeight() {
        mTextPaint.setTextSize(dp(10f));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        return fm.descent - fm.ascent + mSelectedDateBoxVerticalPadding;
    }

    /** Pixel y of a price. */
    protected float yFor(float value) {
        float range = mMainMax - mMainMin;
        if (range <= 0f) {
            return mMainRect.centerY();
        }
        return mMainRect.bottom - (value - mMainMin) / range * mMainRect.height();
    }

    protected boolean isTimeLine() {
        // The callers put their trend (time-sharing) chart in this state.
        return mKlineState == 4102;
    }

    /** Draws bars first..last (inclusive) into mMainRect. */
    protected abstract void drawMain(Canvas canvas, int first, int last);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop() + dp(12f);
        float bottom = getHeight() - getPaddingBottom() - labelStripHeight();
        mMainRect.set(getPaddingLeft(), top, getWidth() - getPaddingRight(), Math.max(top, bottom));
        drawGrid(canvas);
        if (mPoints.isEmpty() || mLoading) {
            return;
        }
        mTranslateX = clampTranslate(mTranslateX);
        int first = Math.max(0, (int) Math.floor(-mTranslateX / itemWidth()));
        int last = Math.min(mPoints.size() - 1, (int) Math.ceil((getRenderWidth() - mTranslateX) / itemWidth()));
        if (first > last) {
            return;
        }
        calcMinMax(first, last);
        int save = canvas.save();
        canvas.clipRect(mMainRect.left, 0, mMainRect.right, mMainRect.bottom);
        drawMain(canvas, first, last);
        canvas.restoreToCount(save);
        drawYLabels(canvas);
        drawXLabels(canvas, first, last);
        if (mShowSelected && mSelectedIndex >= 0 && mSelectedIndex < mPoints.size()) {
            drawSelected(canvas);
        }
    }

    private void calcMinMax(int first, int last) {
        float max = -Float.MAX_VALUE;
        float min = Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            KLineEntity p = mPoints.get(i);
            max = Math.max(max, isTimeLine() ? p.getClosePrice() : p.getHighPrice());
            min = Math.min(min, isTimeLine() ? p.getClosePrice() : p.getLowPrice());
        }
        float range = max - min;
        if (range <= 0f) {
            range = Math.abs(max) > 0f ? Math.abs(max) * 0.1f : 1f;
        }
        mMainMax = max + range * 0.1f;
        mMainMin = min - range * 0.1f;
    }

    private void drawGrid(Canvas canvas) {
        mGridPaint.setColor(mGridLineColor);
        mGridPaint.setPathEffect(mGridLinePathEffect);
        int rows = Math.max(1, mGridRows);
        for (int r = 0; r <= rows; r++) {
            float y = mMainRect.top + mMainRect.height() * r / rows;
            mPath.reset();
            mPath.moveTo(mMainRect.left, y);
            mPath.lineTo(mMainRect.right, y);
            canvas.drawPath(mPath, mGridPaint);
        }
        if (mShowYAxisGrid) {
            int columns = Math.max(1, mGridColumns);
            for (int col = 0; col <= columns; col++) {
                float x = mMainRect.left + mMainRect.width() * col / columns;
                mPath.reset();
                mPath.moveTo(x, mMainRect.top);
                mPath.lineTo(x, mMainRect.bottom);
                canvas.drawPath(mPath, mGridPaint);
            }
        }
    }

    private void drawYLabels(Canvas canvas) {
        mTextPaint.setTextSize(dp(10f));
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int rows = Math.max(1, mGridRows);
        float x = mMainRect.right - mYLabelMarginBorder - dp(2f);
        for (int r = 0; r <= rows; r++) {
            float y = mMainRect.top + mMainRect.height() * r / rows;
            float value = mMainMax - (mMainMax - mMainMin) * r / rows;
            String text = mMainValueFormatter.format(value);
            float baseline = r == 0 ? y - fm.ascent + dp(2f) : y - fm.descent - dp(2f);
            if (Color.alpha(mYLabelBackgroundColor) != 0) {
                mFillPaint.setColor(mYLabelBackgroundColor);
                float w = mTextPaint.measureText(text);
                canvas.drawRect(x - w - dp(2f), baseline + fm.ascent, x + dp(2f), baseline + fm.descent, mFillPaint);
            }
            mTextPaint.setColor(mYLabelTextColor);
            canvas.drawText(text, x, baseline, mTextPaint);
        }
    }

    private void drawXLabels(Canvas canvas, int first, int last) {
        mTextPaint.setTextSize(dp(10f));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setColor(mXLabelTextColor);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = mMainRect.bottom + labelStripHeight() / 2f - (fm.ascent + fm.descent) / 2f;
        // labels at least the label space apart, and never closer than a label's width
        float space = Math.max(mLabelSpace, mTextPaint.measureText(getTime(first)) + dp(8f));
        int step = Math.max(1, (int) Math.ceil(space / itemWidth()));
        float lastRight = -Float.MAX_VALUE;
        for (int i = first; i <= last; i++) {
            if (i % step != 0) {
                continue;
            }
            String text = getTime(i);
            float half = mTextPaint.measureText(text) / 2f;
            float x = Math.max(mMainRect.left + half, Math.min(mMainRect.right - half, getX(i)));
            if (x - half < lastRight) {
                // moved in from the edge onto its neighbour
                continue;
            }
            canvas.drawText(text, x, baseline, mTextPaint);
            lastRight = x + half;
        }
    }

    private void drawSelected(Canvas canvas) {
        KLineEntity p = mPoints.get(mSelectedIndex);
        float x = getX(mSelectedIndex);
        float y = yFor(p.getClosePrice());
        mLinePaint.setStrokeWidth(dp(0.5f));
        mLinePaint.setPathEffect(null);
        mLinePaint.setColor(mSelectedXLineColor);
        canvas.drawLine(x, mMainRect.top, x, mMainRect.bottom, mLinePaint);
        mLinePaint.setColor(mSelectedYLineColor);
        canvas.drawLine(mMainRect.left, y, mMainRect.right, y, mLinePaint);
        mFillPaint.setColor(mSelectedCrossBigColor);
        mFillPaint.setAlpha(0x40);
        canvas.drawCircle(x, y, mSelectedPointRadius, mFillPaint);
        mFillPaint.setColor(mSelectedPointColor);
        canvas.drawCircle(x, y, mSelectedPointRadius / 2f, mFillPaint);

        mTextPaint.setTextSize(dp(10f));
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float textHeight = fm.descent - fm.ascent;
        float pad = mSelectInfoBoxPadding;

        // date box on the label strip, under the cross
        String date = getTime(mSelectedIndex);
        float dateWidth = mTextPaint.measureText(date) + pad * 2f;
        float left = Math.max(mMainRect.left, Math.min(mMainRect.right - dateWidth, x - dateWidth / 2f));
        RectF dateBox = new RectF(left, mMainRect.bottom, left + dateWidth, mMainRect.bottom + labelStripHeight());
        drawBox(canvas, dateBox, date);

        // price box at the right end of the horizontal line
        String price = mSelectorTextBoxPre + mMainValueFormatter.format(p.getClosePrice());
        float priceWidth = mTextPaint.measureText(price) + pad * 2f;
        float boxHeight = textHeight + pad;
        float boxTop = Math.max(mMainRect.top, Math.min(mMainRect.bottom - boxHeight, y - boxHeight / 2f));
        RectF priceBox = new RectF(mMainRect.right - priceWidth, boxTop, mMainRect.right, boxTop + boxHeight);
        drawBox(canvas, priceBox, price);
    }

    private void drawBox(Canvas canvas, RectF box, String text) {
        mFillPaint.setColor(mSelectInfoBoxBgColor);
        if (Color.alpha(mSelectedInfoShadowLayerBgColor) != 0) {
            mFillPaint.setShadowLayer(dp(2f), 0f, 0f, mSelectedInfoShadowLayerBgColor);
        }
        canvas.drawRect(box, mFillPaint);
        mFillPaint.clearShadowLayer();
        mLinePaint.setColor(mSelectInfoBoxBorderColor);
        canvas.drawRect(box, mLinePaint);
        mTextPaint.setColor(mSelectInfoBoxTextColor);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        canvas.drawText(text, box.centerX(), box.centerY() - (fm.ascent + fm.descent) / 2f, mTextPaint);
    }

    // ---- settings (chainable) ----

    public BaseKChartView setSelectedPointRadius(float radius) {
        mSelectedPointRadius = radius;
        return this;
    }

    public BaseKChartView setSelectedPointColor(int color) {
        mSelectedPointColor = color;
        return this;
    }

    public BaseKChartView setSelectedCrossBigColor(int color) {
        mSelectedCrossBigColor = color;
        return this;
    }

    public BaseKChartView setCrossFollowTouch(int mode) {
        mCrossFollowTouch = mode;
        return this;
    }

    public BaseKChartView setAnimLoadData(boolean anim) {
        mAnimLoadData = anim;
        return this;
    }

    public BaseKChartView setShowPriceLine(boolean show) {
        mShowPriceLine = show;
        return this;
    }

    public BaseKChartView setShowPriceLabelInLine(boolean show) {
        mShowPriceLabelInLine = show;
        return this;
    }

    public BaseKChartView setShowRightDotPriceLine(boolean show) {
        mShowRightDotPriceLine = show;
        return this;
    }

    /** Whether the vertical grid lines (grid columns) are drawn. */
    public BaseKChartView setShowYAxisGrid(boolean show) {
        mShowYAxisGrid = show;
        return this;
    }

    public BaseKChartView setGridColumns(int columns) {
        mGridColumns = columns;
        return this;
    }

    /** Number of grid rows; a price label is drawn at each row line. */
    public BaseKChartView setGridRows(int rows) {
        mGridRows = rows;
        return this;
    }

    public BaseKChartView setTimeLineColor(int color) {
        mTimeLineColor = color;
        return this;
    }

    public BaseKChartView setGridLineColor(int color) {
        mGridLineColor = color;
        return this;
    }

    public BaseKChartView setXlabelTextColor(int color) {
        mXLabelTextColor = color;
        return this;
    }

    public BaseKChartView setYLabelTextColor(int color) {
        mYLabelTextColor = color;
        return this;
    }

    /** Distance (pixels) of the price labels from the right edge. */
    public BaseKChartView setyLabelMarginBorder(int margin) {
        mYLabelMarginBorder = margin;
        return this;
    }

    public BaseKChartView setGridLinePathEffect(PathEffect effect) {
        mGridLinePathEffect = effect;
        return this;
    }

    public BaseKChartView setMacdHollow(int mode) {
        mMacdHollow = mode;
        return this;
    }

    public BaseKChartView setSelectedXLineColor(int color) {
        mSelectedXLineColor = color;
        return this;
    }

    public BaseKChartView setSelectedYLineColor(int color) {
        mSelectedYLineColor = color;
        return this;
    }

    public BaseKChartView setSelectedInfoShadowLayerBgColor(int color) {
        mSelectedInfoShadowLayerBgColor = color;
        return this;
    }

    public BaseKChartView setYLabelState(int state) {
        mYLabelState = state;
        return this;
    }

    public BaseKChartView setYAxisAlign(int align) {
        mYAxisAlign = align;
        return this;
    }

    public BaseKChartView setXyLineValueEnable(boolean enable) {
        mXyLineValueEnable = enable;
        return this;
    }

    public BaseKChartView setPriceLabelInLineClickable(boolean clickable) {
        mPriceLabelInLineClickable = clickable;
        return this;
    }

    /** Vertical padding (pixels) of the selected date box; it sets the date strip's height. */
    public BaseKChartView setSelectedDateBoxVerticalPadding(int padding) {
        mSelectedDateBoxVerticalPadding = padding;
        return this;
    }

    /** Least distance (pixels) between two date labels. */
    public BaseKChartView setLabelSpace(float space) {
        mLabelSpace = space;
        return this;
    }

    public BaseKChartView setCandleHollow(int mode) {
        mCandleHollow = mode;
        return this;
    }

    public BaseKChartView setOnSelectedChangedListener(OnSelectedChangedListener l) {
        mOnSelectedChangedListener = l;
        return this;
    }

    public BaseKChartView setPriceLabelInLineMarginRight(int margin) {
        mPriceLabelInLineMarginRight = margin;
        return this;
    }

    /** Background behind the price labels; transparent draws none. */
    public BaseKChartView setYLabelBackgroundColor(int color, boolean enable) {
        mYLabelBackgroundColor = enable ? color : Color.TRANSPARENT;
        return this;
    }

    /** Horizontal padding (pixels) of the selected date and price boxes. */
    public BaseKChartView setSelectInfoBoxPadding(int padding) {
        mSelectInfoBoxPadding = padding;
        return this;
    }

    /** Text, border and background colours of the selected date and price boxes. */
    public BaseKChartView setSelectInfoBoxColors(int textColor, int borderColor, int backgroundColor) {
        mSelectInfoBoxTextColor = textColor;
        mSelectInfoBoxBorderColor = borderColor;
        mSelectInfoBoxBgColor = backgroundColor;
        return this;
    }

    public BaseKChartView setBetterX(boolean betterX) {
        mBetterX = betterX;
        return this;
    }

    public BaseKChartView setOnScaleChangedListener(OnScaleChangedListener l) {
        mOnScaleChangedListener = l;
        return this;
    }

    public BaseKChartView setSlidListener(SlidListener l) {
        mSlidListener = l;
        return this;
    }

    /** Formats the price labels and the selected price. */
    public BaseKChartView setMainValueFormatter(IValueFormatter formatter) {
        if (formatter != null) {
            mMainValueFormatter = formatter;
        }
        return this;
    }

    public BaseKChartView setVolFormatter(IValueFormatter formatter) {
        if (formatter != null) {
            mVolFormatter = formatter;
        }
        return this;
    }

    /** Formats the date labels and the selected date. */
    public BaseKChartView setDateTimeFormatter(DateFormatter formatter) {
        if (formatter != null) {
            mDateTimeFormatter = formatter;
        }
        return this;
    }

    /** Text put before the selected price, e.g. a currency sign. */
    public void setSelectorTextBoxPre(String pre) {
        mSelectorTextBoxPre = pre == null ? "" : pre;
    }

    public void changeMainDrawType(int type) {
        mMainDrawType = type;
    }

    public void setIndexDraw(int index) {
        mIndexDraw = index;
    }

    public void setMaxMinCalcModel(int model) {
        mMaxMinCalcModel = model;
    }

    /** 4102 draws the closes as a line (trend chart); other states draw candles. */
    public void setKlineState(int state) {
        mKlineState = state;
        invalidate();
    }
}
