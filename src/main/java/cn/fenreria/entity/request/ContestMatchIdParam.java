/*
 * Single-field request body that identifies one match by match_id.
 */
package cn.fenreria.entity.request;

public class ContestMatchIdParam {
    public int match_id;
}
