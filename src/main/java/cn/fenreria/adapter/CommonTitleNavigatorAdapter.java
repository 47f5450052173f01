/*
 * Builds the title tabs and the underline indicator for a MagicIndicator CommonNavigator from a
 * list of strings, and a tab click moves a ViewPager or ViewPager2 to that index. Styling comes
 * from chained setters, which must be called before the navigator asks for views, because
 * getTitleView and getIndicator read the fields only when they create views. Subclasses can style
 * the text themselves by overriding setTextView, adjust each finished tab in setSimpleTitleView,
 * and react to a tap in onTabClick before the page switches.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

@Deprecated
public class CommonTitleNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * These hold theme attribute ids, not colour values; AppThemeUtils.getColor resolves them
     * against the Context each time a view is built.
     */
    private int normalTitleColor = R.attr.textColor2;
    private int selectedTitleColor = R.attr.textColor1;

    /**
     * Size in sp, applied only when setTextView returns false.
     */
    private int titleSize = 13;
    /**
     * A value of zero or less leaves the indicator width to the indicator mode.
     */
    private int lineWidth = 0;
    /**
     * Height in dp; a value of zero or less makes getIndicator fall back to 2dp.
     */
    private float indicatorHeight = -1;
    private int indicatorMode = LinePagerIndicator.MODE_WRAP_CONTENT;
    private boolean fakeBoldText = false;
    private boolean boldText = false;
    /**
     * Both Rects hold dp values, which setSimpleTitleView converts to pixels; when one is null,
     * that step is skipped.
     */
    Rect margin, padding;

    private List<String> titleList;
    /**
     * Typed as a plain ViewGroup so that either pager type can be passed in; the click listener
     * checks the runtime type and does not switch pages for any other group.
     */
    private final ViewGroup viewPager;

    public CommonTitleNavigatorAdapter(ArrayList<String> titleList, ViewGroup viewPager, int indicatorHeight) {
        this.titleList = titleList;
        this.viewPager = viewPager;

        this.indicatorHeight = indicatorHeight;
    }

    public CommonTitleNavigatorAdapter(List<String> titleList, ViewGroup viewPager) {
        this.titleList = titleList;
        this.viewPager = viewPager;
    }

    public CommonTitleNavigatorAdapter setMargin(Rect margin) {
        this.margin = margin;
        return this;
    }

    public CommonTitleNavigatorAdapter setPadding(Rect padding) {
        this.padding = padding;
        return this;
    }

    public CommonTitleNavigatorAdapter setIndicatorHeight(float indicatorHeight) {
        this.indicatorHeight = indicatorHeight;
        return this;
    }

    public CommonTitleNavigatorAdapter setIndicatorMode(int indicatorMode) {
        this.indicatorMode = indicatorMode;
        return this;
    }

    public CommonTitleNavigatorAdapter setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        return this;
    }

    public CommonTitleNavigatorAdapter setTitleSize(int titleSize) {
        this.titleSize = titleSize;
        return this;
    }

    public CommonTitleNavigatorAdapter setNormalTitleColor(int normalTitleColor) {
        this.normalTitleColor = normalTitleColor;
        return this;
    }

    // 标题文字是否是弱粗体
    public CommonTitleNavigatorAdapter setFakeBoldText(boolean fakeBoldText) {
        this.fakeBoldText = fakeBoldText;
        return this;
    }

    // 标题文字是否加粗
    public CommonTitleNavigatorAdapter setBoldText(boolean boldText) {
        this.boldText = boldText;
        return this;
    }

    @Override
    public int getCount() {
        // Returning zero for a null list means getTitleView is never asked to index into it.
        return titleList == null ? 0 : titleList.size();
    }

    public void setSimpleTitleView(Context context, final SimplePagerTitleView simplePagerTitleView, int index) {
        if (padding != null) {
            simplePagerTitleView.setPadding(ScreenUtils.dpToPx(padding.left), ScreenUtils.dpToPx(padding.top), ScreenUtils.dpToPx(padding.right), ScreenUtils.dpToPx(padding.bottom));
        }

        if (margin != null) {
            // Fresh WRAP_CONTENT params replace whatever layout params the tab already had, so
            // only the margins differ from the defaults.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(ScreenUtils.dpToPx(margin.left), ScreenUtils.dpToPx(margin.top), ScreenUtils.dpToPx(margin.right), ScreenUtils.dpToPx(margin.bottom));
            simplePagerTitleView.setLayoutParams(layoutParams);
        }
    }

    /*
     * 自定义标题样式
     * */
    public boolean setTextView(TextView textView) {
        // Returning true tells getTitleView that the subclass has sized the text, so the titleSize
        // default is skipped; the bold settings and colours are still applied afterwards.
        return false;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        final SimplePagerTitleView simplePagerTitleView = new SimplePagerTitleView(context);
        simplePagerTitleView.setText(titleList.get(index));

        if (!setTextView(simplePagerTitleView)) {
            simplePagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleSize);
        }

        TextPaint tp = simplePagerTitleView.getPaint();
        // Fake bold is always written, true or false, while the bold typeface is set only when
        // boldText is true, so a false value keeps the view's current typeface.
        tp.setFakeBoldText(fakeBoldText);
        if (boldText) {
            tp.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        }

        // The tab starts in the normal colour; SimplePagerTitleView then switches between the
        // normal and selected colours as the page changes.
        simplePagerTitleView.setTextColor(AppThemeUtils.getColor(context, normalTitleColor));
        simplePagerTitleView.setNormalColor(AppThemeUtils.getColor(context, normalTitleColor));
        simplePagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, selectedTitleColor));

        simplePagerTitleView.setOnClickListener(v -> {
            // The hook runs before setCurrentItem, so an override still sees the old current item
            // on the pager.
            onTabClick(index);

            if (viewPager instanceof ViewPager) {
                ((ViewPager) viewPager).setCurrentItem(index);
            } else if (viewPager instanceof ViewPager2) {
                ((ViewPager2) viewPager).setCurrentItem(index);
            }
            // Failures in the tracking call are swallowed so that they cannot escape the click
            // listener.
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });

        // Runs last, so padding and margin overrides apply to the fully styled view.
        setSimpleTitleView(context, simplePagerTitleView, index);
        return simplePagerTitleView;
    }

    public void onTabClick(int index) {

    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator linePagerIndicator = new LinePagerIndicator(context);
        linePagerIndicator.setMode(indicatorMode);

        // Example: an indicatorHeight of 3 gives a 3dp line, while the default of -1 gives 2dp.
        if (indicatorHeight > 0) {
            linePagerIndicator.setLineHeight(UIUtil.dip2px(context, indicatorHeight));
        } else {
            linePagerIndicator.setLineHeight(UIUtil.dip2px(context, 2));
        }

        if (lineWidth > 0) {
            linePagerIndicator.setLineWidth(UIUtil.dip2px(context, lineWidth));
        }

        linePagerIndicator.setStartInterpolator(new AccelerateInterpolator());
        // The start and end edges use different interpolators, so the line stretches and then
        // shrinks as it slides between tabs.
        linePagerIndicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        linePagerIndicator.setColors(AppThemeUtils.getColor(context, selectedTitleColor));
        return linePagerIndicator;
    }
}
