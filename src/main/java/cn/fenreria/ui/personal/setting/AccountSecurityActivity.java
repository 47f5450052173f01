/*
 * Account and security screen. Setup builds the title bar and content, wires one shared click
 * listener to the rows and hides the delete-account row. Each onResume, while the user is logged
 * in, fetches the account's security info, and bindInfo fills the rows, keeps the data in userInfo
 * and a Bundle, shows the delete-account row and saves the phone number into the stored login
 * result. onViewClicked sends each row tap to its screen. Branches that read userInfo return early
 * until the first fetch has bound data.
 */
package cn.fenreria.ui.personal.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import cn.fenreria.base.SmartActivity;
import cn.fenreria.constant.AppUrl;
import cn.fenreria.databinding.ActivityAccountSecurityBinding;
import cn.fenreria.databinding.CommonTitleLayoutBinding;
import cn.fenreria.entity.result.LoginResult;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.footmark.YG;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.common.WebBrowserActivity;
import cn.fenreria.ui.personal.info.EmailActivity;
import cn.fenreria.ui.personal.info.IdAuthActivity;
import cn.fenreria.ui.personal.info.NicknameActivity;
import cn.fenreria.ui.personal.info.phone.ActPhoneMainActivity;
import cn.fenreria.ui.personal.integral.IntegralTaskActivity;
import cn.fenreria.util.CommonUtil;
import cn.fenreria.util.UserInfoManager;

import com.obtaren.allgro.plugin.ASMProbeHelp;
import com.google.gson.Gson;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Objects;

/**
 * 账号与安全
 */
public class AccountSecurityActivity extends SmartActivity {

    /**
     * Key under which the UserInfoSecurity object is passed as Serializable to the password and
     * Steam screens; AccountRealNameActivity.U_NAME holds the same string but carries JSON text.
     */
    public static final String KEY_USER_INFO = "user_info";

    /**
     * These three keys name the entries of the bundle built in bindInfo and forwarded to the phone
     * and email screens.
     */
    public static final String KEY_USERNAME = "username";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_EMAIL = "email";
    CommonTitleLayoutBinding titleLayoutBinding;
    ActivityAccountSecurityBinding viewBinding;

    private UserApi userApi;

    private UserInfoSecurity userInfo;

