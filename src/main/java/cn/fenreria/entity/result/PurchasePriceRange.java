/*
 * Holds the allowed price bounds for a purchase and the lowest purchase price, each as a double.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class PurchasePriceRange {
    @SerializedName("max_price")
    public double maxPrice;

    @SerializedName("min_price")
    public double minPrice;

    @SerializedName("min_purchase_price")
    public double minPurchasePrice;
}
