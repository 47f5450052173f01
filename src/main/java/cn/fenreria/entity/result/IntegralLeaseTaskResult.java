/*
 * Carries one parsed lease-task response: avatar, VIP flag, free_count and free_total, and a list
 * of Task entries, each of which may hold its own list of Condition entries. Gson maps JSON keys
 * to fields through @SerializedName, so renaming a field is harmless but changing a key string
 * breaks the mapping.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntegralLeaseTaskResult implements Serializable {

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("is_vip")
    public int isVip;

    @SerializedName("free_count")
    public int freeCount;

    @SerializedName("free_total")
    public int freeTotal;

    @SerializedName("tasks")
    public List<Task> tasks;

    /**
     * Task and Condition are inner, non-static classes; under Java serialization an instance also
     * writes its reference to the enclosing IntegralLeaseTaskResult, so the outer class has to
     * stay Serializable while that reference is set.
     */
    public class Task implements Serializable {

        @SerializedName("name")
        public String name;

        @SerializedName("app_page")
        public int appPage;

        @SerializedName("status")
        /**
         * 按钮频率控制 1：不可点击 2：可点击（具体页面参考app_page） 3：已完成（转跳到已完成任务列表）
         *
         * 状态频率控制 1：未完成 2：已完成
         */
        public int status;

        @SerializedName("currently")
        public int currently;

        @SerializedName("goal")
        public int goal;

        @SerializedName("btn")
        public String btn;

        @SerializedName("desc")
        public String desc;

        @SerializedName("task_btn")
        public String taskBtn;

        @SerializedName("svip_category_id")
        public int svipCategoryId;

        @SerializedName("conditions")
        public List<Condition> conditions;
    }

    /**
     * Declared on the outer class rather than inside Task, although Task.conditions is where this
     * code refers to it.
     */
    public class Condition implements Serializable {

        @SerializedName("desc")
        public String desc;

        @SerializedName("status")
        public int status;

        @SerializedName("succ_count")
        public int succCount;

        @SerializedName("total")
        public int total;
    }
}
