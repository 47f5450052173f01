/*
 * Supplies tab titles and a line indicator to a MagicIndicator CommonNavigator that drives a
 * ViewPager. getCount sizes the tabs from the titles array. getTitleView builds a bold 13sp text
 * tab for each index, and tapping it moves the pager to that page. getIndicator draws a fixed-size
 * line under the selected tab. setNormalTitleColor and setTextBigger return the adapter so calls
 * can be chained after construction.
 */
package cn.fenreria.ui.account.forget.adapter;

import android.content.Context;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class ForgetPwdScaleNavigatorAdapter extends CommonNavigatorAdapter {
    private ViewPager viewPager;
    private String[] titles;

    private boolean biggerSize = true;
    private boolean normalColor;

    public ForgetPwdScaleNavigatorAdapter(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public ForgetPwdScaleNavigatorAdapter setNormalTitleColor(boolean normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public ForgetPwdScaleNavigatorAdapter setTextBigger(boolean biggerSize) {
        this.biggerSize = biggerSize;
        return this;
    }

    @Override
    public int getCount() {
        // A null titles array counts as zero tabs instead of throwing.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int i) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        // i indexes titles directly, so it must lie between 0 and getCount() - 1.
        simplePagerTitleView.setText(titles[i]);
        simplePagerTitleView.getPaint().setFakeBoldText(true);
        simplePagerTitleView.setTextSize(13);
        // Unselected text takes its color from the theme attribute textColor0, and selected text
        // uses a fixed color resource.
        simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.c10A1FF));
        simplePagerTitleView.setOnClickListener(v -> {
            viewPager.setCurrentItem(i);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {}
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY uses the set line width rather than the title's width. The line is 20dp by
        // 2dp, so at a density of 3 it is 60px wide and 6px high.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        // The start and end edges use different interpolators, so the line stretches and then
        // contracts as it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.c2EADFF));
        return indicator;
    }
}
