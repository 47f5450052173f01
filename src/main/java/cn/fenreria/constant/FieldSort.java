/*
 * Holds three parallel arrays, and index i of each belongs together for one sort state.
 */
package cn.fenreria.constant;

public class FieldSort {
    public static final int[] sortValArr = {0, 2, 1};
    public static final int[] sortResArr = {2130969253, 2130969255, 2130969254};
    public static final int[] sortColor = {2130970364, 2130970365, 2130970365};
}
