/*
 * Gson reads a types array into Types entries of id and name.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 反馈问题类型
 */
public class FeedbackType {

    @SerializedName("types")
    public List<Types> types;

    public static class Types {
        @SerializedName("type_id")
        public int typeId;
        @SerializedName("type_name")
        public String typeName;
        /**
         * Not annotated and false by default, so it holds selection state beside the parsed
         * fields.
         */
        public boolean isSelected;

        public boolean isSelected() {
            return isSelected;
        }

        public void setSelected(boolean selected) {
            isSelected = selected;
        }
    }
}
