/*
 * Request body selecting one team within a series by series_id and team_id.
 */
package cn.fenreria.entity.request;

public class ContestSeriesTeamIdParam {
    /**
     * 赛季id
     */
    public int series_id;
    /**
     * 17.team(integer): team_id
     */
    public int team_id;
}
