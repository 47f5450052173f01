/*
 * Gson model of personal-center configuration: a list of module rows with link and visibility,
 * extra content modules, and entry links, titles and icons.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.MineContentBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PersonalModuleInfo {

    /**
     * show is a boxed Integer, so a missing key yields null rather than 0, and readers must allow
     * for that.
     */
    public static class Rows {
        // 模块区域中对应的操作行
        @SerializedName(value = "module")
        public String module;
        //点击时链接到的地址
        @SerializedName(value = "url")
        public String url;
        //该功能是否展示
        @SerializedName(value = "show")
        public Integer show;
    }

    // 个人中心 操作模块 链接
    @SerializedName(value = "rows")
    public List<Rows> rows;

    @SerializedName(value = "extra_module")
    public List<MineContentBean> extraModule;

    @SerializedName(value = "open_case_url")
    public String openCaseUrl;

    //邀请有礼的跳转链接
    @SerializedName(value = "invite_user_url")
    public String inviteUserUrl;

    @SerializedName(value = "sticker_url")
    public String stickerUrl;

    //拆箱入口链接
    @SerializedName(value = "unbox_url")
    public String unboxUrl;

    //电竞活动标题
    @SerializedName(value = "contest_title")
    public String contestTitle;
    //电竞活动图标
    @SerializedName(value = "contest_icon")
    public String contestIcon;

    //vip活动图标
    @SerializedName(value = "vip_activity_icon")
    public String vipActivityIcon;

    //igb入口跳转链接
    @SerializedName(value = "igb_url")
    public String igbUrl;

    /**
     * Primitive int, so a missing key leaves 0.
     */
    @SerializedName(value = "app_roll_open")
    public int appRollOpen;

    /**
     * 出租用户身份标识
     */
    @SerializedName(value = "lease_identity_title")
    public int leaseIdentityTitle;

}