    /**
     * Stays null until the first successful bindInfo, and is rebuilt on each later bind.
     */
    private Bundle bundle;

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);

        titleLayoutBinding = CommonTitleLayoutBinding.inflate(getLayoutInflater());
        viewBinding = ActivityAccountSecurityBinding.inflate(getLayoutInflater());

        setTitleBar(titleLayoutBinding);
        setContentLayout(viewBinding);
        // The toolbar's own title is blanked before it becomes the support toolbar, so the page
        // name is shown only through toolbarTitle.
        titleLayoutBinding.toolbar.setTitle("");
        setSupportToolBar(titleLayoutBinding.toolbar);
        titleLayoutBinding.toolbarTitle.setText(getPageTitle());

        userApi = HttpUtil.getInstance().createApi(UserApi.class);

        initEvent();

        // Kept hidden until bindInfo has real account data, because its click handler is only
        // attached there.
        viewBinding.deleteAccountLl.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Data is fetched again on every resume, so values changed on screens opened from here are
        // read again when the user comes back.
        if (!UserInfoManager.getInstance().isUnLogin()) {
            getUserInfo();
        }
    }

    /**
     * One listener serves all rows: it dispatches to onViewClicked, then reports the click to the
     * tracking probe and ignores any Throwable from it.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            onViewClicked(v);

            try {
                ASMProbeHelp.getInstance().trackViewOnClick(v, false);
            } catch (Throwable ignored) {
            }
        }
    };

    /**
     * The delete-account row is not registered here; bindInfo gives it its own listener.
     */
    private void initEvent() {
        viewBinding.igxeAccountLl.setOnClickListener(onClickListener);
        viewBinding.nicknameLl.setOnClickListener(onClickListener);
        viewBinding.experienceLl.setOnClickListener(onClickListener);
        viewBinding.reputationLl.setOnClickListener(onClickListener);
        viewBinding.phoneLl.setOnClickListener(onClickListener);
        viewBinding.emailLl.setOnClickListener(onClickListener);
        viewBinding.passwordLl.setOnClickListener(onClickListener);
        viewBinding.steamAccountLl.setOnClickListener(onClickListener);
        viewBinding.bonusLl.setOnClickListener(onClickListener);
        viewBinding.loginDeviceLl.setOnClickListener(onClickListener);
        viewBinding.realNameLl.setOnClickListener(onClickListener);
        viewBinding.personalAuthorizationLl.setOnClickListener(onClickListener);
    }


    /**
     * Failed requests go to HttpError. A response that is not successful or has no data is
     * dropped, leaving the earlier bindings on screen.
     */
    private void getUserInfo() {
        // 获取用户信息
        addDisposable(
                userApi.accountSecurity()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(userInfoSecurityBaseResult -> {
                            UserInfoSecurity data = userInfoSecurityBaseResult.getData();
                            if (data == null || !userInfoSecurityBaseResult.isSuccess()) return;

                            bindInfo(data);
                        }, new HttpError()));
    }


    /**
     * Stores the fetched info for the click branches and refreshes every row from it.
     */
    private void bindInfo(UserInfoSecurity info) {
        userInfo = info;

        viewBinding.deleteAccountLl.setVisibility(View.VISIBLE);
        // A new listener is attached on each bind; it opens AccountLogoutActivity and reports the
        // click to the tracking probe.
        viewBinding.deleteAccountLl.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(AccountSecurityActivity.this, AccountLogoutActivity.class);
                startActivity(intent);

                try {
                    ASMProbeHelp.getInstance().trackViewOnClick(v, false);
                } catch (Throwable ignored) {
                }

            }
        });

        viewBinding.accountTv.setText(info.username);
        viewBinding.nicknameTv.setText(info.nickname);
        // Numbers are turned into text by string concatenation; for example currExpValue 120 and
        // nextExpValue 500 show as "120/500".
        viewBinding.bonusTv.setText("" + info.points);
        viewBinding.experienceTv.setText("" + info.currExpValue + "/" + info.nextExpValue);
        viewBinding.reputationTv.setText("" + info.currReputeValue + "/" + info.nextReputeValue);
        // An empty phone shows a bind prompt. Otherwise the number is shown as formatted by
        // CommonUtil.setOldPhone, and the raw number is written into the saved login result.
        if (TextUtils.isEmpty(info.phone)) {
            viewBinding.phoneTv.setText("去绑定");
        } else {
            viewBinding.phoneTv.setText(CommonUtil.setOldPhone(info.phone));
            // 存入本地
            LoginResult loginResult = UserInfoManager.getInstance().getLoginResult();
            loginResult.setPhone(info.phone);
            UserInfoManager.getInstance().saveLoginResult(loginResult);
        }
        if (TextUtils.isEmpty(info.email)) {
            viewBinding.emailTv.setText("去绑定");
        } else {
            viewBinding.emailTv.setText(CommonUtil.setOldEmail(info.email));
        }

        // Only an identityAuth of exactly 1 counts as verified; the real-name branch in
        // onViewClicked uses the same test.
        if (info.identityAuth == 1) {
            viewBinding.realNameStatusTv.setText("已认证");
        } else {
            viewBinding.realNameStatusTv.setText("未认证");
        }
        // Whether personalAuthUrl is present decides the label and the arrow; the click branch for
        // this row checks the same field.
        if (TextUtils.isEmpty(info.personalAuthUrl)) {
            viewBinding.personalAuthorizationTv.setText("未授权");
            viewBinding.personalAuthorizationArrowIv.setVisibility(View.GONE);
        } else {
            viewBinding.personalAuthorizationTv.setText("已授权");
            viewBinding.personalAuthorizationArrowIv.setVisibility(View.VISIBLE);
        }

        // Rebuilt from the latest info so the phone and email screens receive current values.
        bundle = new Bundle();
        bundle.putString(KEY_EMAIL, info.email);
        bundle.putString(KEY_PHONE, info.phone);
        bundle.putString(KEY_USERNAME, info.username);
    }


    /**
     * Compares the tapped view with each row in turn, so at most one branch runs per click.
     */
    public void onViewClicked(View view) {
        //昵称
        if (Objects.equals(view, viewBinding.nicknameLl)) {
            // The nickname branch needs loaded data for updateDays; the nickname sent on is the
            // text currently shown, not re-read from userInfo.
            if (userInfo == null) {
                return;
            }
            YG.btnClickTrack(this, getPageTitle(), "Acme昵称");

            String nickName = viewBinding.nicknameTv.getText().toString();
            Bundle bundle = new Bundle();
            bundle.putInt("update_days", userInfo.updateDays);
            bundle.putString("nick_name", nickName);
            goActivity(NicknameActivity.class, bundle);
        }
        //经验值
        else if (Objects.equals(view, viewBinding.experienceLl)) {
            YG.btnClickTrack(this, getPageTitle(), "经验值");

            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", AppUrl.URL_STEAM_EXPERIENCE_LEVEL);
            startActivity(intent);
        }
        //手机
        else if (Objects.equals(view, viewBinding.phoneLl)) {
            YG.btnClickTrack(this, getPageTitle(), "手机");
            if (userInfo == null) {
                return;
            }
            // With no bound phone the user goes to IdAuthActivity; otherwise to
            // ActPhoneMainActivity. Both get the bundle from the last bindInfo.
            if (TextUtils.isEmpty(userInfo.phone)) {
                this.goActivity(IdAuthActivity.class, this.bundle);
            } else {
                this.goActivity(ActPhoneMainActivity.class, this.bundle);
            }
        }
        //邮箱
        else if (Objects.equals(view, viewBinding.emailLl)) {
            YG.btnClickTrack(this, getPageTitle(), "邮箱");

            // Passes the bundle from the most recent bindInfo.
            goActivity(EmailActivity.class, this.bundle);
        }
        //密码管理
        else if (Objects.equals(view, viewBinding.passwordLl)) {
            YG.btnClickTrack(this, getPageTitle(), "密码管理");

            Bundle bundle = new Bundle();
            // The password and Steam screens get the whole info object under KEY_USER_INFO rather
            // than the three-key bundle.
            bundle.putSerializable(KEY_USER_INFO, this.userInfo);
            goActivity(AccountPasswordActivity.class, bundle);
        }
        //steam账号管理
        else if (Objects.equals(view, viewBinding.steamAccountLl)) {
            YG.btnClickTrack(this, getPageTitle(), "Steam账号管理");

            Bundle bundle = new Bundle();
            bundle.putSerializable(KEY_USER_INFO, this.userInfo);
            goActivity(AccountSteamActivity.class, bundle);
        }
        //信誉值
        else if (Objects.equals(view, viewBinding.reputationLl)) {
            YG.btnClickTrack(this, getPageTitle(), "信誉值");

            Intent intent = new Intent(this, WebBrowserActivity.class);
            intent.putExtra("extra_url", AppUrl.URL_STEAM_SELLER_LEVEL);
            startActivity(intent);
        }
        //可用积分
        else if (Objects.equals(view, viewBinding.bonusLl)) {
            YG.btnClickTrack(this, getPageTitle(), "可用积分");

            startActivity(new Intent(this,IntegralTaskActivity.class));
        }
        //登录历史查询
        else if (Objects.equals(view, viewBinding.loginDeviceLl)) {
            YG.btnClickTrack(this, getPageTitle(), "登录历史查询");

            startActivity(new Intent(this, LoginRecordActivity.class));
        }
        // 实名认证
        else if (Objects.equals(view, viewBinding.realNameLl)) {
            if (userInfo == null) {
                return;
            }


            // A verified account opens the details screen with the info serialized to JSON; any
            // other identityAuth value opens RealNameAuthActivity.
            if (userInfo.identityAuth == 1) {//已经认证
                Intent intent = new Intent(this, AccountRealNameActivity.class);
                intent.putExtra(AccountRealNameActivity.U_NAME, new Gson().toJson(userInfo));
                startActivity(intent);

            } else {
                YG.btnClickTrack(this, getPageTitle(), "实名认证");

                startActivity(new Intent(this, RealNameAuthActivity.class));

            }
        }
        // 个人授权
        else if (Objects.equals(view, viewBinding.personalAuthorizationLl)) {
            if (userInfo == null) {
                return;
            }
            // Nothing happens without an authorization URL, matching the hidden arrow set in
            // bindInfo.
            if (TextUtils.isEmpty(userInfo.personalAuthUrl)) {
                return;
            }
            Intent intent = new Intent(this, AccountAuthorizationActivity.class);
            intent.putExtra("key_url", userInfo.personalAuthUrl);
            startActivity(intent);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public String getPageTitle() {
        return "账号与安全";
    }


}
