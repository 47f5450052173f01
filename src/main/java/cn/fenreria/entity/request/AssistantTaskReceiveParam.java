/*
 * Carries one int task id, sent under key task_id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 领取任务
 */
public class AssistantTaskReceiveParam {
    @SerializedName("task_id")
    public int taskId;
}
