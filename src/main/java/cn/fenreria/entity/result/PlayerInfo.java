package cn.fenreria.entity.result;

import java.util.List;

/**
 * A contest player and his team league stats.
 */
public class PlayerInfo {
    private String name;
    private String logo;
    private String team_logo;
    private String flag_img;
    private List<TeamStatInfo.TeamLeague> team_league;

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }

    public String getTeam_logo() {
        return team_logo;
    }

    public String getFlag_img() {
        return flag_img;
    }

    public List<TeamStatInfo.TeamLeague> getTeam_league() {
        return team_league;
    }
}
