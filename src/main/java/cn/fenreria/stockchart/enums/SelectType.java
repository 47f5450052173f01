package cn.fenreria.stockchart.enums;

/**
 * Which gestures may show a selected value. On long press the touch listener accepts only
 * SELECT_BOTH and SELECT_LONG_PRESS.
 */
public enum SelectType {

    SELECT_NONE, //不支持长按查看
    SELECT_LONG_PRESS, //支持长按查看
    SELECT_TOUCHE,  //支持滑动查看
    SELECT_BOTH   //两者都支持
}
