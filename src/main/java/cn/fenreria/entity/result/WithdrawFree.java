/*
 * Holds fee and income as strings in public fields, not as numbers.
 */
package cn.fenreria.entity.result;

public class WithdrawFree {
    public String fee;
    public String income;
}
