package cn.fenreria.presenter.contract;

/**
 * Callbacks of the buyer verification: the result, messages and errors, and the loading state.
 */
public interface BuyerVerifyView {
    void onVerifySuccess(String msg);

    void showMessage(String msg);

    void showErrorWithCode(String msg, int code);

    void showLoading();

    void hideLoading();

    void onLoadComplete();
}
