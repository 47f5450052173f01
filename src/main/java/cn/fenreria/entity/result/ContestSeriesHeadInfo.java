/*
 * Header for one series: league, format, status, start time, teams, the list of maps played, and
 * the tab categories, filled by Gson. Tabs are identified by comparing key with the TabItem
 * constants, and whether predictions are allowed is read from has_forecast.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestSeriesHeadInfo {

    @SerializedName("league_id")
    public Integer leagueId;

    /**
     * Held as a String here, though other types hold fav_id as an int.
     */
    @SerializedName("fav_id")
    public String favId;

    @SerializedName("league_logo")
    public String leagueLogo;

    @SerializedName("league_name")
    public String leagueName;

    @SerializedName("series_id")
    public int seriesId;

    /**
     * Boxed Integer here, while the schedule types hold bo as a String.
     */
    @SerializedName("bo")
    public Integer bo;

    @SerializedName("status_str")
    public String statusStr;

    @SerializedName("start_time")
    public String startTime;

    /**
     * 比赛状态
     */
    @SerializedName("status")
    public Integer status;

    /**
     * No SerializedName, so the JSON key must match the field name as written.
     */
    public String video_url;

    /**
     * 开始日期
     */
    public String start_date_str;

    @SerializedName("teams")
    public List<TeamInfo> teams;

    /**
     * One entry per map of the series; null when the response has no matches key.
     */
    @SerializedName("matches")
    public List<MapItem> matches;

    public static class MapItem {
        /**
         * 地图ID
         */
        public int map_id;

        /**
         * 比赛ID
         */
        public int match_id;

        /**
         * 地图名称
         */
        public String name;

        /**
         * 地图图片
         */
        public String logo;

        /**
         * Plain int, so an absent status reads as 0.
         */
        public int status;
    }

    @SerializedName("categories")
    public List<TabItem> categories;

    /**
     * One tab of the series page; key is compared with the string constants below.
     */
    public static class TabItem {
        /**
         * 分析
         */
        public static final String ANALYSIS = "analysis";
        /**
         * 评论
         */
        public static final String COMMENT = "comment";
        /**
         * 预测信息
         */
        public static final String FORECAST = "forecast";
        /**
         * 地图信息
         */
        public static final String MAP = "map";
        /**
         * 比赛
         */
        public static final String MATCH = "match";

        /**
         * 已允许预测
         */
        public static final int HAS_FORECAST = 1;

        @SerializedName("title")
        public String title;

        @SerializedName("key")
        public String key;

        /**
         * Count kept as a string, shown as received.
         */
        @SerializedName("count")
        public String count;

        /**
         * 是否允许预测，见 HAS_FORECAST
         */
        public int has_forecast;
    }

}
