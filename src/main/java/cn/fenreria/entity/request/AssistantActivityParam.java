/*
 * Carries one int activity id, sent under key activity_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

public class AssistantActivityParam {
    @SerializedName("activity_id")
    public int activityId;
}
