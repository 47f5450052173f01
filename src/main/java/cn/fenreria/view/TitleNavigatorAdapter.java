package cn.fenreria.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab titles of a ViewPager whose underline can be hidden.
 */
public class TitleNavigatorAdapter extends IndicatorTitleAdapter {

    public TitleNavigatorAdapter(String[] titles, ViewPager viewPager) {
        super(titles, viewPager);
    }

    public void setIndicatorVisible(boolean visible) {
        indicatorVisible = visible;
        notifyDataSetChanged();
    }
}
