/*
 * Gson maps only the partner_dialog key here, ignoring other keys.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 暂时只解析partnerDialog
 */
public class OrderInfoSteamReuslt {

    @SerializedName("partner_dialog")
    public OrderInfoSteamToken partnerDialog;
}
