/*
 * One column of a table header, filled from JSON and also handled as a draggable item through
 * DragItem. Alignment comes from the field key, and the short label falls back to the long one.
 * sortIndex counts taps: resetIndex and addIndex move it, and the sort value, icon and text color
 * getters all read FieldSort at sortIndex % 3, so the three stay in step.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;
import android.view.Gravity;

import cn.fenreria.constant.FieldSort;
import cn.fenreria.entity.DragItem;

import com.google.gson.annotations.SerializedName;

/**
 * Description:FieldTitleItem
 */
public class FieldTitleItem implements DragItem {

    /**
     * field : level
     * label : 等级
     * label_short : level
     */
    @SerializedName("field")
    public String field;
    @SerializedName("label")
    public String label;
    @SerializedName("label_short")
    private String labelShort;
    @SerializedName("sortable")
    public int sortable;// 是否可排序 1- 是 0- 否

    @SerializedName("switch_close")
    public int switchClose = 0;//展示开关是否关闭 0-否 1-是

    @SerializedName("show")
    public int show = 1;//初始展示开关 1-开 0-关

    @SerializedName("cell_type")//价格表操作按钮类型 0-无操作，1-在售，2-求购，3-租赁，4-转售，5-归还
    public int cellType;

    @SerializedName("cell_edit")//表格展示是否可编辑 0-不可， 1-可
    public int cellEdit;

    @SerializedName("cell_alignment")//表格内容整体靠左/右/中 0-左对齐， 1-右对齐 2-中
    public int cellAlignment;

    public boolean isCanDrag = true;//是否可以拖拽
    public int sortIndex;//点击造成的变化
    public int index = -1;//当前索引，理论上索引不变的情况只有顺序手动更改导致

    @Override
    public boolean isCanDrag() {
        return isCanDrag;
    }

    /**
     * field must not be null, because a Java switch on a null String throws NullPointerException.
     * PLATFORM and REMARK are centered; every other key is end-aligned and vertically centered.
     */
    public int getGravity() {
        switch (this.field) {
            case FieldKey.PLATFORM:
            case FieldKey.REMARK:
                return Gravity.CENTER;
            default:
                return (Gravity.END | Gravity.CENTER_VERTICAL);
        }
    }

    /**
     * A null or empty short label falls back to label, so a JSON entry that has only label still
     * shows text.
     */
    public String getLabelShort() {
        if (!TextUtils.isEmpty(labelShort)) {
            return labelShort;
        }
        return label;
    }

    public void setLabelShort(String labelShort) {
        this.labelShort = labelShort;
    }


    public void resetIndex() {
        sortIndex = 0;
    }

    public void addIndex() {
        sortIndex++;
    }

    /**
     * Example: starting from 0, four addIndex calls give sortIndex 4, and 4 % 3 selects entry 1. A
     * fifth call gives entry 2 and a sixth returns to entry 0, cycling through three states.
     */
    public int getSortValue() {
        return FieldSort.sortValArr[sortIndex % 3];

    }

    public int getDrawable() {
        return FieldSort.sortResArr[sortIndex % 3];
    }

    public int getTextColor() {
        return FieldSort.sortColor[sortIndex % 3];
    }

}
