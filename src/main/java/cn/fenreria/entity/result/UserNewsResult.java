/*
 * Holds one page of message center items with an unread count and paging data, read from JSON by
 * Gson. Each UserNewsItem can be turned into a DealMsgDetail with convertToDetail, which copies
 * its fields across.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 消息中心的 Bean
 */

public class UserNewsResult {

    @SerializedName("unread")
    public String unread;
    /**
     * Paging is carried two ways: the is_more int read by isMore() and the page object below.
     */
    @SerializedName("is_more")
    public int isMore;
    @SerializedName("page_no")
    public int pageNo;
    @SerializedName("rows")
    public List<UserNewsItem> rows;
    /**
     * The unqualified PageBean resolves within this package, not to the cn.fenreria.entity.PageBean
     * used by the trade detail results.
     */
    @SerializedName("page")
    public PageBean page;

    /**
     * Returns true only when is_more is 1; 0, a missing key and any other value all give false.
     */
    public boolean isMore() {
        if (isMore == 0) {
            return false;
        }
        return isMore == 1 ? true : false;
    }

    public static class UserNewsItem {

        @SerializedName("title")
        public String title;
        @SerializedName("id")
        public int id;
        @SerializedName("category")
        public int category;
        @SerializedName("content")
        public String content;
        @SerializedName("created")
        public String created;
        @SerializedName("is_read")
        public int isRead;
        @SerializedName("app_id")
        public int appId;
        @SerializedName("product_id")
        public int productId;
        @SerializedName("biz_type")
        //1=steam令牌 2=一站令牌 3=交易失败 4=一站交易 5=统一令牌
        public int bizType;
        @SerializedName("biz_id")
        public String bizId;
        @SerializedName("biz_button")
        public String bizButton;
        @SerializedName("url")
        public String url;

        /**
         * Returns the string 0 in place of a null or empty bizId, so callers always get a
         * non-empty id.
         */
        public String getBizId() {
            if (bizId == null || bizId.length() == 0) {
                return "0";
            }
            return bizId;
        }

        /**
         * Builds a new DealMsgDetail from the raw fields. It copies bizId directly rather than
         * through getBizId, so a null id stays null in both orderNumber and steamUid.
         */
        public DealMsgDetail convertToDetail() {
            DealMsgDetail detail = new DealMsgDetail();

            detail.businessType = bizType;
            detail.bizButton = bizButton;
            detail.orderNumber = bizId;

            detail.category = category;
            detail.productId = productId;
            detail.appId = appId;

            detail.created = created;
            detail.title = title;
            detail.content = content;
            detail.url = url;

            detail.steamUid = bizId;

            return detail;
        }
    }
}
