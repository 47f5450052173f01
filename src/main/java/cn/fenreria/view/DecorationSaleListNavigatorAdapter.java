package cn.fenreria.view;

import androidx.viewpager.widget.ViewPager;

/**
 * Tab titles of a ViewPager; larger titles when set bigger.
 */
public class DecorationSaleListNavigatorAdapter extends IndicatorTitleAdapter {

    public DecorationSaleListNavigatorAdapter(String[] titles, ViewPager viewPager) {
        super(titles, viewPager);
    }

    public DecorationSaleListNavigatorAdapter setTextBigger(boolean bigger) {
        titleSizeSp = bigger ? 16 : 14;
        notifyDataSetChanged();
        return this;
    }
}
