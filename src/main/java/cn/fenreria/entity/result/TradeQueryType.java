/*
 * Holds one query type option, a numeric value with its display title, as listed under query_type
 * in trade detail results.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TradeQueryType implements Serializable {
    @SerializedName("value")
    public int value;

    @SerializedName("title")
    public String title;
}
