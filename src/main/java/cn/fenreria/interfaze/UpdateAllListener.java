/*
 * Single no-argument callback named updateAllMoney; implementers supply the behaviour.
 */
package cn.fenreria.interfaze;

/**
 * 全部售出
 */

public interface UpdateAllListener {
    void updateAllMoney();
}
