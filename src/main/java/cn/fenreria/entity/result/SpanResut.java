/*
 * Gson bean holding a content text, an amount kept as a String and a list of Subs entries.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SpanResut {
    @SerializedName("content")
    public String content;
    @SerializedName("amount")
    public String amount;
    @SerializedName("subs")
    public List<Subs> subs;
}
