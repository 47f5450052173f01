/*
 * Builds the tab strip for a MagicIndicator CommonNavigator bound to a ViewPager. It creates one
 * ScaleTransitionPagerTitleView per title, tapping a title moves the pager to that page, and the
 * indicator is a LinePagerIndicator with zero line height. The normal and selected colors are read
 * each time a title view is built, so setNormalColor and setSelectColor should be called before
 * the navigator creates its views.
 */
package cn.fenreria.adapter;

import android.content.Context;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.ScaleTransitionPagerTitleView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class MyCommonScaleNavigatorAdapter extends CommonNavigatorAdapter {

    private String[] titles;
    private ViewPager viewPager;
    private boolean biggerSize = true;
    private boolean normalColor;
    /**
     * A value of 0 means unset and selects the built-in default color in getTitleView; any other
     * value is passed to AppThemeUtils.getColor.
     */
    private int nColor, sColor;

    public MyCommonScaleNavigatorAdapter(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public MyCommonScaleNavigatorAdapter setNormalTitleColor(boolean normalColor) {
        this.normalColor = normalColor;
        return this;
    }

    public void setNormalColor(int nColor) {
        this.nColor = nColor;
    }

    public void setSelectColor(int sColor) {
        this.sColor = sColor;
    }

    public MyCommonScaleNavigatorAdapter setTextBigger(boolean biggerSize) {
        this.biggerSize = biggerSize;
        return this;
    }

    @Override
    public int getCount() {
        // A null titles array yields an empty strip instead of an exception.
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        ScaleTransitionPagerTitleView titleView = new ScaleTransitionPagerTitleView(context);
        titleView.setText(titles[index]);
        titleView.getPaint().setFakeBoldText(true);

        if (biggerSize) {
            titleView.setTextSize(18);
        } else {
            titleView.setTextSize(18);
        }

        if (nColor != 0) {
            titleView.setNormalColor(AppThemeUtils.getColor(context, nColor));
        } else {
            titleView.setNormalColor(ContextCompat.getColor(context, R.color.c898C93));
        }

        if (sColor != 0) {
            titleView.setSelectedColor(AppThemeUtils.getColor(context, sColor));
        } else {
            titleView.setSelectedColor(ContextCompat.getColor(context, R.color.c36373E));
        }
        titleView.setOnClickListener(v -> {
            // index is the final parameter captured for each view, so every title switches to its
            // own page; tracking errors are swallowed.
            viewPager.setCurrentItem(index);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v,false);
            } catch (Throwable e) {
            }
        });
        // Only the first title sits flush at the start; every later title gets a 12 dp left gap
        // from its neighbour.
        if (index == 0) {
            titleView.setPadding(0, 0, 0, 0);
        } else {
            titleView.setPadding(ScreenUtils.dpToPx(12), 0, 0, 0);
        }

        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A height of 0 dp leaves the indicator line with no visible thickness, so the selection
        // shows only through the title styling.
        indicator.setLineHeight(UIUtil.dip2px(context, 0));
        return indicator;
    }

}
