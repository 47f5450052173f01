/*
 * Pairs a tip text with its button text, both set by the constructor.
 */
package cn.fenreria.entity;

public class MonthLeaseHint {
    public String tips;
    public String tips_btn;

    public MonthLeaseHint(String tips, String tips_btn) {
        this.tips = tips;
        this.tips_btn = tips_btn;
    }
}
