/*
 * One fishpond post as decoded from JSON, with its author, image data, counters, the items
 * attached in itemRows and the comments sent in commentRows. Each CommentRows entry carries its
 * own child replies as CommentReply objects. page reports through getIsMore whether more data
 * exists. getScale gives the image aspect ratio for layout, and CommentRows.getName never returns
 * null.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import cn.fenreria.entity.TagBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 鱼塘Item详情
 */
public class FishpondItemDetail {

    @SerializedName("fishpond_id")
    public int fishpondId;
    @SerializedName("user_id")
    public int userId;
    @SerializedName("user_avatar")
    public String userAvatar;
    @SerializedName("user_name")
    public String userName;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("app_id")
    public int appId;
    @SerializedName("shop_id")
    public int shopId;
    @SerializedName("status")
    public int status;
    @SerializedName("desc")
    public String desc;
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("is_gif")
    public int isGif;//是否gif，0-否 1-是
    @SerializedName("img_width")
    public int imgWidth;
    @SerializedName("img_height")
    public int imgHeight;
    @SerializedName("share_url")
    public String shareUrl;
    @SerializedName("share_title")
    public String shareTitle;
    @SerializedName("market_hash_name")
    public String marketHashName;
    @SerializedName("is_like")
    public int isLike;//是否点赞 0否，1是
    @SerializedName("like_count")
    public int likeCount;//点赞数量
    @SerializedName("comment_count")
    public int commentCount;//评论数量
    @SerializedName("delete_btn")
    public int deleteBtn;//是否有删除按钮 0无，1有
    /**
     * Read from the is_sale key and unrelated to getScale, which computes the image aspect ratio.
     */
    @SerializedName("is_sale")
    public int isScale; // 是否出售 0-未出售 1-出售
    @SerializedName("item_rows")
    public List<ItemRows> itemRows;
    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;
    @SerializedName("comment_rows")
    public List<CommentRows> commentRows;


    /**
     * Width divided by height in float, so a 600 by 400 image gives 1.5. A height of 0, including
     * a response without dimensions, returns 1 so no division by zero happens.
     */
    public float getScale() {
        if (imgHeight != 0) {
            return (float) imgWidth / (float) imgHeight;
        }
        return 1f;
    }

    public static class CommentRows {

        @SerializedName("comment_id")
        public int commentId;
        @SerializedName("content")
        public String content;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("name")
        public String name;
        @SerializedName("is_like")
        public int isLike;//是否点赞 0否，1是
        @SerializedName("time")
        public String time;
        @SerializedName("like_count")
        public int likeCount;//点赞数量
        @SerializedName("delete_btn")
        public int deleteBtn;//是否有删除按钮 0无，1有
        @SerializedName("lz")
        public int lz;
        @SerializedName("child_count")
        public int childCount;
        @SerializedName("comment_count")
        public int commentCount;
        /**
         * Replies nested under this comment; null when the key is absent from the JSON.
         */
        @SerializedName("child")
        public List<CommentReply> child;

        /**
         * Turns a null or empty name into an empty string, so callers never receive null.
         */
        public String getName() {
            if (TextUtils.isEmpty(name)) {
                return "";
            }
            return name;
        }

        /**
         * Unlike its parent, this class uses boxed Integer fields, so any key missing from the
         * JSON leaves the field null. Unboxing such a field into an int throws
         * NullPointerException.
         */
        public static class CommentReply {

            @SerializedName("comment_id")
            public Integer commentId;
            @SerializedName("content")
            public String content;
            @SerializedName("name")
            public String name;
            @SerializedName("reply_user_id")
            public Integer replyUserId;
            @SerializedName("reply_user_name")
            public String replyUserName;
            @SerializedName("reply_user_lz")
            public Integer replyUserLz;
            @SerializedName("is_like")
            public Integer isLike;
            @SerializedName("time")
            public String time;
            @SerializedName("like_count")
            public Integer likeCount;
            @SerializedName("delete_btn")
            public Integer deleteBtn;
            @SerializedName("lz")
            public Integer lz;
            @SerializedName("avatar")
            public String avatar;
            @SerializedName("delete")
            public Integer delete;

        }
    }

    /**
     * An item attached to the post. minPrice is kept as the string sent, so any arithmetic on it
     * needs parsing first.
     */
    public static class ItemRows {

        @SerializedName("trade_id")
        public int tradeId;
        @SerializedName("min_price")
        public String minPrice;
        @SerializedName("product_id")
        public int productId;
        @SerializedName("app_id")
        public int appId;
        @SerializedName("img_url")
        public String imgUrl;
        @SerializedName("market_hash_name")
        public String marketHashName;
        public List<TagBean> tag_list;
    }
}
