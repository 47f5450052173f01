/*
 * Wraps product entries of id, unit price and count under key products.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchPublishCheckParam {
    @SerializedName("products")
    public List<BatchSuggestPriceParam.BatchSuggestPriceCheck> products;
}
