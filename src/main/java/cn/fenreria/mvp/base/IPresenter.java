package cn.fenreria.mvp.base;

/**
 * Contract a screen binds to. getApi returns a network interface for the given API class.
 */
public interface IPresenter<V extends IView> {

    /**
     * UI接口绑定
     *
     * @param view UI接口
     */
    void attachView(V view);

    /**
     * UI接口解绑
     */
    void deAttachView();

    <T> T getApi(Class<T> entityClass);
}
