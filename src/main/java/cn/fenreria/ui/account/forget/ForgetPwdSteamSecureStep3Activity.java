/*
 * Shows the account linked to a retrieval token and lets the user tick it before going on to the
 * real-name step. The token and a source code arrive as intent extras, and onCreateScaffold
 * requests the account once it has read them. A successful reply is stored in accountResult, which
 * both the row click and updateAccountUi read. Ticking flips the result's selected flag and
 * redraws the page. The submit button forwards the same token and source, under the same extra
 * keys, to the next step.
 */
package cn.fenreria.ui.account.forget;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityForgetSteamSecureStep3Binding;
import cn.fenreria.databinding.ToolbarLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.request.SteamRetrievePasswordAccountParam;
import cn.fenreria.entity.result.SteamRetrievePasswordAccountResult;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.CustomerUtil;
import cn.fenreria.util.ImageUtil;
import cn.fenreria.util.ProgressDialogHelper;
import cn.fenreria.util.ToastHelper;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

//重置步骤3：账号信息
public class ForgetPwdSteamSecureStep3Activity extends SmartActivity {

    ToolbarLayoutBinding titleBinding;      //标题布局的binding
    ActivityForgetSteamSecureStep3Binding viewBinding;

    protected UserApi userApi;
    String keyToken;
    int source;

    /**
     * Steps 4 and 5 read their extras through these two keys, so every step of the flow must keep
     * using them.
     */
    public static final String KEY = "KEY_TOKEN";
    public static final String KEY_SOURCE = "KEY_SOURCE";

    /**
     * Stays null until a reply is successful and carries data; while it is null, the row click and
     * updateAccountUi do nothing.
     */
    SteamRetrievePasswordAccountResult accountResult;

    View.OnClickListener onClickListener = v -> {
    };

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        titleBinding = ToolbarLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityForgetSteamSecureStep3Binding.inflate(getLayoutInflater());

        setTitleBar(titleBinding);
        setContentLayout(viewBinding);

        setSupportToolBar(titleBinding.toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        titleBinding.toolbarTitle.setText(getPageTitle());

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        this.keyToken = getIntent().getStringExtra(KEY);
        // A missing extra gives 0, which matches neither SourceEnum code.
        this.source = getIntent().getIntExtra(KEY_SOURCE, 0);

        // The selection is stored on the result object itself, so the redraw only has to re-read
        // accountResult.selected.
        viewBinding.steamLayout.setOnClickListener((v) -> {
            if (accountResult != null) {
                accountResult.selected = !accountResult.selected;
                updateAccountUi();
            }
        });


        // updateAccountUi turns this button off while the account is unticked, so this normally
        // runs only after a tick.
        viewBinding.submitBtn.setOnClickListener(v -> {
            Intent intent = new Intent(ForgetPwdSteamSecureStep3Activity.this, ForgetPwdSteamSecureStep4Activity.class);
            intent.putExtra(ForgetPwdSteamSecureStep3Activity.KEY, this.keyToken);
            intent.putExtra(ForgetPwdSteamSecureStep3Activity.KEY_SOURCE, source);
            startActivity(intent);
        });


        viewBinding.customerTv.setOnClickListener(v -> {
            CustomerUtil.jump(this);
        });

        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        // getDataList calls showContentLayout at once, so the loading layout is replaced before
        // the reply arrives.
        showLoadingLayout();
        getDataList();
    }

    public void getDataList() {
        showContentLayout();
        AppObserver2<BaseResult<SteamRetrievePasswordAccountResult>> observer = new AppObserver2<BaseResult<SteamRetrievePasswordAccountResult>>(this) {
            @Override
            public void onResponse(BaseResult<SteamRetrievePasswordAccountResult> baseResult) {
                // A success with null data leaves the page unchanged, and a failure only shows the
                // server's message.
                if (baseResult.isSuccess()) {
                    if (baseResult.getData() != null) {
                        accountResult = baseResult.getData();
                        updateAccountUi();
                    }
                } else {
                    ToastHelper.showToast(context, baseResult.getMessage());
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
            }
        };

        SteamRetrievePasswordAccountParam param = new SteamRetrievePasswordAccountParam();
        param.key = keyToken;
        // The request is made on the io scheduler and the reply is delivered on the main thread;
        // doFinally dismisses the shared progress dialog whether the call succeeds or fails.
        userApi.steamRetrievePasswordAccount(param)
                .subscribeOn(Schedulers.io())
                .doFinally(ProgressDialogHelper::dismiss)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer);
    }

    private void updateAccountUi() {
        if (accountResult == null) {
            return;
        }
        ImageUtil.loadImage(viewBinding.headView, accountResult.avatar, R.drawable.steam_account_head);
        viewBinding.nameView.setText(accountResult.name);
        // The button's enabled and selected states and the tick icon all follow the one flag: true
        // turns the button on, false turns it off.
        boolean enabled = accountResult.selected;
        viewBinding.submitBtn.setEnabled(enabled);
        viewBinding.submitBtn.setSelected(enabled);

        viewBinding.selectedIv.setSelected(enabled);
        if (accountResult.selected) {
            // The backgrounds are also swapped explicitly: a fixed drawable when ticked, and the
            // theme's attribute when unticked.
            viewBinding.submitBtn.setBackgroundResource(R.drawable.rc10_0b84d3fl_bg);
            viewBinding.steamLayout.setBackgroundResource(R.drawable.rc3_0f8bff0l_bgcolor2ol_bg);
        } else {
            viewBinding.submitBtn.setBackgroundResource(R.drawable.rc10_868686fl_bg);
            // The unticked row background is looked up from a theme attribute, so it follows the
            // current theme.
            viewBinding.steamLayout.setBackgroundResource(AppThemeUtils.getAttrId(this, R.attr.rc10BgColor1));

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageTitle() {
        return "账号安全";
    }


    /**
     * Values sent in the source extra: 1 for the login path and 2 for the change path. Step 5
     * compares with CHNAGE.code to pick the page it returns to.
     */
    public enum SourceEnum {
        LOGIN(1), CHNAGE(2);

        public int code;

        SourceEnum(int code) {
            this.code = code;
        }
    }
}
