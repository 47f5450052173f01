/*
 * Gson-mapped task centre: one newbie task summary whose task_list reuses
 * AssistantActivityTaskResult.TaskItem, plus a list of activities keyed by activity_id.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssistantTaskCenterResult {

    @SerializedName("newbie_task")
    public NewbieTask newbieTask;
    @SerializedName("activity_list")
    public List<ActivityList> activityList;

    public static class NewbieTask {

        @SerializedName("name")
        public String name;
        @SerializedName("desc")
        public String desc;
        @SerializedName("task_status")
        public int taskStatus;
        @SerializedName("task_btn")
        public String taskBtn;
        @SerializedName("count")
        public int count;
        /**
         * Both count and receive_count are ints and read 0 when their key is missing.
         */
        @SerializedName("receive_count")
        public int receiveCount;
        @SerializedName("task_list")
        public List<AssistantActivityTaskResult.TaskItem> taskList;
    }

    public static class ActivityList {

        @SerializedName("activity_id")
        public int activityId;
        @SerializedName("name")
        public String name;
        @SerializedName("default")
        public int defaultStatus;
    }
}
