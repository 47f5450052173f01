/*
 * Supplies a MagicIndicator CommonNavigator with one title view for each string in titles and a
 * zero-height line indicator. Clicking a title moves the ViewPager to that index. The colors are
 * read each time getTitleView runs, so the color setters must be called before the navigator
 * builds its titles. A color left at 0 falls back to a default color resource.
 */
package cn.fenreria.view;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyCommonScaleNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] titles;
    private ViewPager viewPager;
    private boolean normalColor;
    /**
     * Passed to AppThemeUtils.getColor, so it is an id to resolve, not a color value. Zero means
     * the default c898C93 is used.
     */
    private int nColor;
    private int sColor;
    private boolean biggerSize = true;

    public MyCommonScaleNavigatorAdapter(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public MyCommonScaleNavigatorAdapter setNormalTitleColor(boolean normalSelectColor) {
        this.normalColor = normalSelectColor;
        return this;
    }

    public void setNormalColor(int nColor) {
        this.nColor = nColor;
    }

    public void setSelectColor(int sColor) {
        this.sColor = sColor;
    }

    public MyCommonScaleNavigatorAdapter setTextBigger(boolean bigSize) {
        this.biggerSize = bigSize;
        return this;
    }

    @Override
    public int getCount() {
        // Null titles give zero tabs instead of an exception.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context);
        // index runs from 0 to getCount()-1, so titles is non-null here.
        commonPagerTitleView.setText(titles[index]);
        // Emboldens the drawn text through the paint without changing the typeface.
        commonPagerTitleView.getPaint().setFakeBoldText(true);
        if (biggerSize) {
            commonPagerTitleView.setTextSize(18);
        } else {
            commonPagerTitleView.setTextSize(18);
        }
        if (nColor != 0) {
            commonPagerTitleView.setNormalColor(AppThemeUtils.getColor(context, nColor));
        } else {
            commonPagerTitleView.setNormalColor(ContextCompat.getColor(context, R.color.c898C93));
        }
        // Same fallback rule as the normal color: zero selects the default c36373E.
        if (sColor != 0) {
            commonPagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, sColor));
        } else {
            commonPagerTitleView.setSelectedColor(ContextCompat.getColor(context, R.color.c36373E));
        }

        // index is captured per title, so each title opens its own page. For example, the third
        // title calls setCurrentItem(2).
        commonPagerTitleView.setOnClickListener(v -> viewPager.setCurrentItem(index));


        // The first title has no left padding, so it lines up with the strip's start edge. Every
        // later title gets 12 dp of left padding, which spaces the titles apart.
        if (index == 0) {
            commonPagerTitleView.setPadding(0, 0, 0, 0);
        } else {
            commonPagerTitleView.setPadding(ScreenUtils.dpToPx(12), 0, 0, 0);

        }
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A height of 0 makes the line invisible, so the selected tab shows only through the
        // title's own styling.
        indicator.setLineHeight(UIUtil.dip2px(context, 0));
        return indicator;
    }
}
