/*
 * Models a series analysis parsed from JSON: head-to-head records, each team's recent results and
 * per-team player statistics. Fields with @SerializedName come from the response. Unannotated ones
 * such as leftRecent, teamLogo, index, isNewest and isSelect stay at their defaults after parsing,
 * unless the JSON uses those exact names. Numbers arrive in mixed forms: counts and rates are
 * mostly strings, win_count is an Integer in Recent, and player figures are BigDecimal.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.List;

public class SeriesAnalyseInfo {

    @SerializedName("vs_record")
    public VsRecord vsRecord;
    @SerializedName("recent")
    public List<Recent> recent;
    @SerializedName("player_stat")
    public List<PlayerStat> playerStat;

    /**
     * Both start null, and nothing here fills them from recent.
     */
    public Recent leftRecent;
    public Recent rightRecent;
    public static class VsRecord {
        @SerializedName("pk_list")
        public List<PkList> pkList;
        @SerializedName("team_stat")
        public List<TeamStat> teamStat;

        public static class PkList {
            @SerializedName("start_time")
            public String startTime;
            /**
             * Boxed, so a missing bo key leaves null rather than 0.
             */
            @SerializedName("bo")
            public Integer bo;

            @SerializedName("teams")
            public List<TeamInfo> teams;
            /**
             * Defaults to false and carries no annotation for the JSON mapping.
             */
            public boolean isNewest;

        }

        public static class TeamStat {

            @SerializedName("team_id")
            public String teamId;
            @SerializedName("win_count")
            public String winCount;
            @SerializedName("win_percent")
            public String winPercent;
            @SerializedName("draw_count")
            public String drawCount;
            @SerializedName("total")
            public String total;
        }
    }

    public static class Recent {

        @SerializedName("team_id")
        public String teamId;
        public String teamLogo;
        public String teamName;

        @SerializedName("win_count")
        public Integer winCount;
        @SerializedName("win_percent")
        public String winPercent;
        @SerializedName("draw_count")
        public String drawCount;//平局数量
        @SerializedName("total")
        public String total;
        @SerializedName("lose_count")
        public String loseCount;
        /**
         * Starts at 0 and is not changed in this file.
         */
        public int index = 0;

        @SerializedName("opponent_teams")
        public List<OpponentTeams> opponentTeams;

        public static class OpponentTeams {
            @SerializedName("name")
            public String name;
            @SerializedName("start_time")
            public String startTime;
            @SerializedName("logo")
            public String logo;

            @SerializedName("bo")
            public Integer bo;
            @SerializedName("pk_score")
            public String pkScore;
            @SerializedName("score")
            public String score;

            public boolean isNewest = false;
        }

    }

    public static class PlayerStat {

        @SerializedName("team_id")
        public String teamId;

        @SerializedName("player_list")
        public List<PlayerInfo> playerInfoList;
        @SerializedName("death")
        public String death;
        @SerializedName("avg_adr")
        public String avgAdr;
        @SerializedName("avg_impact")
        public String avgImpact;
        @SerializedName("avg_kast")
        public String avgKast;
        @SerializedName("avg_rating")
        public String avgRating;
        @SerializedName("kill")
        public String kill;

        public static class PlayerInfo {
            /**
             * Has no annotation, so it binds to the key "player_id" by its Java name.
             */
            public int player_id;
            @SerializedName("name")
            public String name;
            @SerializedName("logo")
            public String logo;
            @SerializedName("flag_img")
            public String flagImg;

            /**
             * Initialised to zero so that a missing key keeps 0 instead of null. This works
             * because Gson builds the object through its no-arg constructor, which runs these
             * initialisers before the fields are filled.
             */
            @SerializedName("death")
            public BigDecimal death = new BigDecimal(0);
            @SerializedName("avg_rating")
            public BigDecimal avgRating = new BigDecimal(0);
            @SerializedName("avg_adr")
            public BigDecimal avgAdr = new BigDecimal(0);
            @SerializedName("kill")
            public BigDecimal kill = new BigDecimal(0);
            @SerializedName("avg_kast")
            public BigDecimal avgKast = new BigDecimal(0);
            /**
             * A primitive float, so a missing key reads as 0.0, unlike the BigDecimal fields
             * above.
             */
            @SerializedName("avg_impact")
            public float avgImpact;
            public boolean isSelect = false;

        }

    }
}
