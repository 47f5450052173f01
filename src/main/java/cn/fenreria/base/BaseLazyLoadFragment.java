/*
 * Defers the subclass's setUpData until the fragment has been marked visible through
 * setUserVisibleHint and its view has been built. The flags isVisibleToUser, isViewInitialized and
 * isDataInitialized are shared between setUserVisibleHint, onCreateView and checkIfLoadData, so
 * the load fires from whichever of them completes the condition last. Once data counts as loaded,
 * each later onCreateView calls setUpData directly. The fragment also re-applies its saved hidden
 * state when recreated, owns a non-cancelable progress dialog and a ButterKnife binding, and
 * reports lifecycle events to ASMProbeHelp.
 */
package cn.fenreria.base;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.interfaze.IFragment;

import com.obtaren.allgro.plugin.ASMProbeHelp;

public abstract class BaseLazyLoadFragment extends Fragment implements IFragment {

    private Unbinder butter;
    /**
     * Bundle key written in onSaveInstanceState and read back in onViewCreated.
     */
    public static final String STATE_IS_HIDDEN = "isHidden";
    /**
     * Becomes true in lazy onCreateView after initData and initView, and false again in
     * onDestroyView; checkIfLoadData requires it.
     */
    private boolean isViewInitialized;
    /**
     * 数据是否已经加载过
     */
    private boolean isDataInitialized;
    /**
     * 懒加载默认生效
     * 如果将此项关闭，则懒加载失效
     */
    private boolean isLazyLoadEnabled = true;
    /**
     * Starts false, so in lazy mode nothing loads until setUserVisibleHint(true) arrives.
     */
    private boolean isVisibleToUser;

