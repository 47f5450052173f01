/*
 * Pairs a long value named times with an arbitrary payload of type T.
 */
package cn.fenreria.entity;

public class TickTimes<T> {
    public long times;
    public T object;
}
