/*
 * Holds a user's bound bank cards plus a bind error text, read from the rows and bank_bind_err
 * keys. Each card Item implements DragItem and reports itself as draggable.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.DragItem;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserBankCardInfo {

    @SerializedName("rows")
    public List<Item> rows;

    @SerializedName("bank_bind_err")
    public String bankBindErr;

    public static class Item implements DragItem {
        @SerializedName("id")
        public int id;
        @SerializedName("name")
        public String name;
        @SerializedName("no_last")
        public String noLast;
        @SerializedName("bank_type")
        public String bankType;
        @SerializedName("type_name")
        public String typeName;
        @SerializedName("icon")
        public String icon;
        @SerializedName("back_img")
        public String backImg;
        @SerializedName("abbr")
        public String abbr;
        @SerializedName("bank_id")
        public String bankId;

        /**
         * Returns true without checking any field, so every card in rows can be dragged.
         */
        @Override
        public boolean isCanDrag() {
            return true;
        }
    }

}
