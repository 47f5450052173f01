/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * where one title sits in the navigator, in pixels of the title strip.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    /** Edges of the whole title view. */
    public int mLeft;
    public int mRight;
    /** Edges of the title's content, e.g. its text. */
    public int mContentLeft;
    public int mContentRight;

    public int width() {
        return mRight - mLeft;
    }
}
