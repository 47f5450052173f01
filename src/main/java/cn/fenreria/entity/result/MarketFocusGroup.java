/*
 * Holds the user's market focus groups. Each Item is a draggable group with a capacity and a
 * current count, plus local UI state for editing and selection.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.DragItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class MarketFocusGroup {
    @SerializedName("rows")
    public List<Item> rows;

    public static class Item implements DragItem {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("capacity")
        public int capacity;
        @SerializedName("count")
        public int count;

        /**编辑状态*/
        public int editType;
        /**是否选择*/
        public boolean isSelect;
        /**是否可拖动*/
        public boolean isCanDrag = true;
        /**是否默认分组 true是，false否*/
        public boolean isDefault;

        @Override
        public boolean isCanDrag() {
            return isCanDrag;
        }

        /**0 普通，1 已选择，2 分组已满*/
        public void updateEditType(){
            editType = 0;
            if (isSelect) {
                editType = 1;
            } else if (capacity == count) {
                editType = 2;
            }
        }

        public String getText() {
            // %S upper-cases the name, so a group "ak" holding 3 of 10 shows as "AK (3/10)".
            return String.format("%S (%s/%s)", name, count, capacity);
        }
    }
}
