/*
 * Shared view callbacks: show a message at a level, and a final cleanup hook.
 */
package cn.fenreria.presenter.callback;

/**
 * 交易公共视图回调类
 */
public interface IBaseViewer {
    void showMessage(String msg, int level);

    void onFinally();
}
