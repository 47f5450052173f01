/*
 * Lists the touch modes a chart can use for selecting values: none, long press, tap, or both.
 */
package com.android.stockapp.stockchart.enums;

public enum SelectType {
    /**
     * 是否为不可点击模式
     */
    SELECT_NONE,
    /**
     * 是否能够长按后滑动
     */
    SELECT_LONG_PRESS,
    /**
     * 是否能够单击后滑动
     */
    SELECT_TOUCHE,
    /**
     * 长按和单击都满足
     */
    SELECT_BOTH
}
