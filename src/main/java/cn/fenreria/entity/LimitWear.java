/*
 * Holds a label, an int value and a selection flag that starts false.
 */
package cn.fenreria.entity;

public class LimitWear {

    public String label;
    public int value;
    public boolean select = false;

}
