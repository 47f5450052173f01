/*
 * Holds the external share setting as an int flag, plus nested tip text with a list of Subs
 * entries.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UserPrivateShareResult {

    @SerializedName("share_enable")
    public int shareEnable; //是否开启允许外部分享见 0=关闭  1=开启

    /**
     * True only when share_enable is exactly 1.
     */
    public boolean isShare() {
        return shareEnable == 1 ? true : false;
    }

    @SerializedName("share_tip")
    public UserPrivateShare shareTip;

    public class UserPrivateShare{
        @SerializedName("tip")
        public String tip;
        @SerializedName("subs")
        public List<Subs> subs;
    }
}
