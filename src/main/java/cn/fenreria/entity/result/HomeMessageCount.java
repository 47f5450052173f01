package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * Unread message count shown on the home and mine tabs, kept as the text the server sends.
 */
public class HomeMessageCount {
    @SerializedName("count")
    public String count;
}
