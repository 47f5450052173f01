/*
 * Holds unread counts per message category as numeric strings and tells whether a given count
 * should be shown.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class NewsCountResult {
    @SerializedName("common_news_count")
    public String commonNewsCount; //公告提醒
    @SerializedName("trade_news_count")
    public String tradeNewsCount; //交易提醒
    @SerializedName("order_news_count")
    public String orderNewsCount; //订单提醒
    @SerializedName("fishpond_news_count")
    public String fishpondNewsCount; //鱼塘提醒
    @SerializedName("leave_message_count")
    public String leaveMessageCount; //我的留言

    //消息是否需要展示
    public boolean msgIsMore(String msgCount){
        // True only for non-empty text above zero: null, "" and "0" give false, "3" gives true,
        // and non-numeric text makes Integer.parseInt throw.
        return !TextUtils.isEmpty(msgCount) && Integer.parseInt(msgCount) > 0;
    }
}
