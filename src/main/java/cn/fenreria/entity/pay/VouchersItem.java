/*
 * Holds the voucher choice for a payment: the usable amount, the theoretical maximum, count, id
 * and flags. Its getters return zero in place of null, and reset clears the current selection.
 */
package cn.fenreria.entity.pay;

import cn.fenreria.R;

import java.math.BigDecimal;

public class VouchersItem {
    public BigDecimal voucherDecimal;//按照实际可用购买的
    private BigDecimal theoryVoucherDecimal;//按照理论抵扣最大值的
    public int voucherType;
    public int voucherCount = 0;//优惠券支持数量
    public int voucherId = 0;
    public int isAlipay = 0;
    public VipPreferential vipPreferential;
    public int bgRes = R.drawable.transparent_bg;
    public BigDecimal filterAmount;

    public void setVoucherDecimal(BigDecimal voucherDecimal) {
        this.voucherDecimal = voucherDecimal;
    }

    public BigDecimal getVoucherDecimal() {
        // The zero is created with scale 2 and not stored, so the field stays null.
        return voucherDecimal == null ? new BigDecimal("0.00") : voucherDecimal;
    }

    /**
     * Clears the selection fields only. voucherType, theoryVoucherDecimal, vipPreferential,
     * filterAmount and bgRes keep their values.
     */
    public void reset() {
        voucherCount = 0;
        voucherId = 0;
        isAlipay = 0;
        voucherDecimal = null;
    }

    public void setTheoryVoucherDecimal(BigDecimal theoryVoucherDecimal) {
        this.theoryVoucherDecimal = theoryVoucherDecimal;
    }

    public BigDecimal getTheoryVoucherDecimal() {
        // Like getFilterAmount, this returns a new unstored zero while the field is null.
        return theoryVoucherDecimal == null ? new BigDecimal("0") : theoryVoucherDecimal;
    }

    public BigDecimal getFilterAmount() {
        return filterAmount == null ? new BigDecimal("0") : filterAmount;
    }
}
