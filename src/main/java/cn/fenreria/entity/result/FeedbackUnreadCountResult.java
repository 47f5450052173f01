/*
 * Holds an unread feedback count, delivered as a string.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

public class FeedbackUnreadCountResult {
    @SerializedName("count")
    public String count;
}
