/*
 * Callback that hands back a chosen OrderScreen together with its position.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.OrderScreen;

public interface OrderScreenListener {
    void orderScreenResult(OrderScreen orderScreen, int position);
}
