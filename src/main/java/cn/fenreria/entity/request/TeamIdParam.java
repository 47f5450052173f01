/*
 * Wraps a single team id, sent as team_id.
 */
package cn.fenreria.entity.request;

public class TeamIdParam {
    public int team_id;
}
