/*
 * Callback delivering a WantBuyResultBean to the implementer through getTrades.
 */
package cn.fenreria.interfaze;

import cn.fenreria.entity.result.WantBuyResultBean;

public interface WantBuyHasTradesListener {
    void getTrades(WantBuyResultBean wantBuyResultBean);
}
