/*
 * Fee quote decoded from JSON: a rate, upper and lower bounds, service fee amounts, a surety flag
 * and whether points are used. Most fields are reached through getters and setters named after
 * their underscored keys. Only getFee_money converts a value, turning the fee_money string into a
 * double.
 */
package cn.fenreria.entity.result;

import com.google.gson.annotations.SerializedName;

/**
 * 获取手续费
 */
public class GetFeeResultBean {

    private double fee_rate;
    private String fee_up;
    private double fee_down;
    public String fee_money; //服务费
    public String fee_money_max; //最高服务费
    public String fee_money_one; //单件服务费
    private double fee_roll_cash;
    @SerializedName("surety")
    public String surety;//是否平台担保 1-IGXE担保物品，不返有品币
    @SerializedName("surety_desc")
    public String suretyDesc;

    //0-不使用积分 1-使用积分
    private int use_points = 0;

    /**
     * use_points starts at 0, meaning no points, until it is set or filled from JSON.
     */
    public int getUse_points() {
        return use_points;
    }

    public void setUse_points(int use_points) {
        this.use_points = use_points;
    }

    public double getFee_rate() {
        return fee_rate;
    }

    public void setFee_rate(double fee_rate) {
        this.fee_rate = fee_rate;
    }

    public String getFee_up() {
        return fee_up;
    }

    public void setFee_up(String fee_up) {
        this.fee_up = fee_up;
    }

    public double getFee_down() {
        return fee_down;
    }

    public void setFee_down(double fee_down) {
        this.fee_down = fee_down;
    }

    /**
     * Parses fee_money, so "12.50" gives 12.5. A null or non-numeric value throws inside the try,
     * is caught, and yields 0, which callers cannot tell apart from a real zero fee.
     */
    public double getFee_money() {
        double fee = 0;
        try {
            fee = Double.parseDouble(fee_money);
        } catch (Exception e) {

        }

        return fee;
    }

    public void setFee_money(String fee_money) {
        this.fee_money = fee_money;
    }

    public double getFee_roll_cash() {
        return fee_roll_cash;
    }

    public void setFee_roll_cash(double fee_roll_cash) {
        this.fee_roll_cash = fee_roll_cash;
    }
}
