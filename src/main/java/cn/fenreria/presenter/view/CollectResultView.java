package cn.fenreria.presenter.view;

/**
 * Callbacks of the favourite list: the loaded result or the error state.
 */
public interface CollectResultView<T> {
    void onResultLoaded(T result);

    void showErrorState();
}
