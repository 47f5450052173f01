/*
 * Builds MagicIndicator tab titles from TitleItem entries, plus an underline indicator, and
 * switches a ViewPager2 to the tapped index. Unlike the string-based adapter, the text size here
 * is a dimension resource, and every title is drawn with a bold typeface. The setters return the
 * adapter for chaining and affect only views created after they are called; onTabClick is a hook
 * for subclasses.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class CommonTitleNavigatorAdapter2 extends CommonNavigatorAdapter {
    private int normalTitleColor = R.attr.textColor0;
    private int selectedTitleColor = R.attr.textColor1;

    /**
     * This holds a dimension resource id, not a size, and getTitleView resolves it to pixels, so
     * setTitleSize must also be given a resource id.
     */
    private int titleSize = R.dimen.sp_14;
    private int indicatorMode = LinePagerIndicator.MODE_WRAP_CONTENT;
    private boolean fakeBoldText = false;

    private List<TitleItem> titleList;
    private final ViewPager2 viewPager;
    /**
     * The two-argument constructor leaves this at -1, which makes getIndicator draw a 2dp line.
     */
    private int indicatorHeight = -1;

    public CommonTitleNavigatorAdapter2(ArrayList<TitleItem> titleList, ViewPager2 viewPager, int indicatorHeight) {
        this.titleList = titleList;
        this.viewPager = viewPager;
        this.indicatorHeight = indicatorHeight;
    }

    public CommonTitleNavigatorAdapter2(List<TitleItem> titleList, ViewPager2 viewPager) {
        this.titleList = titleList;
        this.viewPager = viewPager;
    }

    public CommonTitleNavigatorAdapter2 setIndicatorMode(int indicatorMode) {
        this.indicatorMode = indicatorMode;
        return this;
    }

    public CommonTitleNavigatorAdapter2 setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public CommonTitleNavigatorAdapter2 setNormalTitleColor(int normalTitleColor) {
        this.normalTitleColor = normalTitleColor;
        return this;
    }

    // 标题文字是否是弱粗体
    public CommonTitleNavigatorAdapter2 setFakeBoldText(boolean fakeBoldText) {
        this.fakeBoldText = fakeBoldText;
        return this;
    }

    @Override
    public int getCount() {
        // Returning zero for a null list means getTitleView is never asked for any index.
        return titleList == null ? 0 : titleList.size();
    }


    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(titleList.get(index).title);
        // The pixel unit is used because getDimensionPixelSize already applies density and font
        // scale, so an sp unit would scale the size twice.
        simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(titleSize));
        TextPaint tp = simplePagerTitleView.getPaint();
        tp.setFakeBoldText(fakeBoldText);
        // The bold typeface is set whatever the fakeBoldText flag holds.
        tp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        simplePagerTitleView.setTextColor(AppThemeUtils.getColor(context, normalTitleColor));
        simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context, normalTitleColor));
        simplePagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, selectedTitleColor));

        simplePagerTitleView.setOnClickListener(v -> {
            // The hook runs before setCurrentItem, so inside onTabClick the ViewPager2 still
            // reports the previous page.
            onTabClick(index);
            viewPager.setCurrentItem(index);
            // Exceptions from the tracking call are discarded so that they do not propagate out of
            // the click listener.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        return simplePagerTitleView;
    }

    public void onTabClick(int index) {

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(indicatorMode);

        if (indicatorHeight == 0) {
            linePagerIndicator.setLineHeight(indicatorHeight);
        } else {
            linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
        }

        // The start and end interpolators differ, so the line stretches and then shrinks as it
        // slides between tabs.
        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(AppThemeUtils.getColor(context, selectedTitleColor));
        return linePagerIndicator;
    }
}
