/*
 * A comment and its replies as decoded from JSON. The top-level fields describe the comment, rows
 * holds the child replies as Rows objects, and page tells whether more replies can be fetched.
 * hasMore reports true only when page is present and its getIsMore value equals 1. Flag fields use
 * 0 and 1 as their inline comments state.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 鱼塘评论即子级
 */
public class FishpondCommentReplyDetail {

    @SerializedName("lz")
    public int lz;
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("name")
    public String name;
    @SerializedName("team_logo")
    public String teamLogo;
    @SerializedName("content")
    public String content;
    @SerializedName("time")
    public String time;
    @SerializedName("is_like")
    public int isLike;//是否点赞 0否，1是
    @SerializedName("like_count")
    public int likeCount;//点赞数量
    @SerializedName("delete_btn")
    public int deleteBtn;//是否有删除按钮 0无，1有

    public cn.fenreria.entity.PageBean page;
    public int rank_type;//1-竞技 2-天梯 ,怕有问题存本地

    public int s_flag;

    /**
     * Null when the JSON omits rows; each entry is one reply in the thread.
     */
    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {
        @SerializedName("comment_id")
        public int commentId;
        @SerializedName("content")
        public String content;
        @SerializedName("avatar")
        public String avatar;
        @SerializedName("name")
        public String name;
        @SerializedName("reply_user_id")
        public int replyUserId;
        @SerializedName("reply_user_name")
        public String replyUserName;
        @SerializedName("reply_user_lz")
        public int replyUserLz;
        @SerializedName("is_like")
        public int isLike;//是否点赞 0否，1是
        @SerializedName("team_logo")
        public String teamLogo;
        @SerializedName("reply_team_logo")
        public String replyTeamLogo;
        @SerializedName("time")
        public String time;
        @SerializedName("like_count")
        public int likeCount;//点赞数量
        @SerializedName("delete_btn")
        public int deleteBtn;//是否有删除按钮 0无，1有
        @SerializedName("lz")
        public int lz;


        public int rank_type;//1-竞技 2-天梯 ,怕有问题存本地

        public int s_flag;

        /**
         * Never returns null: a null or empty name comes back as an empty string, so text views
         * can show it directly.
         */
        public String getName() {
            if (TextUtils.isEmpty(name)) {
                return "";
            }
            return name;
        }
    }

    /**
     * A missing page counts as no further pages, so pagination stops instead of throwing when the
     * response lacks it.
     */
    public boolean hasMore() {
        if (page != null) {
            return page.getIsMore() == 1;
        }
        return false;
    }
}
