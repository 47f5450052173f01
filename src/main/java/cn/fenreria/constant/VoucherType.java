/*
 * Integer codes for voucher kinds: full reduction, discount and purchase rebate, plus lease
 * reduction (4) and sale and lease rebates (10, 20).
 */
package cn.fenreria.constant;

public class VoucherType {
    public static final int VOUCHER_TYPE_1 = 1; // 满减
    public static final int VOUCHER_TYPE_2 = 2; // 打折
    public static final int VOUCHER_TYPE_3 = 3; // 购买返利
    public static final int VOUCHER_TYPE_LEASE = 4; // 租赁满减券
    public static final int VOUCHER_TYPE_10 = 10; // 出售返利券
    public static final int VOUCHER_TYPE_20 = 20; // 租赁返利券
}
