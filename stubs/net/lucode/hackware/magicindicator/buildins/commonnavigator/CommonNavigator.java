/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * the navigator that lays out the adapter's titles in a row (scrollable, or sharing the width
 * in adjust mode) with the adapter's indicator behind them, and drives both from pager events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class CommonNavigator extends FrameLayout {
    private static final int SCROLL_STATE_IDLE = 0;

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private boolean mFollowTouch = true;
    private int mLeftPadding;
    private int mRightPadding;

    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private final List<PositionData> mPositionDataList = new ArrayList<>();

    private int mTotalCount;
    private int mCurrentIndex;
    private int mScrollState = SCROLL_STATE_IDLE;
    private boolean[] mSelected = new boolean[0];
    /** How far each title is entered, 0..1; -1 until first told. */
    private float[] mEnterPercents = new float[0];
    private float mLastScrollPosition;
    private int mLastPosition;
    private float mLastOffset;

    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetChanged();
        }
    };

    public CommonNavigator(Context context) {
        super(context);
        setClipChildren(false);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (mAdapter != null) {
            mAdapter.registerDataSetObserver(mObserver);
        }
        build();
    }

    /** In adjust mode the titles share the width equally and nothing scrolls. */
    public void setAdjustMode(boolean adjustMode) {
        if (mAdjustMode != adjustMode) {
            mAdjustMode = adjustMode;
            rebuildIfBuilt();
        }
    }

    /** When false, the indicator jumps on selection instead of following the finger. */
    public void setFollowTouch(boolean followTouch) {
        mFollowTouch = followTouch;
    }

    public void setLeftPadding(int leftPadding) {
        if (mLeftPadding != leftPadding) {
            mLeftPadding = leftPadding;
            rebuildIfBuilt();
        }
    }

    public void setRightPadding(int rightPadding) {
        if (mRightPadding != rightPadding) {
            mRightPadding = rightPadding;
            rebuildIfBuilt();
        }
    }

    /** Builds the titles and the indicator again from the adapter, keeping the selection. */
    public void notifyDataSetChanged() {
        build();
    }

    /** The title at index, or null when there is none. */
    public IPagerTitleView getPagerTitleView(int index) {
        if (mTitleContainer == null || index < 0 || index >= mTitleContainer.getChildCount()) {
            return null;
        }
        View child = mTitleContainer.getChildAt(index);
        return child instanceof IPagerTitleView ? (IPagerTitleView) child : null;
    }

    private void rebuildIfBuilt() {
        if (mTitleContainer != null) {
            build();
        }
    }

    private void build() {
        removeAllViews();
        mScrollView = null;
        mTitleContainer = null;
        mIndicator = null;
        mPositionDataList.clear();
        mTotalCount = mAdapter == null ? 0 : Math.max(0, mAdapter.getCount());
        mSelected = new boolean[mTotalCount];
        mEnterPercents = new float[mTotalCount];
        Arrays.fill(mEnterPercents, -1f);
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();

        FrameLayout content = new FrameLayout(context);
        content.setClipChildren(false);
        FrameLayout indicatorContainer = new FrameLayout(context);
        indicatorContainer.setClipChildren(false);
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        mTitleContainer.setGravity(Gravity.CENTER_VERTICAL);
        mTitleContainer.setClipChildren(false);
        mTitleContainer.setPadding(mLeftPadding, 0, mRightPadding, 0);

        if (mAdjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            mScrollView.setFillViewport(true);
            mScrollView.setClipChildren(false);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
            content.addView(indicatorContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            content.addView(mTitleContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }

        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (!(title instanceof View)) {
                // A placeholder keeps the child index equal to the title index.
                mTitleContainer.addView(new View(context), titleParams(null));
                continue;
            }
            View view = (View) title;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            mTitleContainer.addView(view, titleParams(view.getLayoutParams()));
        }

        mIndicator = mAdapter.getIndicator(context);
        if (mIndicator instanceof View) {
            indicatorContainer.addView((View) mIndicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }

        if (mTotalCount > 0) {
            mCurrentIndex = Math.max(0, Math.min(mCurrentIndex, mTotalCount - 1));
            dispatchSelection(mCurrentIndex);
            dispatchEnterLeave(mCurrentIndex, 0f);
            mLastPosition = mCurrentIndex;
            mLastOffset = 0f;
        }
    }

    private LinearLayout.LayoutParams titleParams(ViewGroup.LayoutParams given) {
        LinearLayout.LayoutParams lp;
        if (given instanceof LinearLayout.LayoutParams) {
            lp = (LinearLayout.LayoutParams) given;
        } else {
            lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT);
        }
        if (mAdjustMode) {
            lp.width = 0;
            lp.weight = 1f;
        }
        return lp;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        collectPositions();
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositionDataList);
            if (mScrollState == SCROLL_STATE_IDLE || !mFollowTouch) {
                mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
            } else {
                mIndicator.onPageScrolled(mLastPosition, mLastOffset, 0);
            }
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            scrollTitlesTo(mCurrentIndex, 0f, false);
        }
    }

    private void collectPositions() {
        mPositionDataList.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mRight = child.getRight();
            if (child instanceof IMeasurablePagerTitleView) {
                IMeasurablePagerTitleView measurable = (IMeasurablePagerTitleView) child;
                data.mContentLeft = measurable.getContentLeft();
                data.mContentRight = measurable.getContentRight();
            } else {
                data.mContentLeft = data.mLeft;
                data.mContentRight = data.mRight;
            }
            mPositionDataList.add(data);
        }
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mTotalCount == 0) {
            return;
        }
        mLastPosition = position;
        mLastOffset = positionOffset;
        if (mIndicator != null && (mFollowTouch || positionOffset == 0f)) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        dispatchEnterLeave(position, positionOffset);
        scrollTitlesTo(position, positionOffset, false);
    }

    public void onPageSelected(int position) {
        if (mTotalCount == 0) {
            mCurrentIndex = Math.max(0, position);
            return;
        }
        position = Math.max(0, Math.min(position, mTotalCount - 1));
        mCurrentIndex = position;
        dispatchSelection(position);
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
            if (mScrollState == SCROLL_STATE_IDLE || !mFollowTouch) {
                mIndicator.onPageScrolled(position, 0f, 0);
            }
        }
        if (mScrollState == SCROLL_STATE_IDLE) {
            // No scroll follows a jump, so the titles are settled here.
            dispatchEnterLeave(position, 0f);
            mLastPosition = position;
            mLastOffset = 0f;
            scrollTitlesTo(position, 0f, true);
        }
    }

    public void onPageScrollStateChanged(int state) {
        mScrollState = state;
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
        if (state == SCROLL_STATE_IDLE && mTotalCount > 0) {
            dispatchEnterLeave(mCurrentIndex, 0f);
            if (mIndicator != null) {
                mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
            }
            scrollTitlesTo(mCurrentIndex, 0f, true);
        }
    }

    private void dispatchSelection(int index) {
        for (int i = 0; i < mTotalCount; i++) {
            IPagerTitleView title = getPagerTitleView(i);
            if (i == index) {
                if (!mSelected[i]) {
                    mSelected[i] = true;
                    if (title != null) {
                        title.onSelected(i, mTotalCount);
                    }
                }
            } else if (mSelected[i] || mEnterPercents[i] < 0f) {
                mSelected[i] = false;
                if (title != null) {
                    title.onDeselected(i, mTotalCount);
                }
            }
        }
    }

    /**
     * The title at position is (1 - offset) entered, the next one offset entered, all others
     * left. Each title whose share changed is told through onEnter or onLeave.
     */
    private void dispatchEnterLeave(int position, float offset) {
        float now = position + offset;
        boolean leftToRight = now >= mLastScrollPosition;
        for (int i = 0; i < mTotalCount; i++) {
            float target;
            if (i == position) {
                target = 1f - offset;
            } else if (i == position + 1) {
                target = offset;
            } else {
                target = 0f;
            }
            float old = mEnterPercents[i];
            if (old == target) {
                continue;
            }
            mEnterPercents[i] = target;
            IPagerTitleView title = getPagerTitleView(i);
            if (title == null) {
                continue;
            }
            boolean entering = old < 0f ? target >= 0.5f : target > old;
            if (entering) {
                title.onEnter(i, mTotalCount, target, leftToRight);
            } else {
                title.onLeave(i, mTotalCount, 1f - target, leftToRight);
            }
        }
        mLastScrollPosition = now;
    }

    /** Keeps the current title centred in a scrolling strip. */
    private void scrollTitlesTo(int position, float offset, boolean smooth) {
        if (mScrollView == null || mPositionDataList.isEmpty() || mScrollView.getWidth() == 0) {
            return;
        }
        int last = mPositionDataList.size() - 1;
        PositionData current = mPositionDataList.get(Math.max(0, Math.min(position, last)));
        PositionData next = mPositionDataList.get(Math.max(0, Math.min(position + 1, last)));
        float currentCenter = (current.mLeft + current.mRight) / 2f;
        float nextCenter = (next.mLeft + next.mRight) / 2f;
        float center = currentCenter + (nextCenter - currentCenter) * offset;
        int target = (int) (center - mScrollView.getWidth() / 2f);
        if (smooth) {
            mScrollView.smoothScrollTo(target, 0);
        } else {
            mScrollView.scrollTo(target, 0);
        }
    }
}
