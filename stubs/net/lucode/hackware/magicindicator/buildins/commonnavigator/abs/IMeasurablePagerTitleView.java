/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * a title that reports where its content sits, in its parent's coordinates. The navigator
 * uses it for the indicator positions and BadgePagerTitleView for badge anchors.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

public interface IMeasurablePagerTitleView extends IPagerTitleView {

    int getContentLeft();

    int getContentTop();

    int getContentRight();
}
