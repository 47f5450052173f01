/*
 * Describes one bidder's entry, including price, income, the result code and its title. isSelected
 * starts false and has no @SerializedName.
 */
package cn.fenreria.entity.result;

import cn.fenreria.R;

import com.google.gson.annotations.SerializedName;

/**
 * 饰品还/出价情况-接口返回数据实体
 */
public class DickerPersonInfo {
    @SerializedName("avatar")
    public String avatar;
    @SerializedName("surplus")
    public int surplus;
    @SerializedName("price")
    public double price;
    @SerializedName("create_time")
    public String createTime;
    @SerializedName("income")
    public double income;
    @SerializedName("result_title")
    public String resultTitle;
    @SerializedName("result")
    public int result;
    @SerializedName("buyer_id")
    public String buyerId;
    @SerializedName("order_id")
    public int orderId;

    public boolean isSelected = false;

    /**
     * Result codes 2 and 3 map to the ffa5a5 color resource. Every other code maps to 888888,
     * including 0 when the key is absent. The value is a resource id, not a color.
     */
    public int getResultColor() {
        if (result == 2 || result == 3) {
            return R.color.text_color_ffa5a5;
        }
        return R.color.text_color_888888;
    }

}
