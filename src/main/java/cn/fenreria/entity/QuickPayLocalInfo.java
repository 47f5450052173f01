/*
 * Holds a quick-pay flag and an amount string, with helpers giving a boolean and a BigDecimal.
 */
package cn.fenreria.entity;

import java.math.BigDecimal;

/**
 * 快捷支付
 */
public class QuickPayLocalInfo {

    public int isOpen;
    public String amount;

    /**
     *
     * @return true：开通 false：不开通
     */
    public boolean isOpenQuickPay(){
        return isOpen==1;
    }

    public BigDecimal getBigDecimalAmount(){
        try{
            // Any parse failure, including a null amount, yields zero instead of throwing.
            return new BigDecimal(amount);
        }catch (Exception e){
            return new BigDecimal("0");
        }
    }
}
