/*
 * Stock states as distinct single-bit flags (1, 4, 16, 64), so several can be combined.
 */
package cn.fenreria.constant;

public class StockStatus {
    /**
     * For example, SALE | LEASE gives 5, and 5 & PRE_SALE is 0.
     */
    public static final int SALE =0b000000001; //可售
    public static final int LEASE =0b000000100; //可租
    public static final int PRE_SALE =0b000010000; //可预售
    public static final int PRE_LEASE =0b001000000; //可预租
}
