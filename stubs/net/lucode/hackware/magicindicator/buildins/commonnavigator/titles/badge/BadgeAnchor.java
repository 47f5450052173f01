/*
 * Stand-in for the unserved MagicIndicator library (net.lucode.hackware.magicindicator):
 * the edge of a title's content that a badge is placed against.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge;

public enum BadgeAnchor {
    CONTENT_RIGHT,
    CONTENT_TOP
}
