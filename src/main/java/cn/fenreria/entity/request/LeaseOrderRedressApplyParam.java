/*
 * Sends an order id, text content, image codes and a phone number. imgCodes starts as an empty
 * list, so codes can be added without a null check.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class LeaseOrderRedressApplyParam {
    @SerializedName("order_id")
    public int orderId;
    @SerializedName("content")
    public String content;
    @SerializedName("img_codes")
    public List<String> imgCodes = new ArrayList<>();
    @SerializedName("phone")
    public String phone;
}
