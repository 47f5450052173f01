/*
 * Carries the price difference produced by a purchase price change.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PurchaseChangePriceResult {
    //矫正改价价差(为负数，表示价格变高，需加币；为正数，表示价格变低，需撤币)
    @SerializedName("diff_amount")
    public double diffAmount;
}
