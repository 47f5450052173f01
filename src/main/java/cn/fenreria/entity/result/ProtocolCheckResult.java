/*
 * Holds startup configuration returned with a protocol version check. It includes the version and
 * change flag, content text, a nested display config, sub-entries, a domain list, the emoticon
 * pack location, a public key, upgrade prompt settings and several feature switches. Two getters
 * normalize stored values: the desk icon code falls back to 1 when not positive, and the purchase
 * note turns from null into an empty string on first read. All other fields are read directly and
 * are null or zero when absent.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ProtocolCheckResult {
    public static class Config {
        @SerializedName("assistant_img")
        public String assistantImg;//IGXE 助手的图片地址
        @SerializedName("assistant_width")
        public int assistantWidth;//IGXE 助手的宽度
        @SerializedName("assistant_height")
        public int assistantHeight;//IGXE 助手的高度
        @SerializedName("assistant_vip_img")
        public String assistantVipImg;//IGXE VIP 助手的图片地址
        @SerializedName("assistant_vip_width")
        public int assistantVipWidth;//IGXE VIP 助手的宽度
        @SerializedName("assistant_vip_height")
        public int assistantVipHeight;//IGXE VIP 助手的高度

        //指纹登录协议
        @SerializedName("fingerprint_identify_login_protocol")
        public String fingerprintIdentifyLoginProtocol;

        /**
         * 预售协议
         */
        @SerializedName("presale_protocol")
        public String presaleProtocol;

        /**
         * Steam 交易限制页地址
         */
        @SerializedName("steam_trade_limit_url")
        public String steamTradeLimitUrl;
    }

    @SerializedName("version")
    public String version;
    @SerializedName("change")
    public int change;//0：版本一致 1: 版本更新

    @SerializedName("content")
    public String content;

    @SerializedName("config")
    public Config config;

    @SerializedName("subs")
    public List<Subs> subs;

    @SerializedName("w_domain")
    public List<String> wDomain;

    public String emoticons_url;//聊天表情包Url
    public String emoticons_version;//聊天表情包版本

    @SerializedName("pub_key")
    public String pubKey;//公钥

    /**
     * Kept private so reads go through getApp_desk_icon and its fallback.
     */
    private int app_desk_icon;//1是默认；10是红包雨；11是新春节

    @SerializedName("up_down_new")
    //数字|字符串，0：未拉起，1 直接使用新的，2 截图查看升级后使用，3 第三方市场跳转
    public String upDownNew;

    @SerializedName("up_down_icon")
    public String upDownIcon;

    public String gee_login_id;

    @SerializedName("gee_auto_id")
    public String geeAutoId;

    public String gee_other_id;

    //灰色协议     0：用户可见  1：用户不可见，客户端需隐藏入口
    @SerializedName("grey_style")
    public int greyStyle;

    @SerializedName("purchase_note")
    private String purchaseNote;

    //是否开启租赁售卖
    public int lease_vip_trade_open;

    // 租赁售卖提示
    public String lease_resale_tips;

    /**
     * 合同文案
     */
    @SerializedName("presale_surety_desc")
    public String presaleSuretyDesc;

    @SerializedName("presale_surety_desc_subs")
    public List<Subs> presaleSuretyDescSubs;

    /**
     * Any value at or below zero, including the default 0 when the key is absent, reads as 1;
     * positive values pass through. Example: 0 gives 1, -2 gives 1 and 10 gives 10.
     */
    public int getApp_desk_icon() {
        return app_desk_icon <= 0 ? 1 : app_desk_icon;
    }

    public void setApp_desk_icon(int app_desk_icon) {
        this.app_desk_icon = app_desk_icon;
    }

    /**
     * Replaces a null note with an empty string and stores it, so later reads skip the check. An
     * existing empty string is returned as it is.
     */
    public String getPurchaseNote() {
        if (purchaseNote == null) {
            purchaseNote = "";
        }
        return purchaseNote;
    }
}
