/*
 * Lists the maps of a series as MapItem entries, each holding map identity, progress fields, the
 * two competing teams as TeamItem rows and titled per-round result sections as TeamResultData.
 * Each TeamResultData pairs team_a and team_b as TeamData, whose result_list holds one integer per
 * round, and its title separates the first-five-rounds view from overtime. The select flag is UI
 * state and stays false unless set.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class ContestSeriesMatchesData {
    public List <MapItem>matches;

    public static class MapItem {
        /**
         * name : The MongolZ
         * team_result : [{"team_a":{"result_list":[2,0,2,0,1,1],"logo":"https://img.bo3.gg/teams/logos/39763.png"},"team_b":{"result_list":[2,0,2,0,2,0],"logo":"https://img.bo3.gg/teams/logos/45076.png"},"title":"前五局"},{"team_a":{"result_list":[0,0,1],"logo":"https://img.bo3.gg/teams/logos/39763.png"},"team_b":{"result_list":[1,1,0],"logo":"https://img.bo3.gg/teams/logos/45076.png"},"title":"加时赛"}]
         * logo : https://img.bo3.gg/maps/icons/overpass.svg
         * select : false
         * teams : [{"team_id":45076,"logo":"https://img.bo3.gg/teams/logos/45076.png","win_five":2,"gun_second_half":13,"score":5,"name":"FORZE Football Club","win_ten":3,"gun_first_half":11},{"team_id":39763,"logo":"https://img.bo3.gg/teams/logos/39763.png","win_five":1,"gun_second_half":13,"score":11,"name":"The MongolZ","win_ten":3,"gun_first_half":8}]
         * map_name : Overpass
         * curr_round : 0
         * map_id : 12
         */

        public String name;
        public String logo;
        public boolean select;
        public String map_name;
        public int curr_round;
        public int map_id;
        public int status; // 状态：0 未结束；1 结束
        public int match_id;
        /**
         * TeamData holds only a logo and no team id, so a section does not itself say which
         * TeamItem each side belongs to.
         */
        public List<TeamResultData> team_result;
        public List<TeamItem> teams;
    }

    public static class TeamItem {
        /**
         * team_id : 45076
         * logo : https://img.bo3.gg/teams/logos/45076.png
         * win_five : 2
         * gun_second_half : 13
         * score : 5
         * name : FORZE Football Club
         * win_ten : 3
         * gun_first_half : 11
         */

        public int team_id;
        public String logo;
        public int win_five;
        public int gun_second_half;
        /**
         * This team's score on this map as a number, unlike the string score lists in
         * ContestSeriesMatchData.
         */
        public int score;
        public String name;
        public int win_ten;
        public int gun_first_half;
    }

    public static class TeamResultData {
        public TeamData team_a;
        public TeamData team_b;
        public String title; // 前五局 或 加时赛
    }

    public static class TeamData {
        public String logo;
        public List<Integer> result_list;
    }
}
