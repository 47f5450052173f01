package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The tabs of the haggle order list.
 */
public class HaggleOrderCategory {
    @SerializedName("rows")
    public List<HaggleOrderItem> rows;

    /**
     * A tab: title shown, value sent as the status.
     */
    public static class HaggleOrderItem {
        @SerializedName("title")
        public String title;
        @SerializedName("value")
        public int value;
    }
}
