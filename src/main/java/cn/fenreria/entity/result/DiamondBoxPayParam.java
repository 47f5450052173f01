/*
 * Payment request for a diamond box. It holds a business type code and a data block with a
 * quantity and named rows with counts, and each field is sent under its snake_case key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DiamondBoxPayParam {

    @SerializedName("business_type")
    public int businessType;

    @SerializedName("data")
    public Data data;

    public static class Data {
        @SerializedName("quantity")
        public int quantity;

        @SerializedName("rows")
        public List<Rows> rows;
    }

    public static class Rows {
        @SerializedName("count")
        public int count;

        @SerializedName("name")
        public String name;
    }
}
