/*
 * Holds the result of a refund check, carrying only a year-ago flag.
 */
package cn.fenreria.entity.result;

public class PurchaseAccountRefundVerifyResult {

    //1:为一年前加币记录; 0:正常
    public int year_ago;
}
