/*
 * Gson fills total and the rows list of Item entries from a paged JSON response.
 */
package cn.fenreria.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DanMu {

    @SerializedName("total")
    public int total;

    @SerializedName("rows")
    public List<Item> rows;

    public static class Item {
        public int action;
        public int count;
        public String description;
        public int id;
        /**
         * Starts false whenever the parsed JSON has no isSelect key.
         */
        public boolean isSelect=false;
    }
}
