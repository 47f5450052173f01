/*
 * Base presenter that holds its view through a weak reference and collects RxJava subscriptions so
 * that deAttachView can clear them together. Subclasses reach the view, a context derived from it,
 * network APIs and navigation helpers through protected methods. The helpers that need a context
 * return without doing anything when no live view is attached.
 */
package cn.fenreria.mvp.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import cn.fenreria.http.HttpUtil;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.util.UserInfoManager;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.lang.ref.WeakReference;

public class BasePresenter<V extends IView> implements IPresenter<V>, OnSubscribeListener {
    protected WeakReference<V> view;
    private CompositeDisposable compositeDisposable;

    @Override
    public void attachView(V view) {
        // Only the first attach takes effect; a later one is ignored until deAttachView sets the
        // reference back to null.
        if (this.view == null) {
            this.view = new WeakReference<V>(view);
        }
    }

    @Override
    public void deAttachView() {
        if (isViewNull()) {
            return;
        }
        if (compositeDisposable != null) {
            // clear disposes every collected subscription but leaves the container usable, so a
            // presenter that is attached again can keep adding to it.
            compositeDisposable.clear();
        }
        view.clear();
        view = null;
    }

    public boolean isViewNull() {
        return this.view == null || this.view.get() == null;
    }

    /**
     * 获取上下文
     *
     * @return Context
     */
    protected Context getContext() {
        if (isViewNull()) {
            return null;
        }
        // An Activity view is its own context; a Fragment view gives its host's context, which is
        // null while the fragment is detached; any other view type gives null.
        if (view.get() instanceof Activity) {
            return (Context) view.get();
        } else if (view.get() instanceof Fragment) {
            return ((Fragment) view.get()).getContext();
        }
        return null;
    }

    /**
     * 获取实现接口的上下文
     *
     * @return 实现接口的上下文
     */
    protected V getView() {
        return view.get();
    }

    protected void addDisposable(Disposable disposable) {
        // The container is created lazily on the first subscription, and null disposables are
        // ignored.
        if (compositeDisposable == null) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Each subscription passed to this callback is collected, so deAttachView disposes it.
        addDisposable(disposable);
    }

    /**
     * 创建网络请求接口
     */
    @Override
    public <T> T getApi(Class<T> tClass) {
        return HttpUtil.getInstance().createApi(tClass);
    }

    /**
     * 回调提示
     */
    protected void callToast(String msg) {
        // Nothing is shown after detach, or for a null or empty message.
        if (isViewNull() || TextUtils.isEmpty(msg)) {
            return;
        }
        getView().toast(msg);
    }

    /**
     * 请求拦截器
     *
     * @return 是否登录
     */
    protected boolean loginIntercepted() {
        // Returns false and opens the login screen when the user is not logged in, so the caller
        // can stop its request.
        if (UserInfoManager.getInstance().isUnLogin()) {
            goActivity(LoginActivity.class);
            return false;
        }
        return true;
    }

    @Override
    public Context getViewContext() {
        return getContext();
    }

    protected void goActivity(Class<?> cls) {
        if(getContext()==null){
            return;
        }
        getContext().startActivity(new Intent(getContext(), cls));
    }

    protected void goActivity(Intent intent) {
        if(getContext()==null){
            return;
        }
        getContext().startActivity(intent);
    }



    protected void goActivity(Class<?> cls, Bundle bundle) {
        if (getContext() == null) {
            return;
        }
        Intent intent = new Intent(getContext(), cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        getContext().startActivity(intent);
    }

    protected void startActivityForResult(Intent intent, int requestCode) {
        // This needs an Activity context, so a presenter whose view is a Fragment, or one with no
        // view, starts nothing.
        if (intent == null|| !(getContext() instanceof  Activity)) {
            return;
        }
        ((Activity) getContext()).startActivityForResult(intent, requestCode);
    }

}
