/*
 * Gson-mapped message list entry with an id, title, content, creation time and an int is_read
 * flag.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class DealMsgItem {
    @SerializedName("id")
    public int id;
    @SerializedName("title")
    public String title;
    @SerializedName("is_read")
    public int  isRead;
    @SerializedName("created")
    public String created;
    @SerializedName("content")
    public String content;
}
