package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * A sticker category of the sticker filter, with its sub-categories.
 */
public class StampClassifyBean {
    @SerializedName("field")
    private String field;
    @SerializedName("value")
    private int value;
    private List<StickCategoryBean> stick_category;
    private boolean selected;

    public String getField() {
        return field;
    }

    public int getValue() {
        return value;
    }

    public List<StickCategoryBean> getStick_category() {
        return stick_category;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isSelected() {
        return selected;
    }

    /**
     * A sub-category; value is sent as tags_sticker_category_id.
     */
    public static class StickCategoryBean {
        @SerializedName("name")
        private String name;
        @SerializedName("value")
        private List<Integer> value;

        public String getName() {
            return name;
        }

        public List<Integer> getValue() {
            return value;
        }
    }
}
