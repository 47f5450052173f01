/*
 * Holds a page of points history entries with the overall, earned and used point totals.
 */
package cn.fenreria.entity.result;

import cn.fenreria.entity.PageBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 积分流水
 */
public class MallPointLogResult {

    @SerializedName("log_list")
    public List<LogListBean> logList;
    @SerializedName("total")
    public int total;
    @SerializedName("earn_total")
    public int earnTotal;
    @SerializedName("use_total")
    public int useTotal;
    @SerializedName("page")
    public PageBean page;

    /**
     * Declared as a non-static inner class, so each entry is bound to an enclosing
     * MallPointLogResult instance.
     */
    public class LogListBean{
        @SerializedName("quantity")
        public int quantity;
        @SerializedName("name")
        public String name;
        @SerializedName("create_time")
        public String createTime;
    }
}
