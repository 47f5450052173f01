/*
 * View callbacks that receive a trust check result and a user order count.
 */
package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.OrderCountBean;

public interface ISteamSaleView {
    void checkTrustResult(BaseResult data);
    void userOrderCountResult(OrderCountBean data);
}
