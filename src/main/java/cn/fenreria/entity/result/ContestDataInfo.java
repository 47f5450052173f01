/*
 * Daily contest schedule: a strip of day entries plus lists of upcoming and finished series items,
 * filled by Gson. Each DayItem parses its yyyy-MM-dd date string on demand, and caches the parsed
 * value in dateTime the first time getMoth or getDay needs it. Those two methods then split the
 * cached date into month and day labels. Series items carry league, format, status, start time,
 * teams and a forecast state, whose values are named by the FORECAST constants.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContestDataInfo {

    public int first_index;

    @SerializedName("day_list")
    public List<DayItem> dayList;

    /**
     * One day in the schedule strip, with week text, a date string and the number of contests that
     * day.
     */
    public static class DayItem {
        @SerializedName("week")
        public String week;

        @SerializedName("date")
        public String date;

        /**
         * Transient, so Gson leaves the formatter out; each DayItem builds its own at
         * construction.
         */
        @Expose(serialize = false, deserialize = false)
        private final transient SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        /**
         * Cache for the parsed date. Once set it is reused and not recomputed, so it reflects the
         * date string as it was at the first successful parse.
         */
        @Expose(serialize = false, deserialize = false)
        private Date dateTime;

        /**
         * 每日赛程 N场
         */
        @SerializedName("count")
        public int count;

        /**
         * Parses again on every call and never touches the cache; returns null whenever parsing
         * throws, for example when date is null.
         */
        public Date getDate() {
            Date date = null;
            try {
                date = simpleDateFormat.parse(this.date);
            } catch (Exception ignore) {
            }
            return date;
        }


        public String getMoth() {
            // The Calendar and the formatter both use the default time zone, so the month read
            // back matches the parsed text.
            Calendar instance = Calendar.getInstance();
            // Fills the cache lazily; a failed parse leaves it null, so the parse is retried on
            // the next call.
            if (dateTime == null) {
                dateTime = getDate();
            }
            // An unparsable or missing date yields an empty label rather than an exception.
            if (dateTime == null) {
                return "";
            }
            instance.setTime(dateTime);
            // Calendar months count from 0, so 1 is added to get 1 to 12.
            int month = instance.get(Calendar.MONTH) + 1;
            // Months below 10 get a leading zero, so month 3 gives "03".
            return month < 10 ? "0" + month : month + " ";
        }

        public String getDay() {
            Calendar instance = Calendar.getInstance();
            if (dateTime == null) {
                dateTime = getDate();
            }
            // Same lazy cache and empty result on failure as getMoth; both methods share the one
            // cached dateTime.
            if (dateTime == null) {
                return "";
            }
            instance.setTime(dateTime);
            int day = instance.get(Calendar.DAY_OF_MONTH);
            // Days below 10 get a leading zero, so day 7 gives "07".
            return day < 10 ? "0" + day : day + " ";
        }
    }


    /**
     * 当前赛事
     */
    @SerializedName("today_index")
    public Integer todayIndex;



    @SerializedName("series_list")
    public List<Item> seriesList;

    /**
     * Same Item type as seriesList.
     */
    @SerializedName("over_list")
    public List<Item> overList;


    /**
     * One series row in the schedule, mapped by Gson from snake_case keys.
     */
    public static class Item {
        /**
         * 联赛Id
         */
        @SerializedName("league_id")
        public Integer leagueId;

        /**
         * 联赛收藏ID
         */
        @SerializedName("fav_id")
        public int favId;

        /**
         * 联赛名称
         */
        @SerializedName("league_name")
        public String leagueName;

        /**
         * 联赛logo
         */
        @SerializedName("league_logo")
        public String leagueLogo;

        /**
         * 赛制
         */
        @SerializedName("bo")
        public String bo;

        /**
         * 比赛状态（文字描述）
         */
        @SerializedName("status_str")
        public String statusStr;

        /**
         * 赛事列表比赛预测，见 FORECAST_0 / FORECAST_N / FORECAST_Y
         */
        @SerializedName("forecast")
        public int forecast;


        /**
         * 比赛状态
         */
        @SerializedName("status")
        public Integer status;

        /**
         * 开始时间
         */
        @SerializedName("start_time")
        public String startTime;
        /**
         * 系列赛Id
         */
        @SerializedName("series_id")
        public Integer seriesId;

        /**
         * 系列赛战队
         */
        @SerializedName("teams")
        public List<TeamInfo> teams;

        //当前比赛的比分
        @SerializedName("curr_match")
        public String currMatch;

        /**
         * List of image strings, null when the key is absent.
         */
        @SerializedName("level_img")
        public List<String> levelImg;

        /**
         * Values compared against forecast; 0 is also what an absent forecast key leaves in that
         * int field.
         */
        public static final int FORECAST_0 = 0;
        public static final int FORECAST_N = 1;
        public static final int FORECAST_Y = 2;
    }
}
