/*
 * Gson-mapped suggested prices: each Row maps an Integer key, null when absent, to a fixed price
 * kept as text.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchSuggestPriceResult {

    @SerializedName("rows")
    public List<Row> rows;

    public static class Row {

        @SerializedName("key")
        public Integer key;
        @SerializedName("fixed_price")
        public String fixedPrice;
    }
}
