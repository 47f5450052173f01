/*
 * Supplies the tab titles and the underline indicator for a MagicIndicator navigator that sits
 * above a ViewPager. Each title is a bold text view that changes color when selected, wrapped in a
 * badge view, and tapping it moves the pager to that index and records the click for tracking. A
 * badge is added only when the title item carries a count that is neither empty nor "0", and
 * counts above 99 show an icon instead of the number.
 */
package cn.fenreria.ui.personal.deal.order.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;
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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule;

public class NavigatorAdapter  extends CommonNavigatorAdapter {
    /**
     * The title list is read both for the count and by index, so it must not change without the
     * navigator being notified.
     */
    private List<TitleItem>titles;
    Activity activity;
    ViewPager viewPager;

    public NavigatorAdapter(List<TitleItem> titles, Activity activity, ViewPager viewPager) {
        this.titles = titles;
        this.activity = activity;
        this.viewPager = viewPager;
    }
    @Override
    public int getCount() {
        // A null list is treated as no tabs.
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // The index comes from the navigator within 0 to getCount() - 1, so a non-null list is
        // assumed here.
        TitleItem titleItem = titles.get(index);

        // ColorTransitionPagerTitleView moves between the normal and selected colors as the pager
        // scrolls.
        SimplePagerTitleView simplePagerTitleView = new ColorTransitionPagerTitleView(context);
        simplePagerTitleView.setTextSize(14f);
        simplePagerTitleView.setText(titleItem.title);
        simplePagerTitleView.setTypeface(simplePagerTitleView.getTypeface(), Typeface.BOLD);
        simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.c10A1FF));
        simplePagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Index is final and captured, so each tab moves the pager to its own page.
                viewPager.setCurrentItem(index);
                //点击埋点
                try{
                    // Tracking runs after the page change, and any Throwable it raises is
                    // swallowed so that a tracking failure cannot break tab switching.
                    ASMProbeHelp.getInstance().trackViewOnClick(v,false);
                }catch (Throwable e){
                    //ignore
                }
            }
        });

        // Every title is wrapped, even without a badge, so getTitleView always returns the same
        // view type.
        BadgePagerTitleView badgePagerTitleView = new BadgePagerTitleView(context);
        badgePagerTitleView.setInnerPagerTitleView(simplePagerTitleView);

        String msg = titleItem.badge;
        if (!TextUtils.isEmpty(msg) && !"0".equals(msg)) {
            View badgeView = LayoutInflater.from(context).inflate(R.layout.item_order_count_layout, null);

            // At this point badge must be a decimal integer string, since it is parsed without a
            // fallback.
            int badgeCount = Integer.parseInt(titleItem.badge);

            badgeView.setVisibility(View.VISIBLE);
            // A count of 120 shows the overflow icon, while a count of 5 shows "5" in the text
            // view.
            if (badgeCount > 99) {
                ImageView more_count_iv = badgeView.findViewById(R.id.more_count_iv);
                more_count_iv.setVisibility(View.VISIBLE);
            } else {
                TextView msg_count_tv = badgeView.findViewById(R.id.msg_count_tv);
                msg_count_tv.setVisibility(View.VISIBLE);
                msg_count_tv.setText(titleItem.badge);
            }
            badgePagerTitleView.setBadgeView(badgeView);
            // Places the badge 1 dp in from the text's top-right corner, using negative offsets
            // from the right and top of the content.
            badgePagerTitleView.setXBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_RIGHT, -UIUtil.dip2px(context, 1)));
            badgePagerTitleView.setYBadgeRule(new BadgeRule(BadgeAnchor.CONTENT_TOP, -UIUtil.dip2px(context, 1)));
        }

        // The badge stays visible after the tab is selected and is not cleared on selection.
        badgePagerTitleView.setAutoCancelBadge(false);
        return badgePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        // Wrap-content mode makes the line only as wide as the title text rather than the whole
        // tab.
        indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
        // The indicator takes its color from the activity's resources, so the activity must be
        // non-null when the indicator is built.
        indicator.setColors(activity.getResources().getColor(R.color.c2EADFF));
        return indicator;
    }
}
