package cn.fenreria.presenter.callback;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.AlipayBackBean;
import cn.fenreria.entity.result.RechargeResult;
import cn.fenreria.entity.result.WechatBackBean;

/**
 * Callbacks of a wallet recharge: the Alipay and WeChat orders and the recharge result.
 */
public interface IRechargeView {
    void onAlipayOrderResult(BaseResult<AlipayBackBean> result);

    void onWechatOrderResult(BaseResult<WechatBackBean> result);

    void onRechargeSuccess(RechargeResult result);
}
