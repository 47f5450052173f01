/*
 * Mutable holder pairing a public boolean state with an int id.
 */
package cn.fenreria.util;

public class PatchGetState {

    public boolean state;
    public int id;
}
