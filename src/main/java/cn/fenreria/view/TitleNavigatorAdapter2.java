package cn.fenreria.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab titles of a ViewPager; with the flag set the selected title is bold.
 */
public class TitleNavigatorAdapter2 extends IndicatorTitleAdapter {

    public TitleNavigatorAdapter2(String[] titles, ViewPager viewPager) {
        super(titles, viewPager);
    }

    public void setFlag(boolean flag) {
        boldSelected = flag;
        notifyDataSetChanged();
    }
}
