/*
 * Gson model of a points history page with earned, used, expiring and total points, paging data
 * and the individual log entries. Both classes are Serializable so the whole result can be passed
 * on as one object.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PointsLogResult implements Serializable {

    @SerializedName("clear_date")
    public String clearDate;

    @SerializedName("clear_points")
    public int clearPoints;

    @SerializedName("earn_points")
    public int earnPoints;

    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;

    @SerializedName("points_total")
    public int pointsTotal;

    @SerializedName("use_points")
    public int usePoints;

    @SerializedName("log_list")
    public List<LogListBean> logList;

    /**
     * A non-static inner class, so each entry carries a reference to its enclosing
     * PointsLogResult, which is also Serializable.
     */
    public  class LogListBean implements Serializable {

        @SerializedName("create_time")
        public String createTime;

        @SerializedName("name")
        public String name;

        @SerializedName("points")
        public int points;

    }
}
