package cn.fenreria.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab titles of a ViewPager.
 */
public class TabTitleAdapter extends IndicatorTitleAdapter {

    public TabTitleAdapter(String[] titles, ViewPager viewPager) {
        super(titles, viewPager);
    }
}
