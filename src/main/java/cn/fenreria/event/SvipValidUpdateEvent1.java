/*
 * Carries a single int svipCategoryId, which is 0 until assigned.
 */
package cn.fenreria.event;

public class SvipValidUpdateEvent1 {
    public int svipCategoryId;
}
