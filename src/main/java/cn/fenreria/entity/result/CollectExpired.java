/*
 * Maps a list of expired collected items, each with a name, icon URL, tag list and an int is_sale
 * flag; no pager is held.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class CollectExpired {
    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows{
        /**
         * 名字
         */
        @SerializedName("name")
        public String name;
        /**
         * icon图片链接
         */
        @SerializedName("icon_url")
        public String iconUrl;
        /**
         * tag类型
         */
        private ArrayList<TagBean> tag_list;
        @SerializedName("is_sale")
        public int isSale;

        /**
         * Returns the list itself; tag_list has no SerializedName, so it maps to a key of the same
         * name.
         */
        public ArrayList<TagBean> getTag_list() {
            return tag_list;
        }
    }
}
