/*
 * Builds always-bold ScaleTransitionPagerTitleViews from plain strings for a CommonNavigator. On
 * selection a tab changes from the textColor2 colour to selectedTitleColor, and from textSize to
 * selectTextSize. A tap only calls the empty onTabClick hook, so a subclass must override it to
 * change pages. The indicator has zero height, so only the tab text shows selection.
 */
package cn.fenreria.adapter;

import android.content.Context;
import android.util.TypedValue;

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
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public class CommonScaleTitleNavigatorAdapter extends CommonNavigatorAdapter {
    /**
     * Theme attribute ids resolved through AppThemeUtils.getColor; the two defaults differ, so a
     * selected tab changes colour unless setSelectedTitleColor passes the normal attribute.
     */
    private int normalTitleColor = R.attr.textColor2;
    private int selectedTitleColor = R.attr.textColor0;
    /**
     * Dimension resource ids; both default to sp_14, so the text size stays the same on selection
     * until selectTextSize supplies a different id.
     */
    private int textSize = R.dimen.sp_14;
    private int selectTextSize = R.dimen.sp_14;

    private final List<String> labelList;

    public CommonScaleTitleNavigatorAdapter(List<String> labelList) {
        this.labelList = labelList;
    }

    public void setSelectedTitleColor(int selectedTitleColor) {
        this.selectedTitleColor = selectedTitleColor;
    }

    /**
     * Setter despite its name; it takes a dimension resource id, not pixels.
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
                // The size is given in pixels because getDimensionPixelSize has already converted
                // the resource.
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(selectTextSize));
            }

            @Override
            public void onDeselected(int index, int totalCount) {
                super.onDeselected(index, totalCount);
                setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(textSize));
            }
        };
        // The list is indexed without a null check, which is valid only because a null list makes
        // getCount 0.
        commonPagerTitleView.setText(labelList.get(position));
        commonPagerTitleView.getPaint().setFakeBoldText(true);
        commonPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX,context.getResources().getDimensionPixelSize(textSize));
        commonPagerTitleView.setTextColor(AppThemeUtils.getColor(context, normalTitleColor));
        commonPagerTitleView.setNormalColor(AppThemeUtils.getColor(context, normalTitleColor));
        commonPagerTitleView.setSelectedColor(AppThemeUtils.getColor(context, selectedTitleColor));
        commonPagerTitleView.setOnClickListener(v -> {
            // Position is captured per tab and handed to the overridable hook, since the adapter
            // holds no ViewPager.
            onTabClick(position);
            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable e) {
            }
        });
        // The first tab gets no padding and later tabs get a fixed 12 dp on the left.
        if (position == 0) {
            commonPagerTitleView.setPadding(0, 0, 0, 0);
        } else {
            commonPagerTitleView.setPadding(ScreenUtils.dpToPx(12), 0, 0, 0);
        }
        return commonPagerTitleView;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // A zero line height hides the indicator line completely.
        indicator.setLineHeight(UIUtil.dip2px(context, 0));
        return indicator;
    }

    /**
     * 点击页签时回调
     * @param position
     */
    public void onTabClick(int position) {

    }
}
