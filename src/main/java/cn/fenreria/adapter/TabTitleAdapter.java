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

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

/**
 * Tab titles of a ViewPager from tab items; an item with a badge (not null) shows it at the
 * title's top right. Call notifyDataSetChanged after changing a badge.
 */
public class TabTitleAdapter extends CommonNavigatorAdapter {

    private final List<TabItem> tabs;
    private final ViewPager viewPager;

    public TabTitleAdapter(List<TabItem> tabs, ViewPager viewPager) {
        this.tabs = tabs;
        this.viewPager = viewPager;
    }

    @Override
    public int getCount() {
        return tabs == null ? 0 : tabs.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        TabItem item = tabs.get(index);
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
        titleView.setText(item.title);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        int normalColor = AppThemeUtils.getColor(context, R.attr.textColor2);
        titleView.setTextColor(normalColor);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(AppThemeUtils.getColor(context, R.attr.textColor1));
        titleView.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        badgePagerTitleView.setInnerPagerTitleView(titleView);
        if (item.badge != null) {
            View badgeView = LayoutInflater.from(context).inflate(R.layout.item_title_red_notice, null);
            TextView badgeTextView = badgeView.findViewById(R.id.msg_count_tv);
            badgeTextView.setText(item.badge);
            badgeTextView.setVisibility(View.VISIBLE);
            badgePagerTitleView.setBadgeView(badgeView);
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -ScreenUtils.dpToPx(4)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -ScreenUtils.dpToPx(4)));
        }
        badgePagerTitleView.setAutoCancelBadge(false);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dpToPx(2));
        indicator.setLineWidth(ScreenUtils.dpToPx(20));
        indicator.setColors(AppThemeUtils.getColor(context, R.attr.textColor1));
        return indicator;
    }
}
