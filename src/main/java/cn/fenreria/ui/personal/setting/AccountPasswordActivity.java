/*
 * Shows the password-management menu: each row opens its own settings screen, and three rows show
 * a status text. Quick-pay and offer status arrive through application-wide LiveData in
 * AppViewModel, and the offer status is also fetched once from the server at creation. Both offer
 * sources feed loadOfferPwdState. The fingerprint status is read again in onResume, so it reflects
 * changes made on the screen that row opens.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.app.MyApplication;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.ActivityAccountPasswordBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.entity.QuickPayLocalInfo;
import cn.fenreria.entity.result.OfferSettingResult;
import cn.fenreria.entity.result.QuickPayRemoteInfo;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.AssistantApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.personal.NonIgOfferPasswordActivity;
import cn.fenreria.ui.personal.info.password.LoginPasswordActivity;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.util.ToastHelper;
import cn.fenreria.util.UserInfoManager;
import cn.fenreria.vm.AppViewModel;
import cn.fenreria.vm.ApplicationProvider;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 密码管理页面
 */
public class AccountPasswordActivity extends SmartActivity {
    private CommonTitleLayoutBinding titleViewBinding;
    private ActivityAccountPasswordBinding viewBinding;
    /**
     * The login row is checked on its own, while the other rows form one else-if chain. Each view
     * matches only one branch, so a single screen opens per tap.
     */
    private final View.OnClickListener onClickListener = (v) -> {
        if (v == viewBinding.loginPwdLl) {
            goActivity(LoginPasswordActivity.class, null);
        }

        if (v == viewBinding.fingerprintLoginLl) {
            goActivity(AccountFingerprintLoginSwitchActivity.class, null);
        } else if (v == viewBinding.payPwdLl) {
            goActivity(PayPasswordActivity.class, null);
        } else if (v == viewBinding.quickPayLayout) {
            goActivity(QuickPayActivity.class, null);
        } else if (Objects.equals(v, viewBinding.nonIgOfferLayout)) {
            goActivity(NonIgOfferPasswordActivity.class, null);
        }

    };
    AssistantApi assistantApi;
    // 免密数据
    private AppViewModel appViewModel;
    /**
     * Latest value delivered by quickPayInfoLiveData; it stays null until the LiveData emits.
     */
    private QuickPayLocalInfo quickPayLocalInfo;
    private QuickPayRemoteInfo quickPayRemoteInfo;

    /**
     * Extras are attached only when a bundle is given; every call in this class passes null.
     */
    @Override
    public void goActivity(Class<?> clazz, Bundle info) {
        Intent intent = new Intent(this, clazz);
        if (info != null) {
            intent.putExtras(info);
        }
        startActivity(intent);
    }

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        assistantApi = HttpUtil.getInstance().createApi(AssistantApi.class);
        titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAccountPasswordBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText("密码管理");
        viewBinding.loginPwdLl.setOnClickListener(onClickListener);
        viewBinding.fingerprintLoginLl.setOnClickListener(onClickListener);
        viewBinding.payPwdLl.setOnClickListener(onClickListener);
        // The fingerprint row is made visible unconditionally.
        viewBinding.fingerprintLoginLl.setVisibility(View.VISIBLE);
        viewBinding.quickPayLayout.setOnClickListener(onClickListener);
        viewBinding.nonIgOfferLayout.setOnClickListener(onClickListener);
        // The view model is application-scoped, so values set on other screens reach this one
        // through the observers below. These observers are tied to this activity's lifecycle.
        appViewModel = ApplicationProvider.INSTANCE.getApplicationViewModel(AppViewModel.class);
        appViewModel.quickPayInfoLiveData.observe(this, quickPayLocalInfo -> {
            this.quickPayLocalInfo = quickPayLocalInfo;
            updateQuickPay();
        });

        appViewModel.nonIgOfferPwdLiveData.observe(this, this::loadOfferPwdState);

        loadOfferPwd();
    }

    /**
     * Shows the per-payment amount only when isOpen equals 1; for example, an amount of 200 gives
     * "200元/笔". Null info or any other isOpen value shows the not-enabled text.
     */
    private void updateQuickPay() {
        if (quickPayLocalInfo != null && quickPayLocalInfo.isOpen == 1) {
            viewBinding.quickPayAmountView.setText(quickPayLocalInfo.amount + "元/笔");
        } else {
            viewBinding.quickPayAmountView.setText("未启用");
        }
    }

    /**
     * Called both by the LiveData observer and by the server result, so whichever arrives last
     * decides the text.
     */
    void loadOfferPwdState(boolean isOpen) {
        if (isOpen) {
            viewBinding.nonIgOfferTextView.setText("修改");
        } else {
            viewBinding.nonIgOfferTextView.setText("未开启");
        }
    }

    /**
     * A status of 1 counts as open and any other value as closed. A failed or empty result leaves
     * the text unchanged.
     */
    void loadOfferPwd() {
        AppObserver2 observer = new AppObserver2<BaseResult<OfferSettingResult>>(this) {
            @Override
            public void onError(Throwable e) {
                ToastHelper.showToast(MyApplication.getContext(), "非ig免密加载数据异常");
            }

            @Override
            public void onResponse(BaseResult<OfferSettingResult> result) {
                if (result.isSuccess() && result.getData() != null) {
                    OfferSettingResult data = result.getData();
                    loadOfferPwdState(data.status == 1);

                }
            }
        };

        assistantApi.getOfferSettings()
                .subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {

                })
                .subscribe(observer);
    }


    @Override
    protected void onResume() {
        super.onResume();

        // An empty or null biometric code means fingerprint login is off.
        if (TextUtils.isEmpty(UserInfoManager.getInstance().getBiometricCode())) {
            viewBinding.fingerprintLoginStateTv.setText("未启用");
        } else {
            viewBinding.fingerprintLoginStateTv.setText("已启用");
        }

    }
}
