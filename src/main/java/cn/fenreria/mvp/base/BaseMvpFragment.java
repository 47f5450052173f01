/*
 * Fragment version of the MVP base screen: each onCreateView builds a fresh presenter bound to
 * this fragment, and onDestroy detaches it.
 */
package cn.fenreria.mvp.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.fenreria.base.BaseFragment;
import cn.fenreria.util.ToastHelper;

public abstract class BaseMvpFragment<V extends IView, P extends IPresenter<V>> extends BaseFragment implements IView {

    protected P presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // onCreateView can run more than once for one fragment, so the previous presenter is
        // detached first, which clears its subscriptions before it is replaced.
        if (presenter != null) {
            presenter.deAttachView();
        }
        presenter = this.createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.deAttachView();
        }
    }

    protected abstract P createPresenter();

    @Override
    public void toast(String msg) {
        // The toast is dropped when the fragment is not attached to an activity.
        if (getActivity() != null) {
            getActivity().runOnUiThread(() -> ToastHelper.showToast(getContext(), msg));
        }
    }
}
