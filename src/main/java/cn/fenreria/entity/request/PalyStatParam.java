/*
 * Three ints, player id, stat type and count, for a player stat request.
 */
package cn.fenreria.entity.request;

public class PalyStatParam {
    public int player_id;
    public int stats_type;
    public int stats_count;
}
