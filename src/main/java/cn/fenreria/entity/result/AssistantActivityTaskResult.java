/*
 * Gson-mapped list of task groups, each with a title, a font_improve flag and its own task_list of
 * TaskItem entries. A TaskItem holds one task's progress (goal and currently as text, limit_used
 * against limit_up) and its button state. TaskItem is public and static, so
 * AssistantTaskCenterResult reuses it for its newbie tasks.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class AssistantActivityTaskResult {

    @SerializedName("tasks")
    public List<TaskGroupItem > tasks;

    public class TaskGroupItem {

        @SerializedName("title")
        public String title;
        @SerializedName("font_improve")
        public int fontImprove;

        @SerializedName("task_list")
        public List<TaskItem> taskList;

    }

    public static class TaskItem {

        @SerializedName("task_id")
        public int taskId;
        @SerializedName("name")
        public String name;
        @SerializedName("description")
        public String description;
        @SerializedName("goal")
        public String goal;
        @SerializedName("currently")
        public String currently;
        /**
         * Counted against limitUp, and both default to 0 when absent.
         */
        @SerializedName("limit_used")
        public int limitUsed;
        @SerializedName("limit_up")
        public int limitUp;
        @SerializedName("voucher_name")
        public String voucherName;
        @SerializedName("voucher_type")
        public int voucherType;
        @SerializedName("task_btn")
        public String taskBtn;
        @SerializedName("task_status")
        public int taskStatus;
        @SerializedName("app_page")
        public int appPage;


    }
}
