/*
 * Weekly prediction statistics decoded from JSON: streaks, bet count, profit points, win rate and
 * the share of users beaten. win_rate and exceed stay strings as sent. thisWeek is true only when
 * which_week is 1; any other value, including 0 for last week or a missing key, returns false.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 我的竞猜统计
 */
public class ForecastStatResult {

    /**
     * today : 2019-12-13
     * summary_core : 本周投注次数最多
     * summary_content : 本周累计投注10次，累计5连败，累计盈亏178积分，胜率50.00%，击败全站50.00%用户
     * rank : 0
     * losing_streak : 2
     * min_losing_streak : 2
     * bet_count : 0
     * profit_points : 128
     * winning_streak : 1
     * min_winning_streak : 1
     * which_week : 1
     * win_rate : 0
     * exceed : 0
     */

    @SerializedName("today")
    public String today;
    @SerializedName("summary_core")
    public String summary_core;
    @SerializedName("summary_content")
    public String summary_content;
    @SerializedName("rank")
    public int rank;
    @SerializedName("losing_streak")
    public int losing_streak;
    @SerializedName("min_losing_streak")
    public int min_losing_streak;
    @SerializedName("bet_count")
    public int bet_count;//本周投注次数
    @SerializedName("profit_points")
    public int profit_points;
    @SerializedName("winning_streak")
    public int winning_streak;
    @SerializedName("min_winning_streak")
    public int min_winning_streak;
    @SerializedName("which_week")
    public int which_week;//如果是1 则是本周，0则为上周
    @SerializedName("win_rate")
    public String win_rate;//胜率
    @SerializedName("exceed")
    public String exceed;//击败全站用户

    public boolean thisWeek() {
        return which_week==1;
    }
}
