/*
 * Gson model of paged bet records. Each row groups items under a start date and a title, and each
 * item lists its teams and the bets tied to it. The page field reports whether more pages follow.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BetRecordInfo {

    @SerializedName("rows")
    public List<Rows> rows;

    @SerializedName("page")
    public cn.fenreria.entity.PageBean page;

    /**
     * Returns false when page is null; otherwise true only if getIsMore() returns exactly 1.
     */
    public boolean hasMore() {
        return (page != null && page.getIsMore() == 1);
    }

    public static class Rows {

        @SerializedName("start_date")
        public String startDate;
        @SerializedName("title")
        public String title;
        @SerializedName("list")
        public List<Item> list;

        public static class Item {

            @SerializedName("start_time")
            public String startTime;
            @SerializedName("teams")
            public List<Teams> teams;
            @SerializedName("bets")
            public List<Bets> bets;
            /**
             * data_source and series_id carry no annotation, so Gson fills them from keys matching
             * the field names.
             */
            public String data_source;

            public int series_id;
        }

        public static class Bets {

            @SerializedName("target")
            public String target;
            /**
             * points, odds and winPoints stay strings, so callers parse them before doing
             * arithmetic.
             */
            @SerializedName("points")
            public String points;
            @SerializedName("odds")
            public String odds;
            @SerializedName("win_points")
            public String winPoints;
            @SerializedName("result")
            public int result;
            @SerializedName("create_time")
            public String createTime;
            @SerializedName("series_id")
            public int seriesId;
        }

        public static class Teams {

            @SerializedName("name")
            public String name;
            @SerializedName("logo")
            public String logo;
            @SerializedName("team_id")
            public int teamId;
            @SerializedName("sort")
            public int sort;
            @SerializedName("score")
            public int score;

        }
    }
}
