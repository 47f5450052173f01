/*
 * Carries a single int position, which is 0 until assigned.
 */
package cn.fenreria.event;

public class RecyclerPositionEvent {
    public int position;
}
