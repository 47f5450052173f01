/*
 * One team or competition entry; fav_id and team_id are boxed so absent values stay null.
 */
package cn.fenreria.entity.result;

public class CompetitionTypeResult {
    public String name;
    public String logo;
    public int is_primary;
    public Integer fav_id;
    public Integer team_id;
}
