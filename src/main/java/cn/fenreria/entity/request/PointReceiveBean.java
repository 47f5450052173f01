/*
 * Names the task whose points are claimed, by int task id.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

/**
 * 每日任务参数领取
 */
public class PointReceiveBean {
    @SerializedName("task_id")
    public int taskId;
}
