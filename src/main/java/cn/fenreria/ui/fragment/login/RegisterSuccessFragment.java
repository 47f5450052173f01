/*
 * Shows the screen after registration with two choices: bind a Steam account or skip it. The
 * credentials come in through the arguments Bundle built by newInstance, are read back in
 * initData, and are passed on to the Steam binding web page. The bind path first shows the
 * DialogManager dialog and opens that page only from its result callback, while the skip path goes
 * straight to the login activity.
 */
package cn.fenreria.ui.fragment.login;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.fenreria.R;
import cn.fenreria.base.BaseFragment;
import cn.fenreria.dialog.DialogManager;
import cn.fenreria.entity.result.ProxyResult;
import cn.fenreria.ui.activity.login.BindSteamWebActivity;
import cn.fenreria.ui.activity.login.LoginActivity;

/**
 * 注册成功，进行绑定Steam或暂不绑定。
 */
public class RegisterSuccessFragment extends BaseFragment {

    /**
     * Filled by initData from the arguments; they stay null when the fragment has no arguments.
     */
    String userName, password;

    @BindView(R.id.tv_bind_steam)
    TextView mBindSteamTv;

    @BindView(R.id.tv_bind_steam_later)
    TextView tvBindSteamLater;

    /**
     * The keys username and password must match the ones read in initData.
     */
    public static RegisterSuccessFragment newInstance(String username, String password) {
        RegisterSuccessFragment fragment = new RegisterSuccessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("username", username);
        bundle.putString("password", password);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_success;
    }

    @Override
    public void initData() {
        super.initData();
        if (getArguments() != null) {
            userName = getArguments().getString("username");
            password = getArguments().getString("password");
        }
    }

    @Override
    public void initView() {
        super.initView();
        mBindSteamTv.setOnClickListener(this::onBindSteamClick);
        tvBindSteamLater.setOnClickListener(this::onBindSteamLaterClick);
    }

    private void onBindSteamClick(View view) {
        // 绑定Steam,弹出对话框
        DialogManager.getInstance().attach(getActivity());
        DialogManager.getInstance().show();
        // The listener is registered after show(), and the binding page opens only when the dialog
        // reports a result.
        DialogManager.getInstance().setOnResultListener(this::onBindSteamResult);
    }

    /**
     * The ProxyResult is not read, so any result opens the page.
     */
    private void onBindSteamResult(ProxyResult proxyResult) {
        // 打开Steam绑定页面
        Bundle bundle = new Bundle();
        bundle.putString("extra_url", "https://steamcommunity.com/login/home/?goto=");
        bundle.putString("username", userName);
        bundle.putString("password", password);
        bundle.putString("from_page", "register");
        goActivity(BindSteamWebActivity.class, bundle);
    }

    private void onBindSteamLaterClick(View view) {
        // 跳转到登录页面
        goActivity(LoginActivity.class);
    }

    @Override
    public void initListener() {

    }

}
