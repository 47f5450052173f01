package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.PageType;
import cn.fenreria.constant.RefreshType;
import cn.fenreria.databinding.ActivityAccountSettingBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.BaseResult;
import cn.fenreria.event.PageEvent;
import cn.fenreria.event.RefreshEvent;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.network.AppObserver2;
import cn.fenreria.ui.MainActivity;
import cn.fenreria.ui.account.LoginActivity;
import cn.fenreria.ui.dialog.ButtonItem;
import cn.fenreria.ui.dialog.SimpleDialog;
import cn.fenreria.ui.personal.deal.ShopInfoManageActivity;
import cn.fenreria.ui.personal.info.BindWechatGzhActivity;
import cn.fenreria.util.CacheManager;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

/**
 * 设置: entry rows to the account pages, the cache size with a clear action, and log out. Rows
 * that need an account send a logged-out user to LoginActivity instead.
 */
public class SettingAccountActivity extends SmartActivity {

    @BindView(R.id.login_reg_ll)
    LinearLayout loginRegLl;
    @BindView(R.id.account_preference_ll)
    LinearLayout accountPreferenceLl;
    @BindView(R.id.account_shop_ll)
    LinearLayout accountShopLl;
    @BindView(R.id.account_security_ll)
    LinearLayout accountSecurityLl;
    @BindView(R.id.wechat_bind_ll)
    LinearLayout wechatBindLl;
    @BindView(R.id.bubble_wechat)
    ImageView bubbleWechat;
    @BindView(R.id.about_igxe_ll)
    LinearLayout aboutIgxeLl;
    @BindView(R.id.bubble_igxe)
    ImageView bubbleIgxe;
    @BindView(R.id.cache_tv)
    TextView cacheTv;
    @BindView(R.id.wechat_bind_tv)
    TextView wechatBindTv;
    @BindView(R.id.exit_btn)
    TextView exitBtn;

    private Unbinder unbinder;
    private UserApi userApi;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        CommonTitleLayoutBinding titleViewBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        ActivityAccountSettingBinding viewBinding = ActivityAccountSettingBinding.inflate(getLayoutInflater());
        setTitleBar(titleViewBinding);
        setContentLayout(viewBinding);
        titleViewBinding.toolbar.setTitle("");
        setSupportToolBar(titleViewBinding.toolbar);
        titleViewBinding.toolbarTitle.setText(getPageTitle());

        unbinder = ButterKnife.bind(this);
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        bubbleIgxe.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        updateUi();
    }

    private void updateUi() {
        boolean login = !UserInfoManager.getInstance().isUnLogin();
        exitBtn.setVisibility(login ? View.VISIBLE : View.GONE);
        String wxAccount = CommonUtil.userInfo == null ? null : CommonUtil.userInfo.wx_account;
        if (login && TextUtils.isEmpty(wxAccount)) {
            wechatBindTv.setText("未绑定");
            bubbleWechat.setVisibility(View.VISIBLE);
        } else {
            wechatBindTv.setText(wxAccount == null ? "" : wxAccount);
            bubbleWechat.setVisibility(View.GONE);
        }
        try {
            cacheTv.setText(CacheManager.getCacheSize(this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.login_reg_ll, R.id.account_preference_ll, R.id.account_shop_ll, R.id.account_security_ll,
            R.id.wechat_bind_ll, R.id.about_igxe_ll, R.id.clear_cache_ll, R.id.exit_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.about_igxe_ll) {
            goActivity(AboutIgxeActivity.class);
            return;
        }
        if (id == R.id.clear_cache_ll) {
            YG.btnClickTrack(this, getPageTitle(), "清理缓存");
            CacheManager.clearCache(this);
            updateUi();
            return;
        }
        if (UserInfoManager.getInstance().isUnLogin()) {
            goActivity(LoginActivity.class);
            return;
        }
        if (id == R.id.login_reg_ll) {
            goActivity(LoginRecordActivity.class);
        } else if (id == R.id.account_preference_ll) {
            goActivity(PreferenceActivity.class);
        } else if (id == R.id.account_shop_ll) {
            goActivity(ShopInfoManageActivity.class);
        } else if (id == R.id.account_security_ll) {
            goActivity(AccountSecurityActivity.class);
        } else if (id == R.id.wechat_bind_ll) {
            goActivity(BindWechatGzhActivity.class);
        } else if (id == R.id.exit_btn) {
            ButtonItem cancelItem = new ButtonItem("取消");
            ButtonItem exitItem = new ButtonItem("退出登录", v -> logout());
            SimpleDialog.with(this).setMessage("确定要退出当前账号吗？")
                    .setLeftItem(cancelItem)
                    .setRightItem(exitItem)
                    .show();
        }
    }

    /**
     * Tells the server first; the local login state is cleared whether that call succeeds or not.
     */
    private void logout() {
        userApi.logOut()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new AppObserver2<BaseResult>(this) {
                    @Override
                    public void onResponse(BaseResult result) {
                        clearLogin();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        clearLogin();
                    }
                });
    }

    private void clearLogin() {
        YG.clearAlias(this);
        UserInfoManager.getInstance().clearUserPreferences();
        CommonUtil.userInfo = null;
        EventBus.getDefault().post(new RefreshEvent(RefreshType.LOGOUT));
        EventBus.getDefault().post(new PageEvent(PageType.PERSONAL));
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public String getPageTitle() {
        return "设置";
    }
}
