/*
 * Requests team stats by stats type, stats count and team id.
 */
package cn.fenreria.entity.request;

public class TeamDataParam {
    public int stats_type;
    public int stats_count;
    public int team_id;

}
