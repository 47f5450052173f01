/*
 * Supplies a CommonNavigator with one tab per TitleItem, each a SimplePagerTitleView wrapped in a
 * BadgePagerTitleView that can carry a text badge. On selection a tab switches from textSize to
 * selectTextSize and from the textColor2 colour to the textColor0 colour. While the pager scrolls,
 * the wrapper scales the tab between 0.8 and 1.0. Tapping a tab moves the ViewPager given to the
 * constructor to that tab's position. The bold flag and the paddings are read only while a title
 * view is being built, so changing them affects only titles built afterwards, while selectTextSize
 * is read again on every selection.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class CommonBadgeTitleNavigatorAdapter extends CommonNavigatorAdapter {

    /**
     * Paged view switched by tab taps; the click handler calls it without a null check, so the
     * constructor must receive a real pager.
     */
    private final ViewPager viewPager;
    /**
     * Holds a dimension resource id, not a pixel value; it is resolved with getDimensionPixelSize
     * each time it is applied, and no setter changes it here.
     */
    private int textSize = R.dimen.sp_14;
    private int selectTextSize = R.dimen.sp_17;
    private boolean isBold = true;
    /**
     * Paddings are in dp and are converted by ScreenUtils.dpToPx when a title is built. The first
     * tab has its own pair (0, 0 by default), so the row can start flush while later tabs get 12
     * dp on the left.
     */
    private int firstItemLeftPaddingDp = 0;
    private int firstItemRightPaddingDp = 0;
    private int itemLeftPaddingDp = 12;
    private int itemRightPaddingDp = 0;

    public CommonBadgeTitleNavigatorAdapter setBold(boolean aBold) {
        isBold = aBold;
        return this;
    }

    /**
     * Expects a dimension resource id such as R.dimen.sp_17, which is resolved later; a raw pixel
     * count would be looked up as a resource id.
     */
    public CommonBadgeTitleNavigatorAdapter setSelectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
        return this;
    }

    public CommonBadgeTitleNavigatorAdapter setItemPaddingDp(int left, int right) {
        itemLeftPaddingDp = left;
        itemRightPaddingDp = right;
        return this;
    }

    public CommonBadgeTitleNavigatorAdapter setFirstItemPaddingDp(int left, int right) {
        firstItemLeftPaddingDp = left;
        firstItemRightPaddingDp = right;
        return this;
    }

    /**
     * Keeps the list by reference; a null list makes getCount return 0, so no title is ever
     * requested.
     */
    public CommonBadgeTitleNavigatorAdapter(List<TitleItem> titleItemList, ViewPager viewPager) {
        this.titleItemList = titleItemList;
        this.viewPager = viewPager;
    }

    private final List<TitleItem> titleItemList;

    @Override
    public int getCount() {
        return titleItemList == null ? 0 : titleItemList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        // The position must lie in [0, getCount()), because the list is indexed directly.
        final TitleItem item = titleItemList.get(position);
        SimplePagerTitleView commonPagerTitleView = new SimplePagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // The size is passed in pixels because getDimensionPixelSize already returns
                // pixels; passing it as sp would scale it a second time.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(selectTextSize));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(textSize));
            }
        };
        commonPagerTitleView.setText(item.title);
        commonPagerTitleView.getPaint().setFakeBoldText(isBold);
        commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(textSize));
        commonPagerTitleView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
        commonPagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor2));
        commonPagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        // Position is captured from this call, so each tab's listener selects its own page.
        commonPagerTitleView.setOnClickListener(v -> {
            viewPager.setCurrentItem(position);
            // Any Throwable from the click-tracking call is swallowed, so a tracking failure
            // cannot undo or interrupt the page switch made just before it.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        // Only index 0 uses the first-item padding; every other tab shares the item padding pair.
        if (position == 0) {
            commonPagerTitleView.setPadding(ScreenUtils.dpToPx(firstItemLeftPaddingDp), 0, ScreenUtils.dpToPx(firstItemRightPaddingDp), 0);
        } else {
            commonPagerTitleView.setPadding(ScreenUtils.dpToPx(itemLeftPaddingDp), 0, ScreenUtils.dpToPx(itemRightPaddingDp), 0);
        }
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context) {
            // 各状态下的缩放比例
            private float mMinScale = 0.8f;

            @Override
            public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {    // 进入
                super.onEnter(index, totalCount, enterPercent, leftToRight);
                // Scale grows linearly with enterPercent: with mMinScale 0.8 and enterPercent 0.5
                // it is 0.8 + 0.2 × 0.5 = 0.9, reaching 1.0 when fully entered.
                setScaleX(mMinScale + (1.0f - mMinScale) * enterPercent);
                setScaleY(mMinScale + (1.0f - mMinScale) * enterPercent);
            }

            @Override
            public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {    // 离开
                super.onLeave(index, totalCount, leavePercent, leftToRight);
                // Mirror of onEnter: leavePercent 0.5 gives 1.0 − 0.2 × 0.5 = 0.9, and a fully
                // left tab rests at 0.8.
                setScaleX(1.0f + (mMinScale - 1.0f) * leavePercent);
                setScaleY(1.0f + (mMinScale - 1.0f) * leavePercent);
            }
        };

        badgePagerTitleView.setInnerPagerTitleView(commonPagerTitleView);
        // A badge is attached only when badge is non-null; an empty string still inflates the
        // badge layout, with empty text.
        if (item.badge != null) {
            View badgeView = LayoutInflater.from(context).inflate(R.layout.item_title_red_notice, null);
            TextView badgeTextView = badgeView.findViewById(R.id.msg_count_tv);
            badgeView.setVisibility(View.VISIBLE);
            badgeTextView.setVisibility(View.VISIBLE);
            badgeTextView.setText(item.badge);
            badgePagerTitleView.setBadgeView(badgeView);
            // The badge is placed from the inner content's right and top edges, using negative
            // offsets of 6 dp and 2 dp converted to pixels.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 6)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 2)));
        }
        badgePagerTitleView.setAutoCancelBadge(false);// 点击时不隐藏角标
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A zero line height makes the indicator line invisible, so selection shows only through
        // colour, text size and scale.
        indicator.setLineHeight(UIUtil.dip2px(context, 0));
        return indicator;
    }

}
