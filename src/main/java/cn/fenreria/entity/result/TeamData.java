/*
 * Gson model of a team's aggregate statistics plus a per-map breakdown. Most totals and rates
 * arrive as strings, so arithmetic needs parsing first, while Maps keeps its counts as ints. Some
 * Java names keep the snake_case key, such as win_count, and others use camelCase; either way, the
 * annotations decide the key.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class TeamData {
    @SerializedName("avg_rating")
    public String avgRating;
    @SerializedName("win_count")
    public String win_count;
    @SerializedName("kd")
    public String kd;
    @SerializedName("kill")
    public String kill;
    @SerializedName("match_count")
    public String match_count;
    @SerializedName("headshot_rate")
    public String headshot_rate;
    @SerializedName("death")
    public String death;
    @SerializedName("round_count")
    public String roundCount;
    @SerializedName("avg_adr")
    public String avgAdr;
    @SerializedName("maps")
    public List<Maps> maps;
    @SerializedName("assist")
    public String assist;
    @SerializedName("avg_fk_diff")
    public String avgFkDiff;
    @SerializedName("avg_kd_diff")
    public String avgKdDiff;
    @SerializedName("pistol_win_rate")
    public String pistol_win_rate;
    @SerializedName("lose_count")
    public String lose_count;
    @SerializedName("series_count")
    public String seriesCount;
    @SerializedName("series_lose_count")
    public String seriesLoseCount;
    @SerializedName("series_win_count")
    public String seriesWinCount;

    /**
     * Per-map statistics entry. It mixes string rates with int counts, plus three fields filled
     * without annotations.
     */
    public static class Maps {
        @SerializedName("avg_pick_num")
        public String avgPickNum;
        @SerializedName("avg_ban_num")
        public String avgBanNum;
        @SerializedName("pick_count")
        public int pickCount;
        @SerializedName("map_logo")
        public String mapLogo;
        @SerializedName("ban_count")
        public int banCount;
        @SerializedName("win_rate")
        public String winRate;
        @SerializedName("map_id")
        public int mapId;
        @SerializedName("name")
        public String name;
        @SerializedName("map_count")
        public int mapCount;
        /**
         * This field has no annotation and starts false. With Gson's default naming it changes
         * during parsing only if the key "isShowCompare" is present.
         */
        public boolean isShowCompare = false;
        /**
         * These BigDecimal fields have no annotation. They read the keys "ct_win_rate" and
         * "t_win_rate" under Gson's default naming, and stay null when those keys are absent.
         */
        public BigDecimal ct_win_rate;
        public BigDecimal t_win_rate;
    }
}
