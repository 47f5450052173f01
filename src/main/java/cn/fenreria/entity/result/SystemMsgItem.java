package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * A system message; content is HTML.
 */
public class SystemMsgItem {
    private int id;
    private String title;
    private String created;
    @SerializedName("content")
    public String content;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCreated() {
        return created;
    }
}
