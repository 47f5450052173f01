/*
 * A team standings table: an href plus rows of team name, logo, id and results, all held as
 * strings as received.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CompetitionTeamList {
    public String href;

    @SerializedName("rows")
    public List<Item> rows;

    public static class Item {

        @SerializedName("name")
        public String name;
        @SerializedName("logo")
        public String logo;
        /**
         * Counts and points are strings, so sorting or arithmetic needs explicit parsing by the
         * caller.
         */
        @SerializedName("team_id")
        public String teamId;
        @SerializedName("draw_count")
        public String drawCount;
        @SerializedName("lose_count")
        public String loseCount;
        @SerializedName("win_count")
        public String winCount;
        @SerializedName("points")
        public String points;
        @SerializedName("round_dif")
        public String roundDif;

        /**
         * No SerializedName; starts as "#" and keeps that value until something assigns a rank.
         */
        public String rank = "#";
    }
}
