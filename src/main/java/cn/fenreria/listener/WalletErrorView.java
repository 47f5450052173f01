package cn.fenreria.listener;

/**
 * A wallet screen that shows load errors.
 */
public interface WalletErrorView {
    void showError(String message);
}
