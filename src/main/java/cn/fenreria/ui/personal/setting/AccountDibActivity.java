/*
 * Shows whether the user has a DIB account linked and opens the matching web page.
 * onCreateScaffold sets up the title bar and content layout, binds views and creates the UserApi.
 * Each onResume fetches account security info on an io thread and delivers it on the main thread
 * to bindInfo, which stores it and fills the account field and button label. A click on the row
 * then uses that stored info to choose between the binding page and the DIB user center.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.app.Config;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.info.BindDibWebpageActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountDibActivity extends SmartActivity {

    @BindView(R.id.bind_dib_ll)
    LinearLayout bindDibLl;
    @BindView(R.id.dib_code_et)
    EditText dibCodeEt;
    @BindView(R.id.bind_dib_tv)
    TextView bindDibTv;

    private UserApi userApi;
    private Unbinder butter;

    /**
     * Stays null until the first successful fetch; the click handler depends on it.
     */
    private UserInfoSecurity userInfo;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(R.layout.common_title_layout);
        setSupportToolBar((Toolbar) findViewById(R.id.toolbar));
        TextView toolbarTitle = findViewById(R.id.toolbar_title);
        toolbarTitle.setText("DIB账号管理");

        setContentLayout(R.layout.activity_account_dib);
        butter = ButterKnife.bind(this);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        initEvent();
    }

    private void getUserInfo() {
        // The response is applied only when it reports success and carries data; failures go to
        // HttpError and leave the current view and userInfo unchanged.
        addDisposable(userApi.accountSecurity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((BaseResult<UserInfoSecurity> userInfoFromLocalResult) -> {
                    UserInfoSecurity userInfoFromLocal = userInfoFromLocalResult.getData();
                    if (userInfoFromLocal != null && userInfoFromLocalResult.isSuccess()) {
                        bindInfo(userInfoFromLocal);
                    }
                }, new HttpError()));
    }

    private void bindInfo(UserInfoSecurity userInfoFromLocal) {
        userInfo = userInfoFromLocal;

        dibCodeEt.setText(userInfoFromLocal.dibAccount);

        // A null or empty account shows "绑定" (bind); otherwise the label offers to view the
        // account.
        if (TextUtils.isEmpty(userInfoFromLocal.dibAccount)) {
            bindDibTv.setText("绑定");
        } else {
            bindDibTv.setText("查看DIB");
        }

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Fetching on every resume refreshes the field and label after the user returns from the
        // binding page.
        getUserInfo();
    }

    @OnClick(R.id.bind_dib_ll)
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.bind_dib_ll:

                // Only a loaded profile with an empty account opens the binding page; if userInfo
                // is still null because the fetch has not finished or failed, the else branch
                // opens the user center instead.
                if (userInfo != null && TextUtils.isEmpty(userInfo.dibAccount)) {
                    Intent intent = new Intent(this, BindDibWebpageActivity.class);
                    // The binding page address comes from the app config rather than being fixed
                    // here.
                    intent.putExtra("extra_url", Config.getAppConfig().getBindDibUrl());
                    intent.putExtra("isAdvertise", true);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(this, WebBrowserActivity.class);
                    intent.putExtra("extra_url", "https://m.dib.gg/userCenter");
                    intent.putExtra("isAdvertise", true);
                    startActivity(intent);
                }
                break;
        }
    }

    private void initEvent() {
    }

}
