/*
 * Builds pager tab titles and a line indicator for a MagicIndicator CommonNavigator, here bound to
 * a ViewPager2, so tapping a title selects that page. Title text size is adjustable through
 * setTitleSize and defaults to 13. Titles use theme colours, starting in the unselected colour. A
 * red-tag badge carrying the item's badge text verbatim is attached only when that text is
 * non-empty, anchored with a larger 12dp pull toward the title's top-right corner.
 */
package cn.fenreria.ui.personal.deal.order.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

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

public class NavigatorAdapter3 extends CommonNavigatorAdapter {

    private List<TitleItem> titles;
    Activity activity;
    ViewPager2 viewPager;
    /**
     * Default title size, read each time a title view is created.
     */
    float textSize = 13;

    public NavigatorAdapter3(List<TitleItem> titles, Activity activity, ViewPager2 viewPager) {
        this.titles = titles;
        this.activity = activity;
        this.viewPager = viewPager;
    }

    /**
     * Only titles created after this call use the new size, so call it before the navigator builds
     * its title views or before it is refreshed.
     */
    public void setTitleSize(float textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        // A null list yields zero tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final TitleItem titleItem = titles.get(index);
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setTextSize(textSize);
        colorTransitionPagerTitleView.setText(titleItem.title);
        // Sets the initial text to the unselected colour, so a title is drawn correctly before any
        // selection change recolours it.
        colorTransitionPagerTitleView.setTextColor(AppThemeUtils.getColor(context, R.attr.textColor2));
        colorTransitionPagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor2));
        colorTransitionPagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, R.attr.textColor1));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the ViewPager2 to this tab's page.
                viewPager.setCurrentItem(index);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });
        BadgePagerTitleView badge = new BadgePagerTitleView(context);
        badge.setInnerPagerTitleView(colorTransitionPagerTitleView);
        // Any non-empty badge text, including "0", is shown as-is in the tag's msg_count_tv.
        if (!TextUtils.isEmpty(titleItem.badge)) {
            LayoutInflater inflate = LayoutInflater.from(context);
            View messageCustomView = inflate.inflate(R.layout.item_title_red_tag, null);
            messageCustomView.setVisibility(View.VISIBLE);
            TextView countView = messageCustomView.findViewById(R.id.msg_count_tv);
            //设置新消息数量
            countView.setText(titleItem.badge);
            badge.setBadgeView(messageCustomView);
            // Offsets of -12dp converted to pixels from the content's right and top edges pull the
            // tag in toward the title's top-right corner.
            badge.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 12)));
            badge.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 12)));
        } else {
            LayoutInflater inflate = LayoutInflater.from(context);
            View messageCustomView = inflate.inflate(R.layout.item_title_red_tag, null);
            messageCustomView.setVisibility(View.GONE);
        }
        // Selecting the tab does not clear its badge.
        badge.setAutoCancelBadge(false);
        return badge;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A 2dp line sized to the title text, with an accelerating start edge and a decelerating
        // end edge. Its colour is a fixed resource read through the activity.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(activity.getResources().getColor(R.color.c2EADFF));
        return indicator;
    }

}
