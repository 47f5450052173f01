/*
 * Holds the products offered for a lease membership purchase: a buy tip, an open flag, a button
 * label and one Row per product. Each Row gives its prices, duration in days and grade, with
 * prices kept as server-formatted strings.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  产品列表
 */
public class LeaseVipProducts {

    @SerializedName("buy_tips")
    public String buyTips;
    @SerializedName("is_open")
    public int isOpen;
    @SerializedName("btn")
    public String btn;
    @SerializedName("rows")
    public List<Row> rows;

    public static class Row {

        @SerializedName("name")
        public String name;
        @SerializedName("id")
        public int id;
        @SerializedName("origin_price")
        public String originPrice;
        @SerializedName("sale_price")
        public String salePrice;
        @SerializedName("days")
        public String days;
        @SerializedName("unit_price")
        public String unitPrice;
        @SerializedName("discount_str")
        public String discountStr;
        @SerializedName("vip_grade")
        public int vipGrade;

    }
}
