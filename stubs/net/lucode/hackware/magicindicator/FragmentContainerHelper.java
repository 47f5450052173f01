/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * position lookup for indicators, extrapolating past either end of the title list.
 */
package net.lucode.hackware.magicindicator;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public class FragmentContainerHelper {

    /**
     * Returns the title position at index. An index before the first or after the last title
     * gets a position shifted from the nearest end by whole title widths, so an indicator can
     * still interpolate towards it. An empty list gives a zero position.
     */
    public static PositionData getImitativePositionData(List<PositionData> positionDataList, int index) {
        if (positionDataList == null || positionDataList.isEmpty()) {
            return new PositionData();
        }
        if (index >= 0 && index < positionDataList.size()) {
            return positionDataList.get(index);
        }
        PositionData base;
        int steps;
        if (index < 0) {
            base = positionDataList.get(0);
            steps = index;
        } else {
            base = positionDataList.get(positionDataList.size() - 1);
            steps = index - (positionDataList.size() - 1);
        }
        int shift = steps * base.width();
        PositionData result = new PositionData();
        result.mLeft = base.mLeft + shift;
        result.mRight = base.mRight + shift;
        result.mContentLeft = base.mContentLeft + shift;
        result.mContentRight = base.mContentRight + shift;
        return result;
    }
}
