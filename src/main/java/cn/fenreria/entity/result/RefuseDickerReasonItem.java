/*
 * Holds one selectable refusal reason with its text, a selection flag and an int value.
 */
package cn.fenreria.entity.result;

/**
 * 拒绝饰品还价-接口返回数据实体
 */
public class RefuseDickerReasonItem {

    public String text = "";
    public boolean isSelect = false;
    public int value;

    /**
     * Sets text and selection only, so value stays 0 unless assigned.
     */
    public RefuseDickerReasonItem(String text, boolean isSelect) {
        this.text = text;
        this.isSelect = isSelect;
    }
}
