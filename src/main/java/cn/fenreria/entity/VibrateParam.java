/*
 * Wraps one long value, pattern, and has a no-argument constructor.
 */
package cn.fenreria.entity;

public class VibrateParam {
    public VibrateParam() {

    }
    public long pattern;
}
