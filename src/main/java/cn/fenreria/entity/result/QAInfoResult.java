/*
 * Holds the detail of one prediction event: status, result, the user's stake and limits, team odds
 * and a list of markets with selections. Three top-level helpers derive UI state from join_status
 * and join_stones. Rows and Selections each test their own result and is_select codes.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class QAInfoResult {

    public int status;
    public int join_status;
    public int join_stones;
    public String deadline;
    public String status_title;
    public String name;
    public String img;
    public int stones;
    public int result;
    public String result_title;
    public int hit_type;//判定结果

    public List<TeamOdds> win_list;//队伍赔率列表

    public List<Rows> rows;
    public int max_team_num;//进入决赛的队伍个数
    public int min_join_stones;
    public int max_join_stones;
    @SerializedName("league_id")
    public int leagueId;
    public int type;//1.二三四直接增加一行渲染 2.胜负直接渲染
    public int[] choices;//如果是胜负盘，那么就是两个队伍的id
    public int[] select_ids;//如果是胜负盘，那么显示的是选择的哪一个
    public int service_sale_id;//微信联系类型
    public int service_level;//微信联系等级 1 免费 2 vip 3 svip

    /**
     * True only for join_status 1; unlike canClick, it ignores any stones already staked.
     */
    public boolean canJoin() {
        return join_status == 1;
    }

    /**
     * Needs both an open join and no stake. Example: join_status 1 with join_stones 3 gives false,
     * and join_status 1 with join_stones 0 gives true.
     */
    public boolean canClick() {
        return join_status == 1 && join_stones == 0;
    }

    /**
     * Checks the stake first, so join_stones above 0 returns the already-predicted label even when
     * joining is closed. Otherwise an open join returns the confirm label, with a (0/4) suffix
     * only when type is 1, and anything else returns the ended label. Example: join_stones 0,
     * join_status 1, type 2 returns 确定参加.
     */
    public String getJoinStatus() {
        if (join_stones > 0) return "已预测";
        if (join_status == 1)
            return type == 1 ? "确定参加（0/4）" : "确定参加";
        return "预测已结束";
    }

    public static class Rows {

        public String name;
        //胜负盘 队伍logo
        @SerializedName("team_logo")
        public String teamLogo;
        public String odds;
        @SerializedName("play_type")
        public int playType;//0 选队晋级  1 胜负盘  2 二三四命中  3 投票
        @SerializedName("forecast_id")
        public int forecastId;
        @SerializedName("status")
        public int status;//1投注中 2 封盘 3 结束
        @SerializedName("selections")
        public List<Selections> selections;//胜负盘选项

        @SerializedName("is_lock")
        public int isLock;//二级盘口是否解锁 1锁

        @SerializedName("is_select")
        public int isSelect;

        @SerializedName("user_bet_count")
        public int userBetCount;//该项已下注数量

        @SerializedName("select_id")
        public int selectId;

        @SerializedName("series_id")
        public int seriesId;

        public int result;//1中 4未中

        //封装的队伍集合，胜负盘使用
        public List<Team> teams;

        @SerializedName("team_name")
        public String teamName;
        public boolean isAdd;//是否新加的二级盘口 true表示是.

        //得到结果
        public boolean isVictory() {
            // Only code 1 counts as a win; 4, the unset 0 and any other value give false.
            return result == 1;
        }

        public boolean isSelect() {
            // The field and the method share the name isSelect, which Java allows; the method is
            // true only for code 1.
            return isSelect == 1;
        }

        public static class Selections {

            public String handicap;
            public String odds;
            public String factor;
            @SerializedName("is_select")
            public int isSelect;
            public String name;
            @SerializedName("bet_points")
            public int betPoints;
            @SerializedName("bet_count")
            public int betCount;
            @SerializedName("user_bet_count")
            public int userBetCount;
            @SerializedName("play_type")
            public int playType;
            @SerializedName("select_id")
            public int selectId;
            public int result;//1中 4未中
            public int status;

            public boolean isVictory() {
                return result == 1;
            }

            public boolean isSelect() {
                return isSelect == 1;
            }

        }

        //封装teams
        public static class Team {

            @SerializedName("team_id")
            public int teamId;
            public String logo;
            public String name;
        }
    }

    public static class TeamOdds {

        public String odds;
        public int max;
        public int min;
    }
}
