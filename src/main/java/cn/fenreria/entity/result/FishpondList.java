/*
 * Page of fishpond posts in the list layout, decoded from JSON into rows of Item plus a page
 * object. hasMore is true only when page is present and getIsMore returns 1, so an absent page
 * ends paging. Each Item computes its own image aspect ratio.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 旧鱼塘(大列表)
 */
public class FishpondList {

    /**
     * publish_btn : 1
     * publish_notice :
     * page : {"has_more":true,"page_no":2}
     */

    @SerializedName("publish_btn")
    public int publishBtn;//"发表按钮显示 0- 不显示发表按钮 1- 显示发表按钮"
    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;
    @SerializedName("rows")
    public List<Item> rows;

    public static class Item {

        @SerializedName("fishpond_id")
        public int fishpondId;
        @SerializedName("status")
        public int status;
        @SerializedName("desc")
        public String desc;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("is_gif")
        public int isGif;//是否是gif 0否 1是
        @SerializedName("img_width")
        public int imgWidth;
        @SerializedName("img_height")
        public int imgHeight;
        @SerializedName("is_like")
        public int isLike; //0否，1是
        @SerializedName("like_count")
        public int likeCount;
        @SerializedName("comment_count")
        public int commentCount;
        @SerializedName("is_sale")
        public int isSale;//是否出售 0-未出售  1-出售

        /**
         * Width over height for laying out the image; for example, 300 by 600 gives 0.5. A zero
         * height returns 1 instead of dividing by zero.
         */
        public float getScale() {
            if (imgHeight != 0) {
                return (float) imgWidth / (float) imgHeight;
            }
            return 1f;
        }
    }

    public boolean hasMore() {
        if(page!=null) {
            return page.getIsMore() == 1;
        }
        return false;
    }
}
