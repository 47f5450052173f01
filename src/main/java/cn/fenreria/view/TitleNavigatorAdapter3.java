package cn.fenreria.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab titles of a ViewPager, the selected one in bold.
 */
public class TitleNavigatorAdapter3 extends IndicatorTitleAdapter {

    public TitleNavigatorAdapter3(String[] titles, ViewPager viewPager) {
        super(titles, viewPager);
        boldSelected = true;
    }
}