    private ProgressDialog progressDialog;


    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so that onViewCreated can hide or show the recreated fragment to match.
        outState.putBoolean(STATE_IS_HIDDEN, isHidden());
    }

    /**
     * 恢复fragment的状态
     *
     * @param savedInstanceState activity销毁之前保存在onSaveInstanceState中的数据
     */
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // Any restored state marks data as already loaded, so onCreateView calls setUpData at once
        // instead of waiting for a visibility hint.
        isDataInitialized = true;
    }


    /**
     * 注意此方法，执行顺序在onAttach和onCreateView前面，所以在加载数据的时候，需要对View是否已经初始化判断
     *
     * @param isVisibleToUser true 变为显示状态；false 变为不可见状态
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleToUser = isVisibleToUser;
        // When this runs before onCreateView, isViewInitialized is still false and nothing loads;
        // onCreateView repeats the check once the view exists.
        checkIfLoadData();
        try {
            // Exceptions from tracking are caught and dropped so they cannot break the lifecycle
            // call.
            ASMProbeHelp.getInstance().trackFragmentSetUserVisibleHint(this, isVisibleToUser, false);
        } catch (Throwable e) {

        }
    }


    /**
     * @param inflater           作用是将xml定义的一个View实例化成View对象。
     * @param container          布局的父节点，可以取得根节点的LayoutParams值。
     * @param savedInstanceState 装填之前保存在onSaveInstanceState中的数据
     * @return 返回一个View对象
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        butter = ButterKnife.bind(this, view);
        // A new dialog is created for each view, so showProgress does nothing until onCreateView
        // has run.
        progressDialog = new ProgressDialog(getContext(), R.style.ProgressDialogTheme);

        // With lazy loading off, setUpData runs on every view creation whatever the visibility,
        // and isViewInitialized stays false, so setUserVisibleHint never triggers a second load.
        if (!isLazyLoadEnabled) {
            initData();
            initView();
            setUpData();
        } else {
            initData();
            initView();
            // Must be set before checkIfLoadData below, or the check would always fail here.
            isViewInitialized = true;

            if (savedInstanceState != null) {
                onRestoreInstanceState(savedInstanceState);
            }
            // Example: a restored fragment has isDataInitialized true and loads now; a fresh
            // fragment whose hint was already true loads through checkIfLoadData; a fresh hidden
            // one waits for setUserVisibleHint(true).
            if (isDataInitialized) {
                //加载过数据了
                setUpData();
            } else {
                //没有加载过数据
                checkIfLoadData();
            }
        }


        return view;
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Only on recreation: the saved hidden flag is re-applied in a new transaction, committed
        // allowing state loss, and the matching hide or show hook is called.
        if (savedInstanceState != null) {
            boolean isHidden = savedInstanceState.getBoolean(STATE_IS_HIDDEN);
            FragmentTransaction ft = null;
            if (getFragmentManager() != null) {
                ft = getFragmentManager().beginTransaction();
            }
            if (isHidden) {
                ft.hide(this);
                onFragmentHide();
            } else {
                ft.show(this);
                onFragmentShow();
            }
            ft.commitAllowingStateLoss();
        }

        // Runs after initView and any load in onCreateView, and after the hidden state is
        // restored.
        initViewFg();
        try {
            ASMProbeHelp.getInstance().onFragmentViewCreated(this, view, savedInstanceState, false);
        } catch (Throwable e) {

        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so that a visibility hint arriving while there is no view cannot start
        // setUpData.
        isViewInitialized = false;
    }

    /**
     * 判断是否需要加载数据
     */
    private void checkIfLoadData() {
        //如果当前Fragment可见,并且View已经初始化,并且数据没有初始化
        if (isVisibleToUser && isViewInitialized && !isDataInitialized) {
            //数据第一次加载完成
            isDataInitialized = true;
            // The flag is set before setUpData, so a checkIfLoadData triggered during the load
            // will not start a second one.
            setUpData();
        }
    }

    @Override
    public void showProgress(String message) {
        // The dialog is null before the first onCreateView, and the call is ignored then.
        if(progressDialog!=null){

            progressDialog.setMessage(message);
            // The user cannot dismiss the dialog by touch or back, so every showProgress needs a
            // matching hideProgress.
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.setCancelable(false);
            progressDialog.show();
        }

    }

    @Override
    public void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            // Dismissal is skipped when there is no activity or it is finishing.
            if(getActivity() != null && !getActivity().isFinishing()){
                progressDialog.dismiss();
            }
        }
    }

    /**
     * 在onViewCreated中调用
     */
    public void initViewFg() {

    }

    /**
     * 数据的初始化
     */
    @Override
    public void initData() {

    }

    /**
     * 初始化View控件，这里不要进行数据的加载
     */
    @Override
    public void initView() {

    }

    /**
     * 加载数据，只有真正需要显示到界面上的时候，才会发生调用。
     */
    public abstract void setUpData();

    /**
     * fragment隐藏的时候会调用的方法
     * 在这里可以做fragment隐藏时，需要做的操作
     */
    @Override
    public void onFragmentHide() {

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        try {
            ASMProbeHelp.getInstance().trackOnHiddenChanged(this, hidden, false);
        } catch (Throwable e) {

        }
    }

    @Override
    public void onDestroy() {
        // The progress dialog is hidden first; the ButterKnife binding is released here in
        // onDestroy, not in onDestroyView.
        hideProgress();
        super.onDestroy();
        if (butter != null) {
            butter.unbind();
        }
    }

    public void toast(Object message) {
        // Null messages and messages whose toString is empty are ignored.
        if (message != null && !TextUtils.isEmpty(message.toString())) {
            Toast.makeText(getActivity(), message.toString(), Toast.LENGTH_SHORT).show();
        }
    }

    public void goActivity(Class<?> clazz) {
        startActivity(new Intent(getActivity(), clazz));
    }

    /**
     * With a null bundle this behaves like goActivity(clazz).
     */
    public void goActivity(Class<?> clazz, Bundle bundle) {
        Intent intent = new Intent(getActivity(), clazz);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    @Override
    public void onPause() {
        super.onPause();
        try {
            ASMProbeHelp.getInstance().trackFragmentPause(this, false);
        } catch (Throwable e) {

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            ASMProbeHelp.getInstance().trackFragmentResume(this, false);
        } catch (Throwable e) {

        }
    }
}
