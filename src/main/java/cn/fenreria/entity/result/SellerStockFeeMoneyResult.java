/*
 * Holds one fee amount as a double in the public field fee_money.
 */
package cn.fenreria.entity.result;

/**
 * 卖家库存付费实体
 */
public class SellerStockFeeMoneyResult {
    public double fee_money;
}
