/*
 * A list of series rows with the same league, format, status, time, team and forecast fields as
 * the schedule items, plus a raw start time. Gson fills the fields from the snake_case keys.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ContestFullWinInfo {

    @SerializedName("rows")
    public List<Rows> rows;

    public static class Rows {
        @SerializedName("bo")
        public String bo;
        /**
         * The ids, forecast and status here are primitive ints, so absent keys read as 0, not
         * null.
         */
        @SerializedName("fav_id")
        public int favId;
        @SerializedName("forecast")
        public int forecast;
        @SerializedName("league_id")
        public int leagueId;
        @SerializedName("league_logo")
        public String leagueLogo;
        @SerializedName("league_name")
        public String leagueName;
        @SerializedName("series_id")
        public int seriesId;
        @SerializedName("start_time")
        public String startTime;
        /**
         * Numeric start time kept beside the text form; as an int it can hold values up to
         * 2147483647.
         */
        @SerializedName("start_time_raw")
        public int startTimeRaw;
        @SerializedName("status")
        public int status;
        @SerializedName("status_str")
        public String statusStr;
        /**
         * The image and team lists are null when the response leaves them out.
         */
        @SerializedName("level_img")
        public List<String> levelImg;
        @SerializedName("teams")
        public List<TeamInfo> teams;

    }
}
