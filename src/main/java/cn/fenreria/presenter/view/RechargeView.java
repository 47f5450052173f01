package cn.fenreria.presenter.view;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AlipayBackBean;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.WechatBackBean;

/**
 * Callbacks of a wallet recharge: the Alipay and WeChat orders and the recharge result.
 */
public interface RechargeView {
    void onAlipayRecharge(BaseResult<AlipayBackBean> result);

    void onWechatRecharge(BaseResult<WechatBackBean> result);

    void onRechargeResult(RechargeResult rechargeResult);
}
