/*
 * Holds per-match player statistics as a two-level tree: rows lists one ContestMatchPlayer per
 * team with team totals, each owning a player_list of PlayerListBean rows, while titles lists the
 * maps of the match that can be picked. Player stats are kept as strings, so values such as an
 * empty avg_headshot or the combined one_win_multi text survive as sent, and callers must parse
 * them before doing arithmetic.
 */
package cn.fenreria.entity.request;

import java.util.List;

public class ContestMatchPlayers {
    public List<ContestMatchPlayer> rows;
    public List<ContestMatchPlayerTitle> titles;

    public static class PlayerListBean{
        /**
         * avg_headshot :
         * adr : 68.7
         * rating : 0.63
         * assist : 35
         * death : 158
         * entry_death : 70
         * headshot : 30
         * headshot_rate : 22.78
         * one_win_multi : 1v1, 1v2, 1v3, 1v4
         * kill : 132
         * fk_diff : -49
         * impact : 0.38
         * kast : 73.5
         * player_logo :
         * team_id : 40141
         * entry_kill : 21
         * kast_rate : 45.57
         */

        public String avg_headshot;
        public String adr;
        public String rating;
        public String assist;
        public String death;
        public String entry_death;
        public String headshot;
        public String headshot_rate;
        public String one_win_multi;
        public String kill;
        public String fk_diff;
        public String impact;
        public String kast;
        public String player_logo;
        public String team_id;
        public String entry_kill;
        public String kast_rate;
        public String player_id;
        public String player_name;
    }

    public static class ContestMatchPlayerTitle{
        public String map_name;
        public int match_id;
        /**
         * UI selection flag; it stays false when the JSON does not carry it.
         */
        public boolean select;

    }

    public static class ContestMatchPlayer {
        /**
         * logo :
         * bomb_total : 30
         * dismantle_total : 7
         * name : KLG
         * kill_total : 61
         * timeout_total : 5
         * team_id : 40105
         */

        public String logo;
        public int bomb_total;
        public int dismantle_total;
        public String name;
        public int kill_total;
        public int timeout_total;
        public int team_id;
        /**
         * Players of this team; each entry's team_id is a String while the team's own team_id is
         * an int, so comparing them needs a conversion.
         */
        public List<PlayerListBean> player_list;
    }
}
