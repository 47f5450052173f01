/*
 * Builds tabs from plain strings as always-bold ScaleTransitionPagerTitleViews, with a rounded
 * gradient line indicator under them. On selection a tab switches its text size from textSize to
 * selectTextSize, and its colour from normalTitleColor to selectedTitleColor. A tap only calls
 * onTabClick, which is empty here, so the adapter holds no ViewPager and a subclass must override
 * that hook to change pages. The indicator takes its colours from setGradientColors when at least
 * two are given, otherwise from a fixed pair.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;
import cn.fenreria.view.ScaleTransitionPagerTitleView;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class CommonScaleTitleGradinetLineNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Both colours are theme attribute ids resolved through AppThemeUtils.getColor. They default
     * to the same attribute, so the colour stays the same on selection until setSelectedTitleColor
     * supplies another.
     */
    private int normalTitleColor = R.attr.textColor0;
    private int selectedTitleColor = R.attr.textColor0;
    /**
     * Stays null until setGradientColors is called, in which case the fixed fallback pair is used.
     */
    private int[] gradientColors;
    /**
     * Both sizes are dimension resource ids and both default to sp_14, so the size stays the same
     * on selection unless selectTextSize is called.
     */
    private int textSize = R.dimen.sp_14;
    private int selectTextSize = R.dimen.sp_14;

    private final List<String> labelList;

    public CommonScaleTitleGradinetLineNavigatorAdapter(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setSelectedTitleColor(int selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
    }

    /**
     * Varargs setter; getIndicator ignores an array with fewer than two colours and uses the
     * fallback instead.
     */
    public void setGradientColors(int... gradientColors) {
        this.gradientColors = gradientColors;
    }

    /**
     * Setter despite its name; it returns void, unlike the fluent setters in the badge adapters.
     */
    public void selectTextSize(int selectTextSize) {
        this.selectTextSize = selectTextSize;
    }

    public void setTextSize(int textSize) {
        this.textSize = textSize;
    }

    @Override
    public int getCount() {
        return labelList == null ? 0 : labelList.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int position) {
        ScaleTransitionPagerTitleView commonPagerTitleView = new ScaleTransitionPagerTitleView(context) {
            @Override
            public void onSelected(int index, int totalCount) {
                super.onSelected(index, totalCount);
                // The size is given in pixels because getDimensionPixelSize already converts the
                // resource to pixels.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(selectTextSize));

            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(textSize));
            }

        };
        // The list is indexed without a null check; this is reached only when getCount is
        // non-zero, which needs a non-null list.
        commonPagerTitleView.setText(labelList.get(position));
        commonPagerTitleView.getPaint().setFakeBoldText(true);
        commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(textSize));
        commonPagerTitleView.setTextColor(AppThemeUtils.getColor(context, normalTitleColor));
        commonPagerTitleView.setNormalColor(AppThemeUtils.getColor(context, normalTitleColor));
        commonPagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, selectedTitleColor));
        commonPagerTitleView.setOnClickListener(v -> {
            // Tap handling goes through the overridable onTabClick hook, because the adapter has
            // no pager of its own to switch.
            onTabClick(position);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        // The first tab has no padding and every later tab gets a fixed 12 dp on the left, so the
        // row starts flush with its container.
        if (position == 0) {
            commonPagerTitleView.setPadding(0, 0, 0, 0);
        } else {
            commonPagerTitleView.setPadding(ScreenUtils.dpToPx(12), 0, 0, 0);
        }
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        GradientLinePagerIndicator indicator = new GradientLinePagerIndicator(context);
        indicator.setMode(1);
        // The line is 4 dp tall with a 1 dp corner radius and sits 12 dp from the edge given by
        // its y offset, all converted to pixels here.
        indicator.setLineHeight(UIUtil.dip2px(context, 4f));
        indicator.setRoundRadius(UIUtil.dip2px(context, 1f));
        indicator.setStartInterpolator(new AccelerateInterpolator());
        indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
        indicator.setYOffset(UIUtil.dip2px(context, 12));
        // A gradient needs at least two stops. The fallback pair shares one RGB value and differs
        // only in alpha, fading from opaque to nearly transparent.
        if (gradientColors != null && gradientColors.length > 1) {
            indicator.setColors(gradientColors);
        } else {
            indicator.setColors(0xFF0F8BFF, 0x010F8BFF);
        }
        return indicator;
    }

    /**
     * 点击页签时回调
     * @param position
     */
    public void onTabClick(int position) {

    }
}
