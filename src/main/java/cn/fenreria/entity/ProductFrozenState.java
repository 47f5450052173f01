/*
 * Pairs an int type set by the constructor with a SteamPidList left null until assigned.
 */
package cn.fenreria.entity;

import cn.fenreria.entity.result.SteamPidList;

public class ProductFrozenState {
    public int type;

    public SteamPidList steamPidList;

    public ProductFrozenState(int type) {
        this.type = type;
    }
}
