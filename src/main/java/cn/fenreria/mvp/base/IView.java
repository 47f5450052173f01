/*
 * The one callback every MVP view must provide: showing a short message.
 */
package cn.fenreria.mvp.base;

/**
 * MVP-View接口
 *
 */
public interface IView {


    void toast(String msg);
}
