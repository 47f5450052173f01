package cn.fenreria.ui.personal.info;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.info.password.PayPasswordActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.ui.personal.setting.AccountDibActivity;
import cn.fenreria.ui.personal.setting.AccountSecurityActivity;
import cn.fenreria.ui.personal.setting.AccountSteamActivity;
import cn.fenreria.ui.personal.setting.PreferenceActivity;
import cn.fenreria.ui.personal.setting.QuickPayActivity;
import cn.fenreria.ui.personal.svip.SvipMemberActivity;
import cn.fenreria.ui.personal.wallet.TradeDetailActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.CustomerUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 账户信息: the account's profile, Steam, binding and password state in one page, opened from the
 * account push. Each row leads to the page where that item is changed. The data is fetched again
 * each time the page comes back.
 */
public class AccountInfoActivity extends SmartActivity {

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_right_ib)
    ImageButton toolbarRightIb;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.account_tv)
    TextView accountTv;
    @BindView(R.id.grade_tv)
    TextView gradeTv;
    @BindView(R.id.experience_tv)
    TextView experienceTv;
    @BindView(R.id.bind_steam_tv)
    TextView bindSteamTv;
    @BindView(R.id.bind_dib_view)
    TextView bindDibView;
    @BindView(R.id.bind_wechat_gzh_view)
    TextView bindWechatGzhView;
    @BindView(R.id.link_input_et)
    EditText linkInputEt;
    @BindView(R.id.email_tv)
    TextView emailTv;
    @BindView(R.id.phone_tv)
    TextView phoneTv;
    @BindView(R.id.pay_psw_tv)
    TextView payPswTv;
    @BindView(R.id.apiKeyInputEt)
    EditText apiKeyInputEt;
    @BindView(R.id.tvPassword)
    TextView tvPassword;
    @BindView(R.id.nick_name_tv)
    TextView mNickNameTv;
    @BindView(R.id.repute_icon_ll)
    LinearLayout reputeIconLl;
    @BindView(R.id.haggle_open_box)
    Switch mHaggleOpenBox;

    private Unbinder unbinder;
    private UserApi userApi;
    private UserInfoSecurity userInfo;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        setTitleBar(CommonTitleLayoutBinding.inflate(getLayoutInflater()));
        setContentLayout(R.layout.activity_account_info);
        unbinder = ButterKnife.bind(this);

        toolbar.setTitle("");
        setSupportToolBar(toolbar);
        toolbarTitle.setText(getPageTitle());
        toolbarRightIb.setVisibility(View.GONE);

        // These two only show the stored values; they are changed on the Steam page.
        linkInputEt.setFocusable(false);
        apiKeyInputEt.setFocusable(false);
        // The haggle switch mirrors the preference; it is changed in the preference page.
        mHaggleOpenBox.setClickable(false);

        userApi = HttpUtil.getInstance().createApi(UserApi.class);
    }

    @Override
    protected void onResume() {
        super.onResume();
        requestData();
    }

    @Override
    public void requestData() {
        super.requestData();
        addDisposable(userApi.accountSecurity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    if (result.isSuccess() && result.getData() != null) {
                        bindInfo(result.getData());
                    }
                }, new HttpError()));
    }

    private void bindInfo(UserInfoSecurity info) {
        userInfo = info;
        accountTv.setText(info.username);
        mNickNameTv.setText(info.nickname);
        // "" + keeps the numbers from being read as resource ids.
        experienceTv.setText("" + info.currExpValue + "/" + info.nextExpValue);
        gradeTv.setText("" + info.currReputeValue + "/" + info.nextReputeValue);
        bindSteamTv.setText(TextUtils.isEmpty(info.getSteamUid()) ? "去绑定" : info.getSteamUid());
        linkInputEt.setText(info.trackLink);
        apiKeyInputEt.setText(info.apiKey);
        bindDibView.setText(TextUtils.isEmpty(info.dibAccount) ? "去绑定" : info.dibAccount);
        bindWechatGzhView.setText(TextUtils.isEmpty(info.wxAccount) ? "去绑定" : info.wxAccount);
        emailTv.setText(TextUtils.isEmpty(info.email) ? "去绑定" : CommonUtil.setOldEmail(info.email));
        phoneTv.setText(TextUtils.isEmpty(info.phone) ? "去绑定" : CommonUtil.setOldPhone(info.phone));
        mHaggleOpenBox.setChecked(info.haggleOpen != null && info.haggleOpen == 1);
    }

    @OnClick({R.id.apiKeyInputEt, R.id.repute_icon_ll, R.id.bind_dib_layout, R.id.exchange_record_layout,
            R.id.deliver_layout, R.id.open_vip_layout, R.id.open_psw_layout, R.id.set_steam_trade_layout,
            R.id.set_no_account_transaction_option_layout, R.id.exchange_fast_way_layout, R.id.earn_layout,
            R.id.nameLayout, R.id.exchange_help_layout, R.id.deliver_help_layout, R.id.bind_wechat_layout,
            R.id.bind_wechat_gzh_layout})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.apiKeyInputEt || id == R.id.set_steam_trade_layout) {
            Bundle bundle = new Bundle();
            bundle.putSerializable(AccountSecurityActivity.KEY_USER_INFO, userInfo);
            goActivity(AccountSteamActivity.class, bundle);
        } else if (id == R.id.repute_icon_ll) {
            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", AppUrl.URL_STEAM_SELLER_LEVEL);
            startActivity(intent);
        } else if (id == R.id.bind_dib_layout) {
            goActivity(AccountDibActivity.class);
        } else if (id == R.id.exchange_record_layout) {
            Intent intent = new Intent(this, TradeDetailActivity.class);
            intent.putExtra("SHOW_EXPENDITURE", 0);
            startActivity(intent);
        } else if (id == R.id.deliver_layout || id == R.id.set_no_account_transaction_option_layout) {
            goActivity(PreferenceActivity.class);
        } else if (id == R.id.exchange_fast_way_layout) {
            goActivity(QuickPayActivity.class);
        } else if (id == R.id.open_vip_layout) {
            goActivity(SvipMemberActivity.class);
        } else if (id == R.id.open_psw_layout) {
            goActivity(PayPasswordActivity.class);
        } else if (id == R.id.earn_layout) {
            goActivity(IntegralTaskActivity.class);
        } else if (id == R.id.nameLayout) {
            Bundle bundle = new Bundle();
            bundle.putInt("update_days", userInfo == null ? 0 : userInfo.updateDays);
            bundle.putString("nick_name", mNickNameTv.getText().toString());
            goActivity(NicknameActivity.class, bundle);
        } else if (id == R.id.exchange_help_layout || id == R.id.deliver_help_layout) {
            CustomerUtil.openH5HelpCenter1(null, this);
        } else if (id == R.id.bind_wechat_layout || id == R.id.bind_wechat_gzh_layout) {
            goActivity(BindWechatGzhActivity.class);
        }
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
        return "账户信息";
    }
}
