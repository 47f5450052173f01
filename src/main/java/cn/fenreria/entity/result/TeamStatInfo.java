/*
 * Gson model of a team's profile: names, picture, ranking, area, country, game, per-league stat
 * groups and player statistics. TeamLeague groups named counts under a title and a stats type.
 * TeamMember holds numeric player statistics as doubles, except for the two diff values, which
 * stay strings.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeamStatInfo {

    /**
     * These two fields appear in no annotation and start at 0. They keep that value unless the
     * JSON has keys with these exact names or code changes them.
     */
    public int clickTimes=0;
    public int valueIndex=0;
    @SerializedName("id")
    public int id;
    @SerializedName("name_abbr")
    public String nameAbbr;
    @SerializedName("name_full")
    public String nameFull;
    @SerializedName("pic")
    public String pic;
    @SerializedName("ranking")
    public String ranking;
    @SerializedName("area")
    public String area;
    @SerializedName("country")
    public String country;
    @SerializedName("country_logo")
    public String countryLogo;
    /**
     * Declared as an int, so it defaults to 0 when the key is missing.
     */
    @SerializedName("game")
    public int game;
    @SerializedName("team_id")
    public int teamId;
    @SerializedName("team_league")
    public List<TeamLeague> teamLeague;
    @SerializedName("players")
    public List<TeamMember> players;

    /**
     * League stat group: a title, an int stats type, and a list of name and count pairs.
     */
    public static class TeamLeague {

        @SerializedName("title")
        public String title;
        @SerializedName("stats_type")
        public int statsType;
        @SerializedName("list")
        public List<Item> list;

        public static class Item {
            @SerializedName("name")
            public String name;
            @SerializedName("stats_count")
            public int statsCount;
        }
    }

    /**
     * Player statistics row. Most figures are doubles, but avgFkDiff and avgKdDiff stay strings
     * and need parsing before any arithmetic.
     */
    public static class TeamMember {
        @SerializedName("avg_rating")
        public double avgRating;
        @SerializedName("id")
        public int id;
        @SerializedName("kill")
        public double kill;
        @SerializedName("country")
        public String country;
        @SerializedName("death")
        public double death;
        @SerializedName("assist")
        public double assist;
        @SerializedName("headshot")
        public double headshot;
        @SerializedName("avg_impact")
        public double avgImpact;
        @SerializedName("avg_adr")
        public double avgAdr;
        @SerializedName("avg_kast")
        public double avgKast;
        @SerializedName("avg_fk_diff")
        public String avgFkDiff;
        @SerializedName("avg_kd_diff")
        public String avgKdDiff;
        @SerializedName("name")
        public String name;
        @SerializedName("logo")
        public String logo;
        @SerializedName("flag_img")
        public String flagImg;
        @SerializedName("player_id")
        public int playerId;
    }
}
