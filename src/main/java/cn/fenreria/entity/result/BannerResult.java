package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * One banner or advert. is_zero selects the action (see RouteHelper); need_login is 0 or 1.
 */
public class BannerResult {
    @SerializedName("img_url")
    public String imgUrl;
    @SerializedName("link_url")
    public String linkUrl;
    @SerializedName("is_zero")
    public int isZero;
    @SerializedName("biz_id")
    public int bizId;
    @SerializedName("need_login")
    public int needLogin;

    public String getLink_url() {
        return linkUrl;
    }
}
