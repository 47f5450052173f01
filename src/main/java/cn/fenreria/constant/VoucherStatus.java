/*
 * Integer codes for a voucher's states, from unused (0) through in use and used to the two expired
 * states.
 */
package cn.fenreria.constant;

public class VoucherStatus {
    public static final int VOUCHER_STATUS_0 = 0; // 未使用
    public static final int VOUCHER_STATUS_2 = 2; // 使用中
    public static final int VOUCHER_STATUS_4 = 4; // 已使用
    public static final int VOUCHER_STATUS_5 = 5; // 未支付(已失效)
    public static final int VOUCHER_STATUS_6 = 6; // 已失效
}
