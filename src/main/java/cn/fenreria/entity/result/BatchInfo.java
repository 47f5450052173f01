/*
 * Gson-mapped list of rows, each pairing a string key with a count kept as text and an int auth
 * flag.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BatchInfo {

    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {

        @SerializedName("key")
        public String key;
        @SerializedName("count")
        public String count;
        @SerializedName("auth")
        public int auth;
    }
}
