/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * wraps a title and lays a badge view over it, placed by an x and a y rule.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IMeasurablePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class BadgePagerTitleView extends FrameLayout implements IMeasurablePagerTitleView {
    private IPagerTitleView mInnerPagerTitleView;
    private View mBadgeView;
    private boolean mAutoCancelBadge = true;
    private BadgeRule mXBadgeRule;
    private BadgeRule mYBadgeRule;

    public BadgePagerTitleView(Context context) {
        super(context);
        setClipChildren(false);
    }

    /** The wrapped title fills this view; it is told every event this view gets. */
    public void setInnerPagerTitleView(IPagerTitleView innerPagerTitleView) {
        if (mInnerPagerTitleView == innerPagerTitleView) {
            return;
        }
        if (mInnerPagerTitleView instanceof View) {
            removeView((View) mInnerPagerTitleView);
        }
        mInnerPagerTitleView = innerPagerTitleView;
        if (innerPagerTitleView instanceof View) {
            View view = (View) innerPagerTitleView;
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            addView(view, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
    }

    public IPagerTitleView getInnerPagerTitleView() {
        return mInnerPagerTitleView;
    }

    /** Shows badgeView above the title; null removes the badge. */
    public void setBadgeView(View badgeView) {
        if (mBadgeView == badgeView) {
            return;
        }
        if (mBadgeView != null) {
            removeView(mBadgeView);
        }
        mBadgeView = badgeView;
        if (badgeView != null) {
            if (badgeView.getParent() instanceof ViewGroup) {
                ((ViewGroup) badgeView.getParent()).removeView(badgeView);
            }
            addView(badgeView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }
    }

    /** When true, selecting this title removes its badge. */
    public void setAutoCancelBadge(boolean autoCancelBadge) {
        mAutoCancelBadge = autoCancelBadge;
    }

    public void setXBadgeRule(BadgeRule badgeRule) {
        mXBadgeRule = badgeRule;
        requestLayout();
    }

    public void setYBadgeRule(BadgeRule badgeRule) {
        mYBadgeRule = badgeRule;
        requestLayout();
    }

    @Override
    public void onSelected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onSelected(index, totalCount);
        }
        if (mAutoCancelBadge) {
            setBadgeView(null);
        }
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onDeselected(index, totalCount);
        }
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onLeave(index, totalCount, leavePercent, leftToRight);
        }
    }

    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
        if (mInnerPagerTitleView != null) {
            mInnerPagerTitleView.onEnter(index, totalCount, enterPercent, leftToRight);
        }
    }

    /** This view takes the inner title's size; the badge is measured on its own and may overhang. */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        View inner = mInnerPagerTitleView instanceof View ? (View) mInnerPagerTitleView : null;
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = horizontalPadding;
        int height = verticalPadding;
        if (inner != null && inner.getVisibility() != GONE) {
            inner.measure(getChildMeasureSpec(widthMeasureSpec, horizontalPadding, LayoutParams.WRAP_CONTENT),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding, LayoutParams.WRAP_CONTENT));
            width += inner.getMeasuredWidth();
            height += inner.getMeasuredHeight();
        }
        width = resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec);
        height = resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec);
        setMeasuredDimension(width, height);
        if (inner != null && inner.getVisibility() != GONE) {
            inner.measure(MeasureSpec.makeMeasureSpec(Math.max(0, width - horizontalPadding), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(Math.max(0, height - verticalPadding), MeasureSpec.EXACTLY));
        }
        if (mBadgeView != null && mBadgeView.getVisibility() != GONE) {
            ViewGroup.LayoutParams lp = mBadgeView.getLayoutParams();
            int unspecified = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            mBadgeView.measure(getChildMeasureSpec(unspecified, 0, lp.width), getChildMeasureSpec(unspecified, 0, lp.height));
        }
    }

    /**
     * Without rules the badge sits in the top right corner. A rule puts the badge's left (x) or
     * top (y) edge at its anchor on the inner title's content, plus the rule's offset.
     */
    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mBadgeView == null) {
            return;
        }
        int width = mBadgeView.getMeasuredWidth();
        int height = mBadgeView.getMeasuredHeight();
        int badgeLeft = mXBadgeRule != null ? anchor(mXBadgeRule.mAnchor) + mXBadgeRule.mOffset : getWidth() - width;
        int badgeTop = mYBadgeRule != null ? anchor(mYBadgeRule.mAnchor) + mYBadgeRule.mOffset : 0;
        mBadgeView.layout(badgeLeft, badgeTop, badgeLeft + width, badgeTop + height);
    }

    /** The anchor in this view's coordinates. */
    private int anchor(BadgeAnchor anchor) {
        View inner = mInnerPagerTitleView instanceof View ? (View) mInnerPagerTitleView : null;
        boolean measurable = mInnerPagerTitleView instanceof IMeasurablePagerTitleView;
        if (anchor == BadgeAnchor.CONTENT_TOP) {
            if (measurable) {
                return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentTop();
            }
            return inner != null ? inner.getTop() : 0;
        }
        if (measurable) {
            return ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentRight();
        }
        return inner != null ? inner.getRight() : getWidth();
    }

    @Override
    public int getContentLeft() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentLeft();
        }
        return getLeft();
    }

    @Override
    public int getContentTop() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getTop() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentTop();
        }
        return getTop();
    }

    @Override
    public int getContentRight() {
        if (mInnerPagerTitleView instanceof IMeasurablePagerTitleView) {
            return getLeft() + ((IMeasurablePagerTitleView) mInnerPagerTitleView).getContentRight();
        }
        return getRight();
    }
}
