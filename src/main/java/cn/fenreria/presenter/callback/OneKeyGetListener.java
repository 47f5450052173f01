/*
 * Callbacks around a one-key claim: a start signal, then a success flag with a message.
 */
package cn.fenreria.presenter.callback;

public interface  OneKeyGetListener {
    /**
     * 开始一件领取
     */
    void oneKeyStart();

    /**
     * 一件领取完成
     */
    void oneKeyEnd(boolean isSuccess,String msg);

}
