/*
 * Gson-mapped detail of a deal message: app and product ids, a url, category and business type
 * codes, button text, publisher, creation time, content, order number, title and steam_uid.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class DealMsgDetail {
    @SerializedName("app_id")
    public int appId;
    @SerializedName("url")
    public String url;
    @SerializedName("category")
    public int category;
    @SerializedName("biz_button")
    public String bizButton;
    @SerializedName("publisher")
    public String publisher;
    @SerializedName("created")
    public String created;
    @SerializedName("business_type")
    public int businessType;
    @SerializedName("product_id")
    public int productId;
    @SerializedName("content")
    public String content;
    @SerializedName("order_number")
    public String orderNumber;
    @SerializedName("title")
    public String title;
    @SerializedName("steam_uid")
    public String steamUid;
}
