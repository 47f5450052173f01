package cn.fenreria.presenter.callback;

/**
 * Callbacks of the buyer verification: the result, failures, errors and the loading state.
 */
public interface BuyerVerifyView {
    void onVerifySuccess(String msg);

    void showFailure(String err, int failureCode);

    void showError(String msg);

    void showLoading();

    void hideLoading();
}
