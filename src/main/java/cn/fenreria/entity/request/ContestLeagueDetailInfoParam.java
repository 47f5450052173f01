/*
 * Single-field request body that selects one league by league_id.
 */
package cn.fenreria.entity.request;

public class ContestLeagueDetailInfoParam {
    /**
     * 赛事id
     */
    public int league_id;
}
