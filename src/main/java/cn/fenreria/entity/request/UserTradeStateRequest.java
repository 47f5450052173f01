/*
 * Wraps the single integer type of a trade state query.
 */
package cn.fenreria.entity.request;

public class UserTradeStateRequest {

    public int type;
}
