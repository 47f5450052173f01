package cn.fenreria.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

/**
 * Tab titles of a ViewPager for a magic indicator: one title per string, in the theme's normal
 * and selected text colors, with a line under the selected one. A tap on a title shows its page.
 */
public class IndicatorTitleAdapter extends CommonNavigatorAdapter {

    private final String[] titles;
    private final ViewPager viewPager;
    /**
     * Titles share the width evenly, so they get no side padding of their own.
     */
    protected boolean adjustMode = false;
    protected boolean indicatorVisible = true;
    /**
     * Selected title in bold.
     */
    protected boolean boldSelected = false;
    protected float titleSizeSp = 14;

    public IndicatorTitleAdapter(String[] titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public IndicatorTitleAdapter setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        notifyDataSetChanged();
        return this;
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.length;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        SimplePagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                if (boldSelected) {
                    setTypeface(Typeface.DEFAULT_BOLD);
                }
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                if (boldSelected) {
                    setTypeface(Typeface.DEFAULT);
                }
            }
        };
        titleView.setText(titles[index]);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSizeSp);
        int normalColor = AppThemeUtils.getColor(context, R.attr.textColor2);
        titleView.setTextColor(normalColor);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(AppThemeUtils.getColor(context, R.attr.textColor1));
        if (adjustMode) {
            titleView.setPadding(0, 0, 0, 0);
        } else {
            int padding = ScreenUtils.dpToPx(10);
            titleView.setPadding(padding, 0, padding, 0);
        }
        titleView.setOnClickListener(v -> {
            if (viewPager != null) {
                viewPager.setCurrentItem(index);
            }
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        return titleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        if (!indicatorVisible) {
            return null;
        }
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dpToPx(2));
        indicator.setLineWidth(ScreenUtils.dpToPx(20));
        indicator.setColors(AppThemeUtils.getColor(context, R.attr.textColor1));
        return indicator;
    }
}
