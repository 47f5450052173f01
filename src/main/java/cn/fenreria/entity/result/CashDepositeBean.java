/*
 * Plain holder of available and total amounts as doubles, reached through getters and setters. It
 * has no annotations, so any binding must match the snake_case field names.
 */
package cn.fenreria.entity.result;

public class CashDepositeBean {

    private double available_amount;
    private double total_amount;

    public double getAvailable_amount() {
        return available_amount;
    }

    public void setAvailable_amount(double available_amount) {
        this.available_amount = available_amount;
    }

    public double getTotal_amount() {
        return total_amount;
    }

    public void setTotal_amount(double total_amount) {
        this.total_amount = total_amount;
    }
}
