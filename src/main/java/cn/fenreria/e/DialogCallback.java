package cn.fenreria.e;

/**
 * The two buttons of a confirm dialog. It is the same callback as cn.fenreria.callback.DialogCallback
 * and cn.fenreria.listener.DialogCallback, so a dialog taking either accepts it.
 */
public interface DialogCallback extends cn.fenreria.callback.DialogCallback, cn.fenreria.listener.DialogCallback {

    @Override
    void onConfirm();

    @Override
    void onCancel();
}
