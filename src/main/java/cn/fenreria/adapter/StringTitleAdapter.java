package cn.fenreria.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import cn.fenreria.R;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.ScreenUtils;

import com.obtaren.allgro.plugin.ASMProbeHelp;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

/**
 * Tab titles of a ViewPager from a list of strings (the list may grow; call
 * notifyDataSetChanged). The selected title can get its own color resource and bold type.
 */
public class StringTitleAdapter extends CommonNavigatorAdapter {

    private final List<String> titles;
    private final ViewPager viewPager;
    /**
     * A color resource id; 0 uses the theme's selected text color.
     */
    private int selectedColorRes = 0;
    private boolean boldSelected = false;

    public StringTitleAdapter(List<String> titles, ViewPager viewPager) {
        this.titles = titles;
        this.viewPager = viewPager;
    }

    public void setSelectedColor(int colorRes) {
        this.selectedColorRes = colorRes;
    }

    public void setBoldSelected(boolean boldSelected) {
        this.boldSelected = boldSelected;
    }

    private int selectedColor(Context context) {
        return selectedColorRes != 0 ? ContextCompat.getColor(context, selectedColorRes)
                : AppThemeUtils.getColor(context, R.attr.textColor1);
    }

    @Override
    public int getCount() {
        return titles == null ? 0 : titles.size();
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context) {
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
        titleView.setText(titles.get(index));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        int normalColor = AppThemeUtils.getColor(context, R.attr.textColor2);
        titleView.setTextColor(normalColor);
        titleView.setNormalColor(normalColor);
        titleView.setSelectedColor(selectedColor(context));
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
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(ScreenUtils.dpToPx(2));
        indicator.setLineWidth(ScreenUtils.dpToPx(20));
        indicator.setColors(selectedColor(context));
        return indicator;
    }
}
