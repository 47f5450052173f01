/*
 * Holds one system message's content, publisher, time and title, each a string that Gson reads
 * from the key of the same name.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class SystemMsgDetail {
    @SerializedName("content")
    public String content;
    @SerializedName("publisher")
    public String publisher;
    @SerializedName("time")
    public String time;
    @SerializedName("title")
    public String title;
}
