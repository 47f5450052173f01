/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * places a badge's left or top edge at an anchor of the title content plus an offset in pixels.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public class BadgeRule {
    final BadgeAnchor mAnchor;
    final int mOffset;

    public BadgeRule(BadgeAnchor anchor, int offset) {
        mAnchor = anchor;
        mOffset = offset;
    }
}
