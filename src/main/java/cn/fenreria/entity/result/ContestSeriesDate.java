/*
 * Schedule header data: day entries, the index of today, and the tab categories, filled by Gson.
 * Each DayItem parses its yyyy-MM-dd date on demand and caches it for the month and day labels.
 * getCount then returns one of four count strings, chosen by the type field, which must be set
 * before the counts are shown.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ContestSeriesDate {

    @SerializedName("day_list")
    public List<DayItem> dayList;

    /**
     * Primitive int, so an absent key reads as 0, which points at the first day.
     */
    @SerializedName("today_index")
    public int todayIndex;

    @SerializedName("categories")
    public List<TabItem> categories;


    public static class DayItem {

        @SerializedName("week")
        public String week;

        @SerializedName("date")
        public String date;

        /**
         * Kept as raw text; only date is parsed.
         */
        @SerializedName("time")
        public String time;

        /**
         * Transient, so Gson skips the formatter; each DayItem creates its own.
         */
        @Expose(serialize = false, deserialize = false)
        private final transient SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        /**
         * Parsed-date cache shared by getMoth and getDay; once set it isn't recomputed.
         */
        @Expose(serialize = false, deserialize = false)
        private Date dateTime;

        /**
         * Parses again on every call; any parse failure, including a null date, returns null.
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
            Calendar instance = Calendar.getInstance();
            // Fills the cache on first use; a failed parse leaves it null, so the next call tries
            // again.
            if (dateTime == null) {
                dateTime = getDate();
            }
            if (dateTime == null) {
                return "";
            }
            instance.setTime(dateTime);
            // Calendar months count from 0, hence the +1.
            int month = instance.get(Calendar.MONTH) + 1;
            // Months below 10 get a leading zero, for example 4 gives "04".
            return month < 10 ? "0" + month : month + " ";
        }

        public String getDay() {
            Calendar instance = Calendar.getInstance();
            if (dateTime == null) {
                dateTime = getDate();
            }
            if (dateTime == null) {
                return "";
            }
            instance.setTime(dateTime);
            int day = instance.get(Calendar.DAY_OF_MONTH);
            // Days below 10 get a leading zero, for example 9 gives "09".
            return day < 10 ? "0" + day : day + " ";
        }

        /**
         * getCount取值类型：0 count, 1 hotCount, 2 favCount, 3 fullWinCount
         */
        public int type;

        /**
         * The count strings start as "0", and Gson keeps that value when a key is absent, because
         * the class has a no-argument constructor that runs these initializers.
         */
        @SerializedName("hot_count")
        public String hotCount = "0";

        @SerializedName("count")
        public String count = "0";
        /**
         * 已收藏
         */
        @SerializedName("fav_count")
        public String favCount = "0";

        /**
         * 全红赛事
         */
        @SerializedName("fullwin_count")
        public String fullWinCount = "0";

        /**
         * Picks the counter named by type: type 2 returns favCount, and any type outside 0 to 3
         * returns the literal "0".
         */
        public String getCount() {
            switch (type) {
                case 0:
                    return count;
                case 1:
                    return hotCount;
                case 2:
                    return favCount;
                case 3:
                    return fullWinCount;
                default:
                    return "0";
            }
        }
    }


    /**
     * One tab in the schedule header; key is compared with the constants below.
     */
    public static class TabItem {
        /**
         * contest_activity 等活动入口
         */
        public static final String ACTIVE = "contest_activity";

        /**
         * key 赛事类型
         */
        public static final String SERIES = "series";
        /**
         * Further key values to compare against key.
         */
        public static final String FAVORITE = "favorite";
        public static final String HOT_SERIES = "hot_series";
        public static final String FORECAST = "forecast";

        @SerializedName("title")
        public String title;

        /**
         * key
         * series 经典赛事
         * favorite 已收藏
         * hot_series 高热度
         */
        @SerializedName("key")
        public String key;

        @SerializedName("img_url")
        public String imgUrl;

        @SerializedName("url")
        public String url;

        /**
         * Plain int, so an absent key reads as 0.
         */
        @SerializedName("type")
        public int type;
    }


}
