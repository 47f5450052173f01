/*
 * Supplies a tab strip with one bold 13sp title per entry in titles and a single fixed-size line
 * indicator, both tinted with the same selected colour. The navigator asks getCount for the number
 * of tabs, then calls getTitleView for each index and getIndicator once. Tapping a title moves the
 * held ViewPager to that index, so titles and pager pages must line up by position.
 */
package cn.fenreria.ui.personal.info.phone.adapter;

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

public class PhoneScaleNavigatorAdapter extends CommonNavigatorAdapter {
    private ViewPager viewPager;
    private String[] titles;
    private boolean normalColor;
    private boolean biggerSize = true;

    public PhoneScaleNavigatorAdapter(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    /**
     * Returns this so calls can be chained after the constructor.
     */
    public PhoneScaleNavigatorAdapter setNormalTitleColor(boolean normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public PhoneScaleNavigatorAdapter setTextBigger(boolean bigger) {
        this.biggerSize = bigger;
        return this;
    }

    @Override
    public int getCount() {
        // A null titles array yields zero tabs instead of an exception; getTitleView indexes
        // titles directly, so it relies on indices staying below this count.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(titles[index]);
        // Fake bold is set on the Paint, so every title draws bold whether or not it is selected.
        simplePagerTitleView.getPaint().setFakeBoldText(true);
        simplePagerTitleView.setTextSize(13);
        simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context, R.attr.textColor0));
        simplePagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.c10A1FF));
        // index is captured per title, so each listener keeps its own page. The tracking call runs
        // after the page change, and any Throwable it raises is swallowed so it cannot break the
        // click.
        simplePagerTitleView.setOnClickListener(view -> {
            viewPager.setCurrentItem(index);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(view, false);
            } catch (Throwable e) {
            }
        });
        return simplePagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed 20dp width set below, not at the title's width.
        // dip2px converts density units, so the 2dp height becomes 6px on a 3x screen.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(UIUtil.dip2px(context, 2));
        indicator.setLineWidth(UIUtil.dip2px(context, 20));
        // An accelerating start and a decelerating end (factor 2) ease the line's two ends
        // differently while it slides between tabs.
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setColors(ContextCompat.getColor(context, R.color.c10A1FF));
        return indicator;
    }
}
