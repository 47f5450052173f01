/*
 * Result of a batch price change: counts of failed and successful entries, plus per-item rows with
 * a price, a message, an icon and a name, added to whatever CommonData supplies.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.CommonData;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ChangePriceResult extends CommonData implements Serializable {

    @SerializedName("fail")
    public int fail;

    @SerializedName("succ")
    public int succ;

    /**
     * Null until the payload supplies rows, so callers must check it before iterating.
     */
    @SerializedName("rows")
    public List<Row> rows=null;

    public static class Row implements Serializable{

        /**
         * Boxed Double, so a row without unit_price stays null rather than 0.0.
         */
        @SerializedName("unit_price")
        public Double unitPrice;

        @SerializedName("msg")
        public String msg;

        @SerializedName("icon_url")
        public String iconUrl;

        @SerializedName("name")
        public String name;

    }
}
