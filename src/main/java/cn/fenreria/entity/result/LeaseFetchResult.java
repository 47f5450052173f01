/*
 * Parsed fetch response: rows of FetchRow, each a key with a reference price and a deposit.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LeaseFetchResult {

    /**
     * 具体商品信息列表
     */
    @SerializedName("rows")
    public List<FetchRow> rows;

    /**
     * All three values are Strings, so any price arithmetic needs parsing first.
     */
    public class FetchRow {

        /**
         * 皮肤唯一码
         */
        @SerializedName("key")
        public String key;

        /**
         * 皮肤参考价
         */
        @SerializedName("fixed_price")
        public String fixedPrice;

        /**
         * 押金单价
         */
        @SerializedName("cash_pledge")
        public String cashPledge;
    }
}
