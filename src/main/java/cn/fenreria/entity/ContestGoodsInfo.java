/*
 * Gson maps a goods entry's JSON keys onto public fields, while qty is local and starts at 1;
 * getTotalMount multiplies the string unit price by qty as a BigDecimal.
 */
package cn.fenreria.entity;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;

public class ContestGoodsInfo {

    @SerializedName("id")
    public int id;

    @SerializedName("single_buy_limit")
    public int singleBuyLimit;

    @SerializedName("stones")
    public int stones;

    @SerializedName("img")
    public String img;

    @SerializedName("name")
    public String name;

    public int qty=1;

    @SerializedName("unit_price")
    public String unitPrice;


    @SerializedName("succ")
    public boolean succ;


    @SerializedName("message")
    public String message;

    /**
     * An empty or unparseable unitPrice yields 0 instead of throwing; for example "12.50" with qty
     * 3 gives 37.50.
     */
    public BigDecimal getTotalMount(){
        try {
            if (!TextUtils.isEmpty(unitPrice)){
                return new BigDecimal(unitPrice).multiply(new BigDecimal(qty+""));
            }
        }catch (Exception e){

        }
        return new BigDecimal(0+"");
    }
}
