/*
 * Holds the points-task page response: sign-in entries in rows, grouped tasks in tasks, and header
 * values such as points, keep_days, today_points and the lease and bot task titles with their
 * status codes. Tasks nest two levels deep: each IntegralTaskBean is a titled group whose taskList
 * holds IntegralTaskList items.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntegralTaskResult implements Serializable {

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("keep_days")
    public int keepDays;

    @SerializedName("is_vip")
    public int isVip;

    /**
     * 积分
     */
    @SerializedName("points")
    public int points;

    @SerializedName("rows")
    public List<IntegralTaskSignList> rows;

    @SerializedName("tasks")
    public List<IntegralTaskBean> tasks;

    @SerializedName("points_lottery_url")
    public String pointsLotteryUrl;

    @SerializedName("lease_task_title")
    public String leaseTaskTitle;

    @SerializedName("lease_task_status")
    public int leaseTaskStatus;

    @SerializedName("bot_task_title")
    public String botTaskTitle;

    @SerializedName("bot_task_status")
    public int botTaskStatus;

    @SerializedName("today_points")
    public int todayPoints;
    /**
     * A single task inside a group; amount and points are Strings here, unlike the int points on
     * the outer class, so they display as sent and must be parsed before any arithmetic.
     */
    public static class IntegralTaskList implements Serializable{
        @SerializedName("id")
        public int id;

        @SerializedName("name")
        public String name;

        @SerializedName("prompt")
        public String prompt;

        @SerializedName("description")
        public String description;

        @SerializedName("amount")
        public String amount;

        @SerializedName("points")
        public String points;

        @SerializedName("btn")
        public String btn;

        @SerializedName("app_page")
        public int appPage;

        @SerializedName("status")
        public int status;

        @SerializedName("type")
        public int type;

        /**
         * Reuses the Share type nested in InviteInfo, so the share_data object must have the shape
         * that class expects.
         */
        @SerializedName("share_data")
        public InviteInfo.Share shareData;
    }

    /**
     * Static nested, unlike the inner classes of IntegralLeaseTaskResult, so no enclosing instance
     * is needed to create one.
     */
    public static class IntegralTaskSignList implements Serializable{
        @SerializedName("date")
        public String date;
        /**
         * 积分积分 隐藏: 已经签到未领取
         */
        @SerializedName("points")
        public String points;

        /**
         * 1.已签到 2.没签到 3.已经签到未领取
         */
        @SerializedName("sign_status")
        public int signStatus;
    }

    /**
     * Ties a group title to its task list; the outer tasks field holds these groups, not
     * IntegralTaskList items directly.
     */
    public static class IntegralTaskBean implements Serializable{
        @SerializedName("title")
        public String title;

        @SerializedName("task_list")
        public List<IntegralTaskList> taskList;
    }

}
