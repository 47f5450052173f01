/*
 * Series result payload split into three parallel lists: team_score holds each team's headline
 * numbers, team_result holds round-by-round comparisons grouped under titled sections, and
 * team_player holds each team's players with their stat lines. Teams in the three lists are linked
 * only through team_id, which is an Integer in TeamPlayerBean and TeamScoreBean but a String in
 * each PlayerListBean, so joins need a conversion. Gson fills the camelCase fields of
 * TeamScoreBean from snake_case keys via @SerializedName, while the other fields take their JSON
 * names as they stand.
 */
package cn.fenreria.entity.request;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ContestSeriesMatchData {
    public ArrayList<TeamScoreBean> team_score;
    public ArrayList<TeamResultBean> team_result;//结果对比
    public ArrayList<TeamPlayerBean> team_player;

    public static class TeamPlayerBean {
        /**
         * logo :
         * name : The MongolZ
         * team_id : 39763
         */

        public String logo;
        public String name;
        /**
         * Boxed, so a missing or null team_id stays null instead of becoming 0; unboxing it into
         * an int then throws a NullPointerException.
         */
        public Integer team_id;
        public ArrayList<PlayerListBean> player_list;

        public static class PlayerListBean {
            /**
             * adr : 87.8
             * avg_headshot :
             * headshot_rate : 29.55
             * one_win_multi : 1v1, 1v2, 1v3, 1v4
             * team_id : 39763
             * entry_death : 23
             * headshot : 35
             * fk_diff : -18
             * death : 61
             * kill : 79
             * impact : -1.17
             * kast_rate : 47.28
             * assist : 26
             * rating : 0.53
             * player_logo :
             * entry_kill : 15
             * kast : 81
             */

            public String adr;
            public String avg_headshot;
            public String headshot_rate;
            public String one_win_multi;
            public String team_id;
            public String entry_death;
            public String headshot;
            public String fk_diff;
            public String death;
            public String kill;
            public String impact;
            public String kast_rate;
            public String assist;
            public String rating;
            public String player_logo;
            public String entry_kill;
            public String kast;
            public String player_name;
            public String player_id;
        }
    }

    public static class TeamScoreBean {
        /**
         * gun_first_half : 10
         * win_ten : 4
         * team_id : 1
         * gun_second_half : 16
         * score : ["","","","","",""]
         * is_pick : 1
         * win_five : 2
         * logo :
         */

        @SerializedName("gun_first_half")
        public int gunFirstHalf;
        @SerializedName("win_ten")
        public int winTen;
        @SerializedName("gun_second_half")
        public int gunSecondHalf;
        /**
         * Unlike its neighbours, is_pick carries no annotation and binds to the JSON key of the
         * same name.
         */
        public int is_pick;
        @SerializedName("win_five")
        public int winFive;
        public String logo;
        public Integer team_id;
        /**
         * Per-period scores as strings; the sample shows six entries that may each be empty, so
         * empty text must be handled before parsing.
         */
        public ArrayList<String> score;
    }

    public static class TeamResultBean {
        /**
         * title : 前五局
         * rows : [{"team_a":{"is_pick":"","result_list":[2,1,1,2,1,1],"team_id":"","logo":""},
         * "team_b":{"is_pick":"","result_list":[1,0,1,1,0,0],"team_id":"","logo":""}}]
         */

        public String title;
        /**
         * Section-level is_pick; each row also carries its own per-team is_pick values.
         */
        public int is_pick;
        public ArrayList<RowsBean> rows;

        public static class RowsBean {

            public TeamABean team_a;
            public TeamBBean team_b;

            /**
             * Fields are boxed, so an absent is_pick or team_id arrives as null here, whereas
             * TeamBBean uses int and reads the same absence as 0; code treating both sides alike
             * must allow for this.
             */
            public static class TeamABean {
                /**
                 * is_pick :
                 * result_list : [2,1,1,2,1,1]
                 * team_id :
                 * logo :
                 */

                public Integer is_pick;
                public Integer team_id;
                public String logo;
                public ArrayList<Integer> result_list;
            }

            public static class TeamBBean {
                /**
                 * is_pick :
                 * result_list : [1,0,1,1,0,0]
                 * team_id :
                 * logo :
                 */

                public int is_pick;
                public int team_id;
                public String logo;
                public ArrayList<Integer> result_list;
            }
        }
    }
}
