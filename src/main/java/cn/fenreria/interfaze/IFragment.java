/*
 * Fragment counterpart of IActivity: layout id, view and data setup, progress with a message, and
 * hooks for showing and hiding.
 */
package cn.fenreria.interfaze;

/**
 * 规范Fragment流程
 */
public interface IFragment {

    int getLayoutResId();

    void initView();

    void initData();

    void showProgress(String msg);

    void hideProgress();

    /**
     * fragment显示事件的监听
     */
    void onFragmentShow();

    /**
     * fragment隐藏事件的监听
     */
    void onFragmentHide();

}
