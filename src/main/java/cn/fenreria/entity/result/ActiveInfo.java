/*
 * List of entries parsed from rows, each with an image url, a link url and an int is_zero flag
 * left uninterpreted here.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ActiveInfo {
    @SerializedName("rows")
    public List<Item> rows;

    public static class Item {
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("is_zero")
        public int isZero;
        @SerializedName("link_url")
        public String linkUrl;
    }
}
