package cn.fenreria.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.footmark.YG;
import cn.fenreria.interfaze.IFragment;

import com.rallerel.island.frame.basic.OnSubscribeListener;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the ButterKnife fragments. onCreateView inflates getLayoutResId() (by default
 * getLayoutId()), binds the views and runs initData, initView, initListener, initListeners and
 * initEvent in that order; onViewCreated runs initViewFg. The first time the fragment is
 * visible with its view built, onFirstVisible, lazyLoad and onLazyLoad run, once per built view.
 * Hosts that show and hide fragments call onFragmentShow / onFragmentHide. Requests added with
 * addDisposable, or subscribed with this fragment as listener, are disposed in onDestroy.
 */
public abstract class BaseFragment extends Fragment implements IFragment, OnSubscribeListener {

    private Unbinder butter;
    private ProgressDialog progressDialog;
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private boolean isViewCreated = false;
    private boolean isLoaded = false;
    private boolean isUpLoad = false;

    public int getLayoutId() {
        return 0;
    }

    @Override
    public int getLayoutResId() {
        return getLayoutId();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A new view is tracked again.
        isUpLoad = false;
        View view = inflater.inflate(getLayoutResId(), container, false);
        if (butter != null) {
            butter.unbind();
        }
        butter = ButterKnife.bind(this, view);
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);
        initData();
        initView();
        initListener();
        initListeners();
        initEvent();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        initViewFg();
        checkFirstVisible();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        if (isViewCreated && !isLoaded && getUserVisibleHint() && !isHidden()) {
            isLoaded = true;
            onFirstVisible();
            lazyLoad();
            onLazyLoad();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        isViewCreated = false;
        isLoaded = false;
    }

    @Override
    public void onDestroy() {
        hideProgress();
        compositeDisposable.clear();
        super.onDestroy();
        if (butter != null) {
            butter.unbind();
            butter = null;
        }
    }

    /**
     * 数据的初始化
     */
    @Override
    public void initData() {
    }

    /**
     * 初始化View控件
     */
    @Override
    public void initView() {
    }

    public void initListener() {
    }

    public void initListeners() {
    }

    public void initEvent() {
    }

    /**
     * 在onViewCreated中调用
     */
    public void initViewFg() {
    }

    public void onFirstVisible() {
    }

    public void lazyLoad() {
    }

    public void onLazyLoad() {
    }

    public void refreshData() {
    }

    /**
     * Whether the first-visible load has run for the current view.
     */
    public boolean isLoad() {
        return isLoaded;
    }

    /**
     * Lets the next time the fragment becomes visible run the first-visible load again.
     */
    public void resetLazyLoad() {
        isLoaded = false;
    }

    public void loadData() {
    }

    @Override
    public void onFragmentShow() {
    }

    @Override
    public void onFragmentHide() {
    }

    /**
     * 获取页面名字; pages with a title send one page view per view.
     */
    public String getPageTitle() {
        return "";
    }

    public void upLoadPage() {
        if (isUpLoad) {
            return;
        }
        isUpLoad = true;
        if (!TextUtils.isEmpty(getPageTitle())) {
            String referrer = "";
            if (getActivity() instanceof MiddleActivity) {
                referrer = ((MiddleActivity) getActivity()).getAppReferrer();
            }
            YG.trackPageview(getContext(), referrer, getPageTitle());
        }
    }

    @Override
    public void showProgress(String msg) {
        if (progressDialog != null && !progressDialog.isShowing()) {
            progressDialog.setMessage(msg);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()
                && getActivity() != null && !getActivity().isFinishing()) {
            progressDialog.dismiss();
        }
    }

    public void toast(String msg) {
        if (getActivity() != null && !TextUtils.isEmpty(msg)) {
            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    public void goActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void addDisposable(Disposable disposable) {
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        addDisposable(disposable);
    }

    @Override
    public Context getViewContext() {
        return getActivity();
    }
}
