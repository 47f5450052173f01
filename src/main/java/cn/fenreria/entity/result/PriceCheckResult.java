/*
 * Price-check response extending CommonData with product names and their unit prices.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.CommonData;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PriceCheckResult extends CommonData {
    @SerializedName("products")
    public List<Item> products;

    /**
     * unitPrice is a double, so a missing key reads as 0.0.
     */
    public static class Item {
        @SerializedName("name")
        public String name;

        @SerializedName("unit_price")
        public double unitPrice;

    }
}
