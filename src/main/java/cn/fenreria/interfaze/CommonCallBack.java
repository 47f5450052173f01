/*
 * Generic callback delivering one value of type T to the implementer.
 */
package cn.fenreria.interfaze;

public interface CommonCallBack<T> {
    void callBack(T data);
}
