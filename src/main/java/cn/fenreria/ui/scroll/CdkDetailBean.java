/*
 * Holds one goods id, filled by Gson from the detail screen's JSON list.
 */
package cn.fenreria.ui.scroll;

public class CdkDetailBean {
    public int goods_id;
}
