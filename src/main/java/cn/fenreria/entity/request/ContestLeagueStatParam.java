/*
 * Single-field request body that identifies a league by league_id.
 */
package cn.fenreria.entity.request;

public class ContestLeagueStatParam {
    /**
     * 赛季id
     */
    public int league_id;
}
