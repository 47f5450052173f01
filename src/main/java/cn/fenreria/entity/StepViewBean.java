/*
 * Pairs an int step value, type, with a string payload, data.
 */
package cn.fenreria.entity;

public class StepViewBean {
    /**
     * 当前步骤
     */
    public int type;
    public String data;
}
