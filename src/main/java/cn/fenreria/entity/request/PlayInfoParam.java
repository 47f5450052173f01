/*
 * Identifies one player by int id for a detail request.
 */
package cn.fenreria.entity.request;

/**
 * 详情参数
 */
public class PlayInfoParam {

    public int player_id;
}
