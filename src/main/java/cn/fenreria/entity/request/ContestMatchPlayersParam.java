/*
 * Request body identifying a match by match_id and, for the whole series, by series_id.
 */
package cn.fenreria.entity.request;

public class ContestMatchPlayersParam {
    public int match_id;
    /**
     * 总比分的全部地图的那场比赛传该id
     */
    public int series_id;
}
