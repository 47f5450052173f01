/*
 * Position callback, an optional position-plus-object variant that does nothing by default, and
 * callFinally.
 */
package cn.fenreria.interfaze;

public interface SimpleCommonCallBack {
    void callBack(int position);

    default void callBack(int position,Object object){}

    void callFinally();
}
