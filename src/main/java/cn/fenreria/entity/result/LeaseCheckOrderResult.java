package cn.fenreria.entity.result;

import java.math.BigDecimal;

/**
 * 关闭订单
 */
public class LeaseCheckOrderResult extends CancelOrderResult {


    //退款金额
    public BigDecimal rent_pay_amount;


    //退款金额提示信息
    public String rent_pay_tips;
}
