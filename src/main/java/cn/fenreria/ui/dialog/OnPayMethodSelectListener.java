package cn.fenreria.ui.dialog;

/**
 * Receives the chosen pay method as an int code.
 */
public interface OnPayMethodSelectListener {

    void onSelect(int selectMethod);
}
