/*
 * Base MVP screen: the subclass supplies a presenter, which has this activity as its view until
 * onDestroy detaches it.
 */
package cn.fenreria.mvp.base;

import android.os.Bundle;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.util.ToastHelper;

/**
 * 运行时只能指定一种实现
 */
public abstract class BaseActivity<V extends IView, P extends IPresenter<V>> extends SmartActivity implements IView {
    protected P presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The presenter is created and attached before preOnCreate and super.onCreate, so both can
        // already use it; a null presenter is allowed.
        presenter = this.createPresenter();
        if (presenter != null) {
            presenter.attachView((V) this);
        }
        preOnCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    protected void preOnCreate(Bundle savedInstanceState) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.deAttachView();
        }
    }

    protected abstract P createPresenter();

    @Override
    public void toast(final String msg) {
        // Posting to the UI thread lets presenters call toast from background callbacks.
        this.runOnUiThread(() -> ToastHelper.showToast(BaseActivity.this, msg));
    }
}
