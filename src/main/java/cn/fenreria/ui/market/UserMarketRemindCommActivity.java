/*
 * A screen base that shows a banner above its content, asking the user either to follow a WeChat
 * official account or to turn on system notifications. The banner is refreshed on every resume and
 * whenever setFollowWx is called. The banner's tap target follows the same followWx flag that
 * picks its text. Separately, the account security record is fetched once at creation so that
 * subclasses can read the in-app push switch.
 */
package cn.fenreria.ui.market;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import cn.fenreria.R;
import cn.fenreria.base.SmartActivity;
import cn.fenreria.databinding.TitleMarketRemindBinding;
import cn.fenreria.entity.result.UserInfoSecurity;
import cn.fenreria.http.HttpError;
import cn.fenreria.http.HttpUtil;
import cn.fenreria.http.api.UserApi;
import cn.fenreria.ui.personal.info.BindWechatGzhActivity;
import cn.fenreria.util.AppThemeUtils;
import cn.fenreria.util.NotificationsUtil;
import cn.fenreria.util.StringUtils;
import cn.fenreria.util.UserInfoManager;

import com.gyf.immersionbar.ImmersionBar;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

public class UserMarketRemindCommActivity extends SmartActivity {
    protected TitleMarketRemindBinding titleMarketRemindBinding;
    protected UserApi userApi;
    protected boolean checkPush = true;
    private UserInfoSecurity userInfo;
    /**
     * True means no follow prompt is needed; only setFollowWx with a non-empty message sets it to
     * false.
     */
    private boolean followWx = true;
    private String topWxMsg = "为及时收到提醒，请关注IGXE微信公众号并置顶";
    private String topWxBtn = "去关注";

    @Override
    protected void onCreateScaffold(Bundle savedInstanceState) {
        super.onCreateScaffold(savedInstanceState);
        // The API must be created before getUserInfo runs, because the request is built from it.
        userApi = HttpUtil.getInstance().createApi(UserApi.class);
        getUserInfo();
        titleMarketRemindBinding = TitleMarketRemindBinding.inflate(getLayoutInflater());
        setTitleBar(titleMarketRemindBinding);
        titleMarketRemindBinding.backLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleMarketRemindBinding.tipNoticeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the branch in isOpenPush, so a tap always matches the text shown:
                // the follow page when the follow prompt is up, otherwise the notification
                // settings.
                if (!followWx) {
                    // 关注微信公众号
                    Intent intent = new Intent(UserMarketRemindCommActivity.this, BindWechatGzhActivity.class);
                    startActivity(intent);
                } else {
                    // 开启通知
                    NotificationsUtil.openPush(UserMarketRemindCommActivity.this);
                }

            }
        });
        // The banner background follows the app's dark-theme setting, not the system one.
        if (UserInfoManager.getInstance().isDarkTheme()) {
            titleMarketRemindBinding.tipNoticeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.c2C4C61));
        } else {
            titleMarketRemindBinding.tipNoticeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.cE2F1FB));
        }
    }

    /**
     * 系统通知
     */
    protected boolean isSysNotificationEnabled() {
        return NotificationsUtil.isNotificationEnabled(this);
    }

    /**
     * igxe 通知
     */
    protected boolean isNotificationEnabled() {
        // This stays false until getUserInfo succeeds; a missing switch value or zero both count
        // as off.
        return userInfo != null && userInfo.sysPushSwitch != null && userInfo.sysPushSwitch > 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rechecking here updates the banner after the user comes back from the system
        // notification settings.
        isOpenPush(isSysNotificationEnabled());
    }

    public void setFollowWx(String topWxMsg, String topWxBtn) {
        // An empty message means following is not required and the stored texts stay as they are.
        // Any non-empty message replaces both texts and forces the follow prompt.
        followWx = StringUtils.isEmpty(topWxMsg);
        if (!followWx) {
            this.topWxMsg = topWxMsg;
            this.topWxBtn = topWxBtn;
        }
        // This touches the binding, so it needs onCreateScaffold to have run first.
        isOpenPush(isSysNotificationEnabled());
    }

    protected void isOpenPush(boolean isOpen) {
        // The follow prompt wins even when notifications are off. The banner hides only when
        // followWx is true and isOpen is true.
        if(!followWx){
            titleMarketRemindBinding.bannerMsgTv.setText(topWxMsg);
            titleMarketRemindBinding.goPageBtn.setText(topWxBtn);
            titleMarketRemindBinding.tipNoticeLayout.setVisibility(View.VISIBLE);
        } else if (!isOpen) {
            titleMarketRemindBinding.bannerMsgTv.setText("你需要开启通知才能正常接收预警提醒");
            titleMarketRemindBinding.goPageBtn.setText("去开启");
            titleMarketRemindBinding.tipNoticeLayout.setVisibility(View.VISIBLE);
        } else {
            titleMarketRemindBinding.tipNoticeLayout.setVisibility(View.GONE);
        }
    }


    private void getUserInfo() {
        Disposable subscribe = userApi.accountSecurity()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    UserInfoSecurity data = result.getData();
                    // A failed or empty result leaves userInfo unchanged, and network errors go to
                    // HttpError.
                    if (data != null && result.isSuccess()) {
                        userInfo = data;
                    }
                }, new HttpError());
        // Registering the subscription with the base class keeps it with the activity's other
        // disposables.
        addDisposable(subscribe);

    }
    @Override
    protected void setImmersionBar() {
        // The status bar colour is read from the current theme's bgColor2 attribute.
        ImmersionBar.with(this)
                .fitsSystemWindows(true)
                .statusBarDarkFont(true)
                .keyboardEnable(true)
                .autoDarkModeEnable(true)
                .statusBarColor(AppThemeUtils.getAttrId(this, R.attr.bgColor2))
                .init();
    }
}
