/*
 * Builds pager tab titles and a line indicator for a MagicIndicator CommonNavigator bound to a
 * ViewPager, in the same way as NavigatorAdapter. The differences are that both title colours come
 * from theme attributes and that a badge is attached whenever the item's badge is non-null. Such a
 * badge includes empty text and "0", and the text is shown verbatim with no numeric parsing and no
 * 99 cap. Tapping a title selects the matching pager page.
 */
package cn.fenreria.ui.personal.deal.order.provider;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.adapter.TitleItem;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class NavigatorAdapter2 extends CommonNavigatorAdapter {

    private List<TitleItem> titles;
    Activity activity;
    ViewPager viewPager;

    public NavigatorAdapter2(List<TitleItem> titles, Activity activity, ViewPager viewPager) {
        this.titles = titles;
        this.activity = activity;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {
        // A null list yields zero tabs, so getTitleView is never reached.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final TitleItem titleItem = titles.get(index);
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setTextSize(13);
        colorTransitionPagerTitleView.setText(titleItem.title);
        // Unselected titles use theme textColor2 and the selected one textColor1, so both colours
        // follow the active theme.
        colorTransitionPagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor2));
        colorTransitionPagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, R.attr.textColor1));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Switches the pager to the tapped tab.
                viewPager.setCurrentItem(index);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
        // Only null skips the badge; an empty string or "0" still gets a badge view showing that
        // text.
        if (titleItem.badge != null) {
            TextView msgCountTv;
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_title_red_notice,null);
            msgCountTv = contentView.findViewById(R.id.msg_count_tv);
            //设置新消息数量
            contentView.setVisibility(View.VISIBLE);
            msgCountTv.setVisibility(View.VISIBLE);
            msgCountTv.setText(titleItem.badge);
            badgePagerTitleView.setBadgeView(contentView);
            // The badge sits at the title content's right and top edges, each pulled by -1dp in
            // pixels.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 1)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 1)));

        }
        // The badge stays visible after its tab is selected.
        badgePagerTitleView.setAutoCancelBadge(false);

        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A 2dp wrap-content line with accelerate/decelerate edge motion. Its colour comes from
        // the activity's resources, so the activity must be non-null by the time the navigator
        // builds the indicator.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(activity.getResources().getColor(R.color.c2EADFF));
        return indicator;
    }

}
