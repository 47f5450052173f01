/*
 * Integer codes saying what a voucher may be applied to: anything, or a given item, category,
 * shop, accessory, channel or exterior, or a pair of these.
 */
package cn.fenreria.constant;

public class VoucherUseRange {
    public static final int VOUCHER_USERANGE_1 = 1; // 可通用
    public static final int VOUCHER_USERANGE_2 = 2; // 指定商品ID
    public static final int VOUCHER_USERANGE_5 = 5; // 指定类别
    public static final int VOUCHER_USERANGE_6 = 6; // 指定店铺
    public static final int VOUCHER_USERANGE_7 = 7; // 指定饰品
    public static final int VOUCHER_USERANGE_8 = 8; // 指定渠道
    public static final int VOUCHER_USERANGE_9 = 9; // 指定外观
    public static final int VOUCHER_USERANGE_10 = 10; // 指定类别及外观

    public static final int VOUCHER_USERANGE_11 = 11; // 指定店铺和类别

    /**
     * Sits apart at 100 from the scope codes 1 to 11 and marks vouchers limited to leasing.
     */
    public static final int VOUCHER_USERANGE_100 = 100; // 指定用于租赁

}
