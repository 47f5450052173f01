/*
 * Adds a name filter and a list of long ids to SteamGoodsRequest.
 */
package cn.fenreria.entity.request;

import java.util.List;

/**
 * 重新出售
 */
public class LeaseOnResaleRequest extends SteamGoodsRequest {
    public String name;//过滤租赁名称
    public List<Long> ids;
}
