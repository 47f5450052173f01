/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * the indicator layer of a CommonNavigator. It gets the title positions and the pager events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Called after each layout of the titles; the list is refreshed in place. */
    void onPositionDataProvide(List<PositionData> dataList);
}
