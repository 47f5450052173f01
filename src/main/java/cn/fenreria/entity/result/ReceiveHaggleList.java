package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One page of received haggles (rows, page), with the reasons to refuse a haggle, the user's own
 * reasons, and the allowed raise and bid ranges.
 */
public class ReceiveHaggleList {
    @SerializedName("rows")
    public List<ReceiveHaggleItem> rows;
    @SerializedName("page")
    public PageBean page;
    @SerializedName("reason_list")
    public List<RefuseHaggleReasonItem> reasonList;
    @SerializedName("reject_custom_reasons")
    public List<RefuseHaggleReasonItem> rejectCustomReasons;
    @SerializedName("min_add_amount")
    private double minAddAmount;
    @SerializedName("max_add_amount")
    private double maxAddAmount;
    @SerializedName("min_bid")
    private double minBid;
    @SerializedName("max_bid")
    private double maxBid;

    public double getMinAddAmount() {
        return minAddAmount;
    }

    public double getMaxAddAmount() {
        return maxAddAmount;
    }

    public double getMinBid() {
        return minBid;
    }

    public double getMaxBid() {
        return maxBid;
    }
}
