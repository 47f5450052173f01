/*
 * Generic callback passing a single value of type T to implementers.
 */
package cn.fenreria.interfaze;

public interface OnValueListener<T> {
    void onValue(T content);
}
