/*
 * Supplies the MagicIndicator CommonNavigator with one tab title per TitleItem and with a line
 * indicator, and ties both to a ViewPager: tapping a title moves the pager to that page. Each
 * title is a colour-changing text view wrapped in a BadgePagerTitleView. A count badge is added
 * only when the item's badge text is non-empty and not "0". Counts above 99 show an image instead
 * of the number. The titles list is held by reference, so getCount follows whatever that list
 * contains.
 */
package cn.fenreria.ui.personal.deal.order.provider;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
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

public class NavigatorAdapter extends CommonNavigatorAdapter {

    private List<TitleItem> titles;
    Activity activity;
    ViewPager viewPager;

    public NavigatorAdapter(List<TitleItem> titles, Activity activity, ViewPager viewPager) {
        this.titles = titles;
        this.activity = activity;
        this.viewPager = viewPager;
    }


    @Override
    public int getCount() {
        // A null list yields zero tabs, so the navigator never asks for a title view.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The navigator passes indexes from 0 to getCount() - 1.
        final TitleItem titleItem = titles.get(index);
        ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
        colorTransitionPagerTitleView.setTextSize(13);
        colorTransitionPagerTitleView.setText(titleItem.title);
        // Unselected text takes the theme's textColor0 and selected text a fixed colour resource;
        // the view shifts between the two as the page changes.
        colorTransitionPagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        colorTransitionPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.c10A1FF));
        colorTransitionPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Moves the pager to this tab's page.
                viewPager.setCurrentItem(index);
                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable e) {
                }
            }
        });

        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        badgePagerTitleView.setInnerPagerTitleView(colorTransitionPagerTitleView);
        // Precondition: a badge that is neither empty nor "0" must be a decimal integer string,
        // because Integer.parseInt throws on anything else.
        if (!TextUtils.isEmpty(titleItem.badge) && !"0".equals(titleItem.badge)) {
            TextView showNumber;
            ImageView MoreIv;
            View contentView = LayoutInflater.from(context).inflate(R.layout.item_order_count_layout,null);
            //设置新消息数量
            Integer count = Integer.parseInt(titleItem.badge);
            contentView.setVisibility(View.VISIBLE);
            // For example, badge "120" shows only the more_count_iv image, while "5" shows "5" in
            // msg_count_tv.
            if (count > 99) {
                MoreIv =  contentView.findViewById(R.id.more_count_iv);
                MoreIv.setVisibility(View.VISIBLE);
            } else {
                showNumber = contentView.findViewById(R.id.msg_count_tv);
                showNumber.setVisibility(View.VISIBLE);
                showNumber.setText(titleItem.badge);
            }
            badgePagerTitleView.setBadgeView(contentView);
            // Pins the badge to the right and top edges of the title content, each offset by -1dp
            // converted to pixels.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 1)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 1)));

        }
        // Keeps the badge on screen when its tab is selected, instead of clearing it
        // automatically.
        badgePagerTitleView.setAutoCancelBadge(false);

        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // A 2dp line as wide as the title text, accelerating at its start edge and decelerating at
        // its end edge. Its colour is read from the activity's resources rather than the context
        // passed in.
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        indicator.setColors(activity.getResources().getColor(R.color.c2EADFF));
        return indicator;
    }

}
