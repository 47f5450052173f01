/*
 * Holds the figures returned for a sale, such as surety, income and fee. It also holds a reduced
 * fee that is exposed only through a labelled getter.
 */
package cn.fenreria.entity.result;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class SellInfo {

    @SerializedName("surety")
    public String surety;
    @SerializedName("surety_old")
    public String suretyOld;
    @SerializedName("income")
    public String income;
    @SerializedName("fee")
    public String fee;
    @SerializedName("count")
    public int count;
    @SerializedName("vip")
    public int vip;
    @SerializedName("simple")
    public int simple;
    @SerializedName("bonus")
    public double bonus;

    @SerializedName("fee_reduced")
    private String feeReduced;

    @SerializedName("content")
    public String content;



    /**
     * Prefixes "已减免" to a non-empty value, e.g. "5" becomes "已减免5". Null or empty is returned as
     * is.
     */
    public String getFeeReduced() {
        if (!TextUtils.isEmpty(feeReduced)){
            return "已减免"+feeReduced;
        } else {
            return feeReduced;
        }
    }
}
