/*
 * Describes map statistics for a series: a list of maps, each with per-team figures, plus the two
 * teams. getPbIcon turns a team's bp_type code into an icon resource for display.
 */
package cn.fenreria.entity.result;

import cn.fenreria.R;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SeriesMapList {

    @SerializedName("map_list")
    public List<MapItem> mapList;
    @SerializedName("team_b")
    public TeamInfo teamB;
    @SerializedName("team_a")
    public TeamInfo teamA;

    public static class Team {
        @SerializedName("win_percent")
        public String winPercent;
        @SerializedName("win_count")
        public int winCount;
        /**
         * The rates are BigDecimal, while win_percent and the averages stay strings.
         */
        @SerializedName("ct_win_rate")
        public BigDecimal ctWinRate;
        @SerializedName("t_win_rate")
        public BigDecimal tWinRate;
        @SerializedName("ban_count")
        public int banCount;
        @SerializedName("pick_count")
        public int pickCount;
        @SerializedName("pk_count")
        public int pkCount;

        @SerializedName("bp_type")
        public int bpType;//ban：1；pick：2；remain：3；

        @SerializedName("avg_ban_num")
        public String avgBanNum;
        @SerializedName("avg_pick_num")
        public String avgPickNum;

        /**
         * The values 1, 2 and 3 map to the three drawables listed on bpType. Any other value
         * returns -1, which is not a resource id; e.g. a missing bp_type reads as 0 and gives -1.
         */
        public int getPbIcon() {
            if (bpType == 1) {
                return R.drawable.icon_b;
            } else if (bpType == 2) {
                return R.drawable.icon_p;
            } else if (bpType == 3) {
                return R.drawable.icon_r;
            } else {
                return -1;
            }
        }

    }

    public static class MapItem {

        @SerializedName("team_b")
        public Team teamB;
        @SerializedName("map_logo")
        public String mapLogo;
        @SerializedName("team_a")
        public Team teamA;
        @SerializedName("map_name")
        public String mapName;
        @SerializedName("map_id")
        public int mapId;
        /**
         * Not mapped by annotation and starts false.
         */
        public boolean isShowCompare = false;
    }
}
