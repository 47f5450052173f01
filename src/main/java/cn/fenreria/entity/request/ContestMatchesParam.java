/*
 * Single-field request body that selects matches by series_id.
 */
package cn.fenreria.entity.request;

public class ContestMatchesParam {
    /**
     * 赛季id
     */
    public int series_id;
}
