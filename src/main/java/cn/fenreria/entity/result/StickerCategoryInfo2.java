/*
 * Gson model of a sticker category: a type id, a list of initial strings, and rows that each pair
 * a title with its StickerItem list.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class StickerCategoryInfo2 {

    @SerializedName("type_id")
    public int typeId;
    @SerializedName("initial_list")
    public List<String> initialList;
    @SerializedName("rows")
    public List<Rows> rows;

    /**
     * One titled group of stickers; its list stays null when the key is absent.
     */
    public static class Rows {
        /**
         * title : #
         * list : [{"id":47,"name":"1","sort":1,"icon_url":""}]
         */

        @SerializedName("title")
        public String title;
        @SerializedName("list")
        public List<StickerItem> list;
    }
}
