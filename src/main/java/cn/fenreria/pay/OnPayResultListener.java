package cn.fenreria.pay;

import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.CommonPayParam;
import cn.fenreria.entity.result.PayResultV2;

/**
 * 支付回调
 */
public interface OnPayResultListener extends OnBasePayResultListener<BaseResult<PayResultV2>, BaseResult<CommonPayParam>> {

}
